/*
 * Runs the scanner screen's logic. It turns a scanned payload into an IDCardPersonScanModel,
 * stores it on the shared IDCardScanModel, and then either posts a navigation event to the summary
 * screen or hands control to the action provider on error, skip or cancel. isTaxPayer decides
 * whether the taxpayer or spouse slot is filled. A timed performance interaction starts at
 * construction and is ended by pageViewed, so pageViewed must follow creation for the camera-on
 * metric to be sent.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser
import com.intuit.turbotax.platform.common.Event

class StateIdScannerViewModel(
    private val driversLicenseActionProvider: DriversLicenseActionProviderInterface,
    private val analytics: DriversLicenseAnalyticsInterface,
    private val loggingDelegate: ILoggingDelegate,
    val idCardScanModel: IDCardScanModel,
    val isTaxPayer: Boolean,
    val parser: ScannedDataParser,
    performanceDelegate: IPerformanceDelegate
) : ViewModel(), StateIdScannerViewModelInterface {

    private val performanceDelegate: IPerformanceDelegate
    /**
     * Only onScanSuccess posts here. The error, skip and cancel paths leave through
     * driversLicenseActionProvider instead.
     */
    override val navigationLiveData: MutableLiveData<Event<StateIdScannerNavigationActions>> =
        MutableLiveData()

    init {
        this.performanceDelegate = performanceDelegate
        // The interaction is keyed by DRIVER_LICENCE_CAMERA_ON under PRE_AUTH_SKU_SELECTOR.
        // pageViewed closes it with the same key.
        this.performanceDelegate.createChildTimedCustomerInteraction(
            DRIVER_LICENCE_CAMERA_ON,
            PRE_AUTH_SKU_SELECTOR,
            null,
            null
        )
    }

    override fun onScanComplete(payload: String) {
        var result: Map<String, String>? = null
        // An empty payload skips the parser, leaving result null, so it ends in onScanError.
        // parseData must be called before getScanResult, which reads what was just parsed.
        if (payload.length > 0) {
            this.parser.parseData(payload)
            result = this.parser.getScanResult()
        }

        if (result != null) {
            val model = IDCardPersonScanModel(result)
            // This mutates the caller's model in place. The same instance is then sent in
            // GoToSummary, and on the error path it is passed to skipScan.
            if (this.isTaxPayer) {
                this.idCardScanModel.taxPayer = model
            } else {
                this.idCardScanModel.spouse = model
            }

            this.onScanSuccess()
        } else {
            this.onScanError("dlParser.getLicenseScanResult is null")
        }

    }

    override fun onScanSuccess() {
        this.loggingDelegate.log(
            LogLevelType.info,
            "start_scan_form_dl",
            mapOf("status" to "success")
        )
        // LiveData.setValue must run on the main thread, so onScanComplete must be called there
        // whenever a scan succeeds.
        this.navigationLiveData.setValue(
            Event(
                StateIdScannerNavigationActions.GoToSummary(
                    this.isTaxPayer,
                    this.idCardScanModel
                )
            )
        )
    }

    override fun onScanError(errorMessage: String) {
        this.loggingDelegate.log(
            LogLevelType.error,
            "start_scan_form_dl",
            mapOf("errorMessage" to errorMessage, "status" to "failure")
        )
        // A failed scan ends the same way as onSkipFlow. Only the log entry differs.
        this.driversLicenseActionProvider.skipScan(this.isTaxPayer, this.idCardScanModel)
    }

    override fun onSkipFlow() {
        this.loggingDelegate.log(
            LogLevelType.info,
            "skip_scan_form_dl",
            emptyMap<String, String>()
        )
        this.driversLicenseActionProvider.skipScan(this.isTaxPayer, this.idCardScanModel)
    }

    override fun onScanCancelled() {
        // The analytics event name tells taxpayer and spouse scans apart, while the button name
        // stays "close_scan".
        val eventString = if (this.isTaxPayer) "dl_prompt" else "dl_prompt_spouse"
        this.analytics.buttonClicked(eventString, "close_scan")
        this.loggingDelegate.log(
            LogLevelType.info,
            "cancel_scan_form_dl",
            emptyMap<String, String>()
        )
        this.driversLicenseActionProvider.scanCancelled(this.isTaxPayer, this.idCardScanModel)
    }

    /**
     * Starting a scan needs no logging or state change here.
     */
    override fun onScanStarted() {
    }

    override fun pageViewed() {
        this.analytics.pageViewed("dl_scan")
        this.performanceDelegate.endCustomerInteractionAndSendMetrics(
            DRIVER_LICENCE_CAMERA_ON,
            CIStatus.SUCCESS,
            false,
            this.loggingDelegate
        )
    }

    /**
     * The defaults give an info-level log with no extra fields when only a message is passed.
     */
    fun logPermission(
        logLevelType: LogLevelType = LogLevelType.info,
        message: String,
        map: Map<String, String> = emptyMap()
    ) {
        this.loggingDelegate.log(logLevelType, message, map)
    }

    companion object {
        const val DRIVER_LICENCE_CAMERA_ON = "PreAuthSKU_Drivers_License_Camera_On"
        const val PRE_AUTH_SKU_SELECTOR = "PreAuthSKU_Selector"
    }

    /**
     * GoToSummary is the only subtype, so the code that handles this event has a single case.
     */
    sealed class StateIdScannerNavigationActions {
        data class GoToSummary(
            val isTaxPayer: Boolean,
            val idCardScanModel: IDCardScanModel
        ) : StateIdScannerNavigationActions()
    }
}
