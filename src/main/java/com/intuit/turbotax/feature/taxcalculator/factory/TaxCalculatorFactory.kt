/*
 * Builds TaxCalculator instances behind TaxCalculatorFactoryInterface. It supplies the
 * Hilt-injected Context, and passes through the scope, dispatcher, tax year and refund buffer that
 * the caller gives.
 */
package com.intuit.turbotax.feature.taxcalculator.factory

import android.content.Context
import com.intuit.turbotax.feature.taxcalculator.TaxCalculator
import com.intuit.turbotax.feature.taxcalculator.TaxCalculatorInterface
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class TaxCalculatorFactory @Inject constructor(
    @ApplicationContext
    val context: Context,
) : TaxCalculatorFactoryInterface {

    override fun create(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        taxYear: TaxYear,
        refundBuffer: RefundBuffer
    ): TaxCalculatorInterface {
        // Each call constructs a new TaxCalculator and nothing is cached, so two calls give two
        // independent calculators.
        return TaxCalculator(
            context = context,
            taxYear = taxYear,
            refundBuffer = refundBuffer,
            coroutineScope = coroutineScope,
            dispatcher = dispatcher
        )
    }
}
