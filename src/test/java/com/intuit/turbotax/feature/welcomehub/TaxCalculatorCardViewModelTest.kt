/*
 * Checks that the refund card view model calls the calculator once for each user change. An inline
 * factory returns one recording calculator whatever scope, dispatcher, year or buffer it is given,
 * and that calculator keeps every string its builder produces. The view model gets an income
 * change and a dependent increment, and the main looper is drained. The last recorded string is
 * then decoded back into TaxData to check wages, filing status, dependents and withholdings.
 */
package com.intuit.turbotax.feature.welcomehub

import android.os.Looper
import com.intuit.turbotax.feature.taxcalculator.TaxCalculatorInterface
import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.RefundRange
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcData
import com.intuit.turbotax.feature.taxcalculator.model.TaxData
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import com.intuit.turbotax.feature.taxcalculator.model.WithholdingConfiguration
import com.intuit.turbotax.feature.taxcalculator.repository.WithholdingsRepositoryInterface
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.TaxDataBuilder
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.WelcomeHubTaxDataBuilder
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The refund estimate card: each answer the user changes is sent to the calculator as a new
 * calculation of the card's tax data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TaxCalculatorCardViewModelTest {

    /**
     * Records instead of computing. Each calculate call runs build() on the builder it receives
     * and appends the result, so inputs grows by exactly one per call. Its flows are fixed values
     * that nothing here emits to, and calcFunctionReady starts true.
     */
    private class RecordingCalculator : TaxCalculatorInterface {
        val inputs = mutableListOf<String>()
        override fun calculate(taxDataBuilder: TaxDataBuilder) {
            inputs += taxDataBuilder.build()
        }
        override val taxCalcSharedFlow: SharedFlow<RefundRange> = MutableSharedFlow()
        override val taxDataStateFlow: StateFlow<TaxCalcData> = MutableStateFlow(TaxCalcData())
        override val calcFunctionReady: StateFlow<Boolean> = MutableStateFlow(true)
    }

    @Test
    fun incomeAndDependentChangesAreCalculated() {
        val calculator = RecordingCalculator()
        val factory = object : TaxCalculatorFactoryInterface {
            override fun create(
                coroutineScope: CoroutineScope,
                dispatcher: CoroutineDispatcher,
                taxYear: TaxYear,
                refundBuffer: RefundBuffer
            ): TaxCalculatorInterface = calculator
        }
        // Answers null for every configuration; the last assertion shows this ends up as 0
        // withholdings in the built TaxData.
        val noWithholdings = object : WithholdingsRepositoryInterface {
            override fun getWithholdings(withholdingConfiguration: WithholdingConfiguration): Int? = null
        }
        val viewModel = TaxCalculatorCardViewModel(factory, WelcomeHubTaxDataBuilder(noWithholdings))

        viewModel.onIncomeChanged(62_000f)
        viewModel.incrementDependentCountUpTo16()
        // Idling the main looper runs whatever the view model posted there, so both calculations
        // are recorded before inputs is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // One calculation per change: the income change and the dependent increment give exactly
        // two entries.
        assertEquals(2, calculator.inputs.size)
        // Only the last build is decoded, because it carries both changes: 62_000f income appears
        // as 62_000 wages, and one increment gives 1 dependent.
        val last = Json.decodeFromString(TaxData.serializer(), calculator.inputs.last())
        assertEquals(62_000, last.tpTaxableWages)
        // The test never sets a filing status, so SINGLE is what the builder produces by default.
        assertEquals("SINGLE", last.filingStatus)
        assertEquals(1, last.qualifiedDependents)
        assertEquals(0, last.tpWithholdings)
    }
}
