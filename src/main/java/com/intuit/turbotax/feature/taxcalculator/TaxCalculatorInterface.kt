/*
 * Defines the calculator contract: callers pass a TaxDataBuilder to calculate, and read the
 * results from flows of refund ranges, tax data and a readiness flag.
 */
package com.intuit.turbotax.feature.taxcalculator

import com.intuit.turbotax.feature.taxcalculator.model.RefundRange
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcData
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.TaxDataBuilder
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface TaxCalculatorInterface {

    fun calculate(
        taxDataBuilder: TaxDataBuilder
    )

    val taxCalcSharedFlow: SharedFlow<RefundRange>

    val taxDataStateFlow: StateFlow<TaxCalcData>

    /**
     * As a StateFlow, it always holds a current value, so a new collector sees the readiness state
     * at once.
     */
    val calcFunctionReady: StateFlow<Boolean>

}
