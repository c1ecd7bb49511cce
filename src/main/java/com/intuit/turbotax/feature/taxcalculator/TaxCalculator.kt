package com.intuit.turbotax.feature.taxcalculator

import android.content.Context
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.RefundRange
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcData
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcResponse
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.TaxDataBuilder
import com.intuit.turbotax.platform.common.extension.readFileFromAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.mozilla.javascript.Context as JsContext
import org.mozilla.javascript.Function
import org.mozilla.javascript.ScriptableObject
import timber.log.Timber

/**
 * Runs the tax calculation script of one tax year (asset "taxcalculator/<TaxReturnYYYY>.js") in a
 * JavaScript engine. The script defines an object named after the year (TaxReturn2022, ...) whose
 * calculate(input) takes the TaxData JSON and returns the TaxCalcResponse JSON.
 *
 * calcFunctionReady turns true once the script is loaded; calculations asked for before that are
 * dropped. Each successful result is published on taxDataStateFlow, and the refund widened by the
 * refund buffer on taxCalcSharedFlow (for example a refund of 3252 with buffer 500/1500 gives the
 * range 2752..4752).
 */
class TaxCalculator(
    private val context: Context,
    private val taxYear: TaxYear,
    private val refundBuffer: RefundBuffer,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : TaxCalculatorInterface {

    private val json = Json { ignoreUnknownKeys = true }

    /** Guards the script scope; a Rhino scope is not to be used by two threads at once. */
    private val engineLock = Mutex()
    private var scope: ScriptableObject? = null

    private val _taxCalcSharedFlow = MutableSharedFlow<RefundRange>(replay = 1)
    override val taxCalcSharedFlow: SharedFlow<RefundRange> = _taxCalcSharedFlow

    private val _taxDataStateFlow = MutableStateFlow(TaxCalcData())
    override val taxDataStateFlow: StateFlow<TaxCalcData> = _taxDataStateFlow

    private val _calcFunctionReady = MutableStateFlow(false)
    override val calcFunctionReady: StateFlow<Boolean> = _calcFunctionReady

    init {
        coroutineScope.launch(dispatcher) {
            loadScript()
        }
    }

    private suspend fun loadScript() {
        val script = readFileFromAsset(context, scriptFileName(taxYear), dispatcher)
        if (script == null) {
            Timber.e("Tax calculation script %s is missing", scriptFileName(taxYear))
            return
        }
        engineLock.withLock {
            val jsContext = JsContext.enter()
            try {
                // Interpreted mode: Android cannot load the bytecode Rhino would generate.
                jsContext.optimizationLevel = -1
                val newScope = jsContext.initStandardObjects()
                jsContext.evaluateString(newScope, script, scriptFileName(taxYear), 1, null)
                scope = newScope
            } catch (e: Exception) {
                Timber.e(e, "Tax calculation script %s failed to load", scriptFileName(taxYear))
            } finally {
                JsContext.exit()
            }
        }
        _calcFunctionReady.value = scope != null
    }

    override fun calculate(taxDataBuilder: TaxDataBuilder) {
        if (!_calcFunctionReady.value) return
        val input = taxDataBuilder.build()
        coroutineScope.launch {
            val response = withContext(dispatcher) { runCalculation(input) } ?: return@launch
            if (response.success == true && response.failure != true) {
                val data = response.data
                _taxDataStateFlow.value = data
                _taxCalcSharedFlow.emit(
                    RefundRange(
                        lower = data.refund - refundBuffer.lower,
                        higher = data.refund + refundBuffer.higher
                    )
                )
            } else {
                Timber.e("Tax calculation failed: %s", response.error)
            }
        }
    }

    private suspend fun runCalculation(input: String): TaxCalcResponse? = engineLock.withLock {
        val currentScope = scope ?: return@withLock null
        val jsContext = JsContext.enter()
        try {
            jsContext.optimizationLevel = -1
            val yearObject = ScriptableObject.getProperty(currentScope, taxYear.value) as? ScriptableObject
                ?: return@withLock null
            val calculate = ScriptableObject.getProperty(yearObject, CALCULATE_FUNCTION) as? Function
                ?: return@withLock null
            val result = calculate.call(jsContext, currentScope, yearObject, arrayOf<Any>(input))
            json.decodeFromString(TaxCalcResponse.serializer(), JsContext.toString(result))
        } catch (e: Exception) {
            Timber.e(e, "Tax calculation threw")
            null
        } finally {
            JsContext.exit()
        }
    }

    companion object {
        private const val CALCULATE_FUNCTION = "calculate"

        fun scriptFileName(taxYear: TaxYear) = "taxcalculator/${taxYear.value}.js"
    }
}
