package com.intuit.turbotax.feature.taxcaster.ui.viewmodel

import com.intuit.turbotax.feature.taxcaster.di.TaxCasterCalculator
import com.intuit.turbotax.feature.taxcaster.di.TaxCasterPreferencesStore
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.feature.taxcalculator.TaxCalculatorInterface
import com.intuit.turbotax.feature.taxcalculator.factory.TaxCalculatorFactoryInterface
import com.intuit.turbotax.feature.taxcalculator.model.RefundBuffer
import com.intuit.turbotax.feature.taxcalculator.model.TaxCalcData
import com.intuit.turbotax.feature.taxcalculator.model.TaxData
import com.intuit.turbotax.feature.taxcalculator.model.TaxYear
import com.intuit.turbotax.feature.taxcalculator.taxDataBuilder.DefaultTaxDataBuilder
import com.intuit.turbotax.feature.taxcaster.base.controller.Controller
import com.intuit.turbotax.feature.taxcaster.base.datastore.DataStore
import com.intuit.turbotax.feature.taxcaster.base.datastore.DataStoreInterface
import com.intuit.turbotax.feature.taxcaster.base.model.Screen
import com.intuit.turbotax.feature.taxcaster.base.utils.Constants
import com.intuit.turbotax.feature.taxcaster.ui.model.RefundData
import com.intuit.turbotax.feature.taxcaster.ui.view.RefundMonitor
import com.intuit.turbotax.mobile.common.CustomEvent
import com.intuit.turbotax.platform.common.file.FileIO
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.taxcastershared.TaxCasterData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

/**
 * State of the embedded TaxCaster (my info, income, tax breaks, review), shared by its pages.
 *
 * The answers live in a DataStore behind the controller; each page screen binds its elements to
 * the controller, and each element's jsBinding names the TaxData field its answer feeds. Every
 * change of an answer recalculates (after a short pause while the user types); the result is
 * taxData, and refundData is its refund or amount due for the refund monitor.
 *
 * When the standalone TaxCaster app holds newer answers than the embedded ones, the import dialog
 * is asked for once per version of that data; importDataFromTaxcaster copies them in.
 */
