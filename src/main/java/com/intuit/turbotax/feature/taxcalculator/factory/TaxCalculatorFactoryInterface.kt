/*
 * Declares how calculators are created, so callers depend on this interface and on
 * TaxCalculatorInterface rather than on the concrete TaxCalculator.
 */
package com.intuit.turbotax.feature.taxcalculator.factory

import com.intuit.turbotax.feature.taxcalculator.TaxCalculatorInterface
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface TaxCalculatorFactoryInterface {
    /**
     * The caller chooses the CoroutineScope and dispatcher, instead of the implementation picking
     * them.
     */
    fun create(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        taxYear: TaxYear,
        refundBuffer: RefundBuffer
    ): TaxCalculatorInterface
}
