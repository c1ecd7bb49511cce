/*
 * Checks how TaxCasterViewModel turns a calculator's TaxCalcData into the refundData LiveData. The
 * factory hands the view model a calculator whose taxDataStateFlow the test writes to directly.
 * Each value is observed after the main looper has run its queued work. The sign of the refund
 * picks the monitor type and its absolute value the amount.
 */
package com.intuit.turbotax.feature.taxcaster

import android.os.Looper
import com.intuit.turbotax.feature.taxcalculator.TaxCalculatorInterface
import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.RefundRange
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcData
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.DefaultTaxDataBuilder
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.TaxDataBuilder
import com.intuit.turbotax.feature.taxcaster.ui.model.RefundData
import com.intuit.turbotax.feature.taxcaster.ui.view.RefundMonitor
import com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The embedded TaxCaster shows each calculation result in its refund monitor: a refund, an amount
 * due, or zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TaxCasterViewModelTest {

    /**
     * calculate does nothing, so only writes to result change what the view model sees.
     */
    private class ResultCalculator : TaxCalculatorInterface {
        /**
         * This StateFlow is exposed as taxDataStateFlow, and the view model reads its data from
         * it.
         */
        val result = MutableStateFlow(TaxCalcData())
        override fun calculate(taxDataBuilder: TaxDataBuilder) {}
        /**
         * A shared flow without replay that is never emitted to.
         */
        override val taxCalcSharedFlow: SharedFlow<RefundRange> = MutableSharedFlow()
        override val taxDataStateFlow: StateFlow<TaxCalcData> = result
        /**
         * Reports ready from the start.
         */
        override val calcFunctionReady: StateFlow<Boolean> = MutableStateFlow(true)
    }

    /**
     * An in-memory map that keeps values across calls for the life of one view model.
     */
    private class MapPreferences : PreferencesStoreInterface {
        private val values = mutableMapOf<String, Any?>()
        override fun <T> putValue(key: String, data: T) { values[key] = data }
        /**
         * The as? cast gives null when a key is missing or holds another type, and the default is
         * returned then.
         */
        override fun getString(key: String, defaultValue: String?) = values[key] as? String ?: defaultValue
        override fun getInt(key: String, defaultValue: Int?) = values[key] as? Int ?: defaultValue
        override fun getLong(key: String, defaultValue: Long?) = values[key] as? Long ?: defaultValue
        override fun getBoolean(key: String, defaultValue: Boolean?) = values[key] as? Boolean ?: defaultValue
        override fun getFloat(key: String, defaultValue: Float?) = values[key] as? Float ?: defaultValue
        override fun hasValue(key: String) = values.containsKey(key)
        override fun removeValue(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    @Test
    fun calculationResultDrivesTheRefundMonitor() {
        val calculator = ResultCalculator()
        // Every year and refund buffer get back the same calculator, so the test can write to it
        // after construction.
        val factory = object : TaxCalculatorFactoryInterface {
            override fun create(
                coroutineScope: CoroutineScope,
                dispatcher: CoroutineDispatcher,
                taxYear: TaxYear,
                refundBuffer: RefundBuffer
            ): TaxCalculatorInterface = calculator
        }
        val viewModel = TaxCasterViewModel(
            RuntimeEnvironment.getApplication(), MapPreferences(), DefaultTaxDataBuilder(), factory
        )
        val shown = mutableListOf<RefundData>()
        // observeForever needs no lifecycle owner and records every value it is given.
        viewModel.refundData.observeForever { shown += it }

        // A negative refund is an amount due.
        calculator.result.value = TaxCalcData(refund = -420)
        // Under Robolectric, work posted to the main thread waits in the looper queue until idle()
        // runs it, and only then does the observer see the value.
        shadowOf(Looper.getMainLooper()).idle()
        // -420 is shown as DUE with the positive amount 420.
        assertEquals(RefundData(RefundMonitor.Type.DUE, 420), shown.last())

        // A positive refund is shown as REFUND with the same amount.
        calculator.result.value = TaxCalcData(refund = 1250)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RefundData(RefundMonitor.Type.REFUND, 1250), shown.last())
    }
}