@HiltViewModel
class TaxCasterViewModel @Inject constructor(
    private val context: Application,
    @TaxCasterPreferencesStore private val preferencesStore: PreferencesStoreInterface,
    private val taxDataBuilder: DefaultTaxDataBuilder,
    @TaxCasterCalculator taxCalculatorFactory: TaxCalculatorFactoryInterface
) : ViewModel() {

    private val dataStore: DataStore = DataStore(context, DataStoreInterface.NotifyDataChange { key, oldValue, newValue ->
        onAnswerChanged(key, oldValue, newValue)
    })

    val controller: Controller = Controller(context, dataStore)

    private val taxCalculator: TaxCalculatorInterface = taxCalculatorFactory.create(
        coroutineScope = viewModelScope,
        dispatcher = Dispatchers.IO,
        taxYear = TaxYear.TY2023,
        refundBuffer = RefundBuffer(0, 0)
    )

    val taxData: StateFlow<TaxCalcData> = taxCalculator.taxDataStateFlow

    /** Positive refund is a refund, negative an amount due, zero neither. */
    val refundData: LiveData<RefundData> = taxCalculator.taxDataStateFlow.map { data ->
        val type = when {
            data.refund > 0 -> RefundMonitor.Type.REFUND
            data.refund < 0 -> RefundMonitor.Type.DUE
            else -> RefundMonitor.Type.ZERO
        }
        RefundData(type, abs(data.refund.toLong()))
    }.asLiveData()

    val calcReady: LiveData<Boolean> = taxCalculator.calcFunctionReady.asLiveData()

    private val _showDataImportedDialog = MutableLiveData<CustomEvent<Boolean>>()
    val showDataImportedDialog: LiveData<CustomEvent<Boolean>> = _showDataImportedDialog

    private var pagesMapped = false
    private var pendingCalculation: Job? = null

    /**
     * Reads the three page definitions once, so every element's jsBinding and default value is
     * known before any page is shown, then loads the saved answers of those elements.
     */
    fun initDataStoreAndJsMappingForAllPages() {
        if (pagesMapped) return
        PAGE_FILES.forEach { fileName ->
            val json = FileIO.readFileFromAsset(fileName, context)
            if (json == null) {
                Timber.e("TaxCaster page %s is missing", fileName)
            } else {
                Screen(controller).parse(json, controller, true)
            }
        }
        dataStore.loadData(context, controller.elementKeyList, controller.defaultValueMap)
        pagesMapped = true
    }

    /**
     * Offers the import when the TaxCaster app has answers newer than the embedded ones and that
     * version was not offered before; otherwise calculates from the embedded answers.
     */
    fun determineDataSource() {
        val appData = taxCasterAppData()
        val appUpdated = appData?.getString(LAST_DATA_UPDATED)?.toLongOrNull() ?: 0L
        val embeddedUpdated = dataStore.getPersistedValue(context, LAST_DATA_UPDATED)?.toLongOrNull() ?: 0L
        val offeredVersion = preferencesStore.getLong(KEY_IMPORT_OFFERED_VERSION, 0L) ?: 0L
        if (appData != null && appData.hasData() && appUpdated > embeddedUpdated && appUpdated != offeredVersion) {
            preferencesStore.putValue(KEY_IMPORT_OFFERED_VERSION, appUpdated)
            _showDataImportedDialog.value = CustomEvent(true)
        } else {
            calculate()
        }
    }

    /**
     * Copies every answer the TaxCaster app holds into the embedded answers (each copy is saved
     * and notifies the page elements), takes over its update time and recalculates.
     */
    fun importDataFromTaxcaster() {
        val appData = taxCasterAppData() ?: return
        TaxCasterData.taxCasterKeys.forEach { key ->
            appData.getString(key)?.let { value -> controller.setValue(key, value) }
        }
        appData.getString(LAST_DATA_UPDATED)?.let { updated ->
            dataStore.setPersistedValue(context, LAST_DATA_UPDATED, updated)
        }
        calculate()
    }

    /** A recalculation still waiting for the user to stop typing is run at once when the view goes. */
    fun onViewDestroyed() {
        if (pendingCalculation?.isActive == true) {
            pendingCalculation?.cancel()
            calculate()
        }
        pendingCalculation = null
    }

    private fun onAnswerChanged(key: String, oldValue: String?, newValue: String?) {
        controller.onDataChange(key, oldValue, newValue)
        dataStore.setPersistedValue(context, LAST_DATA_UPDATED, System.currentTimeMillis().toString())
        pendingCalculation?.cancel()
        pendingCalculation = viewModelScope.launch {
            delay(CALCULATION_DELAY_MS)
            calculate()
        }
    }

    /**
     * Turns the answers into the calculator input: each element with a jsBinding gives that
     * TaxData field its answer (or its default); "true"/"false" become booleans, numbers are
     * rounded to whole amounts, anything else stays text.
     */
    private fun calculate() {
        val fields = mutableMapOf<String, JsonElement>()
        val defaults = controller.defaultValueMap
        controller.elementKeyList.forEach { key ->
            val binding = controller.getJsBinding(key) ?: return@forEach
            val raw = controller.getValue(key) ?: defaults[key] ?: return@forEach
            fields[binding] = toJsonValue(raw)
        }
        taxDataBuilder.taxData = try {
            json.decodeFromJsonElement(TaxData.serializer(), JsonObject(fields))
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "TaxCaster answers do not fit the calculator input")
            return
        }
        taxCalculator.calculate(taxDataBuilder)
    }

    private fun toJsonValue(raw: String): JsonElement = when {
        raw.equals("true", ignoreCase = true) -> JsonPrimitive(true)
        raw.equals("false", ignoreCase = true) -> JsonPrimitive(false)
        raw.toDoubleOrNull() != null -> JsonPrimitive(Math.round(raw.toDouble()).toInt())
        else -> JsonPrimitive(raw)
    }

    private fun taxCasterAppData(): TaxCasterData? = TaxCasterData.getInstance() ?: TaxCasterData.init(context)

    companion object {
        private const val LAST_DATA_UPDATED = "lastDataUpdated"
        private const val KEY_IMPORT_OFFERED_VERSION = "taxCasterImportOfferedVersion"
        private const val CALCULATION_DELAY_MS = 300L
        private val PAGE_FILES = listOf(
            Constants.MY_INFO_JSON_FILENAME,
            Constants.INCOME_JSON_FILENAME,
            Constants.TAX_BREAK_JSON_FILENAME
        )
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
}
