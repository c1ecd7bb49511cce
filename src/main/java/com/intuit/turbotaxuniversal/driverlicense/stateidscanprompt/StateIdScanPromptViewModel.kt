/*
 * Drives a prompt screen that asks the user to scan the barcode on an ID card, and turns each user
 * action into analytics beacons, event records, a skip flag in the repository and navigation
 * actions. Screen ids, string resource ids, beacon element names and event types all come from the
 * injected StateIdUserDataProvider, so one ViewModel serves different kinds of user. The view is
 * signalled through three LiveData streams: start scanning, skip, and scan result. After reacting
 * to these, the view calls onFlowSkip, onScanSuccess or onScanError to navigate onward. Instances
 * come from StateIdScanPromptViewModelFactory, which the assisted factory builds for each data
 * provider.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.barcode.util.DriversLicenseDataParser
import com.intuit.turbotaxuniversal.device.AnimationCapabilities
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.startup.StartupEvents
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.Event

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Provider

import org.apache.commons.lang.StringUtils

class StateIdScanPromptViewModel(
    private val navigation: Navigation<StateIdScanPromptNavigationActions>,
    private val repository: StateIdScanPromptRepository,
    private val analytics: AnalyticsInterface,
    private val eventRecordLogger: EventRecordLogger,
    val stateIdUserDataProvider: StateIdUserDataProvider
) : ViewModel() {

    /**
     * Keys the view passes to getResourceString to get the provider's string resource ids.
     */
    enum class Resource {
        TITLE,
        MESSAGE,
        SCAN_BUTTON
    }

    /**
     * A new CustomEvent is posted on each scan-button click so the view can start the scanner.
     */
    private val _initializeScanningLiveData = MutableLiveData<CustomEvent<Unit>>()
    val initializeScanningLiveData: LiveData<CustomEvent<Unit>> = _initializeScanningLiveData

    /**
     * Holds the parsed scan wrapped in an Event, or null when the scan could not be used.
     */
    private val _scanResultLiveData = MutableLiveData<Event<IDCardPersonScanModel>>()
    val scanResultLiveData: LiveData<Event<IDCardPersonScanModel>> = _scanResultLiveData

    private val _skipScanLiveData = MutableLiveData<CustomEvent<Unit>>()
    val skipScanLiveData : MutableLiveData<CustomEvent<Unit>> = _skipScanLiveData

    /**
     * Returns true only when the provider is a PrimaryDataProvider; every other provider counts as
     * not the taxpayer.
     */
    fun isTaxPayer() = stateIdUserDataProvider is PrimaryDataProvider

    fun isAnimationEnabled(context: Context): Boolean {
        return AnimationCapabilities.hasAnimationsEnabled(context)
    }

    /**
     * The steps run in this order: beacon, skip flag (taxpayer only), event record, then the skip
     * signal to the view.
     */
    fun onSkipButtonClicked(isTaxPayer: Boolean){
        analytics.trackClickEvent(stateIdUserDataProvider.screenId,
            stateIdUserDataProvider.beaconElementSkipScan, createAnalyticProperties())
        // Only a taxpayer skip is stored; for other users the repository flag is left as it was.
        if(isTaxPayer){
            repository.setStateIdFlowWasSkipped(true)
        }
        eventRecordLogger.addEventRecord(stateIdUserDataProvider.eventForSkipScan())
        _skipScanLiveData.value = CustomEvent(Unit)
    }

    fun onScanButtonClicked(){
        analytics.trackClickEvent(stateIdUserDataProvider.screenId,
            stateIdUserDataProvider.beaconElementStartScan, createAnalyticProperties())
        // Clears any skip flag left by an earlier skip, whatever the user type.
        repository.setStateIdFlowWasSkipped(false)
        eventRecordLogger.addEventRecord(stateIdUserDataProvider.eventForStartScan())
        _initializeScanningLiveData.value = CustomEvent(Unit)
    }

    fun onShowHelpClicked(){
        // Unlike the skip and scan beacons, this one uses a fixed element name and an empty
        // property map.
        analytics.trackClickEvent(stateIdUserDataProvider.screenId, "how_does_the_scan_work", mapOf())
        navigation.performNavigation(StateIdScanPromptNavigationActions.ShowHelpPrompt(stateIdUserDataProvider.screenIdForPON))
    }

    fun onScanCancelled(){
        analytics.trackClickEvent(stateIdUserDataProvider.screenId, "close_scan")
    }

    // A null scan result signals that the scan could not be used
    fun onScanComplete(payload: String, isFaultyPayload: Boolean) {
        // There are three outcomes: a faulty payload posts null; an empty or null payload also
        // posts null; otherwise the parsed map is wrapped and posted.
        if (!isFaultyPayload) {
            var licenseScanResult: Map<String, String>? = null
            if (StringUtils.isNotEmpty(payload)) {
                val driversLicenseParser = DriversLicenseDataParser()
                driversLicenseParser.parseData(payload)
                licenseScanResult = driversLicenseParser.getLicenseScanResult()
            }
            // A null map, from an empty payload or from a parser that found nothing, falls through
            // to posting null.
            if (licenseScanResult != null) {
                val idCardPersonScanModel = IDCardPersonScanModel(licenseScanResult)
                Logger.i(Logger.Type.ALL, "DL scanned for state", " DL_State=${idCardPersonScanModel.addressState}")
                _scanResultLiveData.value = Event(IDCardPersonScanModel(licenseScanResult))
            } else {
                _scanResultLiveData.value = null
            }
        } else {
            _scanResultLiveData.value = null
        }
    }

    /**
     * Returns an Android string resource id, not text; the view must resolve it.
     */
    fun getResourceString(resource: Resource) : Int{
        return when (resource) {
            Resource.TITLE -> stateIdUserDataProvider.resourceStringTitle
            Resource.MESSAGE -> stateIdUserDataProvider.resourceStringMessage
            Resource.SCAN_BUTTON -> stateIdUserDataProvider.resourceStringScanButton
        }
    }

    /**
     * For example, screenId "abc" gives {"scope_area" to "driver_license", "screen" to "abc"}.
     */
    private fun createAnalyticProperties() : Map<String, String>{
        val beaconProperties = hashMapOf<String, String>(
            "scope_area" to "driver_license",
            "screen" to stateIdUserDataProvider.screenId
        )
        return beaconProperties
    }

    /**
     * Records both the page-view beacon and the provider's state event each time it is called.
     */
    fun pageViewed(){
        analytics.pageViewed(stateIdUserDataProvider.screenId)
        eventRecordLogger.addEventRecord(stateIdUserDataProvider.eventForState())
    }

    /**
     * Camera permission beacons use the fixed screen "camera_access", whatever the provider.
     */
    fun trackPermissionAccept() {
        analytics.trackClickEvent("camera_access", "camera_accept")
    }

    /**
     * A denial is also written to the event record, which an accept is not.
     */
    fun trackPermissionDenied(){
        analytics.trackClickEvent("camera_access", "camera_deny")
        eventRecordLogger.addEventRecord(StartupEvents.StartUpEventType.STATE_ID_SCAN_PERMISSION_DENIED)
    }

    /**
     * The scan model may be null and is passed through to the SkipScan action unchanged.
     */
    fun onFlowSkip(isTaxPayer: Boolean, scanModel: IDCardScanModel?) {
        navigation.performNavigation(
            StateIdScanPromptNavigationActions.SkipScan(isTaxPayer, scanModel)
        )
    }

    /**
     * Note that the parameter order differs from onFlowSkip, with the scan model first.
     */
    fun onScanSuccess(scanModel: IDCardScanModel?, isTaxPayer: Boolean) {
        navigation.performNavigation(
            StateIdScanPromptNavigationActions.GoToScanSummary(isTaxPayer, scanModel)
        )
    }

    /**
     * A scan error ends the flow through FlowComplete rather than offering a retry here.
     */
    fun onScanError(isTaxPayer: Boolean) {
        navigation.performNavigation(
            StateIdScanPromptNavigationActions.FlowComplete(isTaxPayer)
        )
    }

    /**
     * Each create call invokes get on every Provider, so each factory receives the dependencies
     * current when it is built.
     */
    @Reusable
    class StateIdScanPromptAssistedFactory @Inject constructor(
        private val navigation: Provider<Navigation<StateIdScanPromptNavigationActions>>,
        private val repository: Provider<StateIdScanPromptRepository>,
        private val analytics: Provider<AnalyticsInterface>,
        private val eventRecordLogger: Provider<EventRecordLogger>
    ):
        StateIdScanPromptViewModelFactory.Factory{
        override fun create(stateIdUserDataProvider: StateIdUserDataProvider): StateIdScanPromptViewModelFactory {
            return StateIdScanPromptViewModelFactory(
                navigation = navigation.get(), repository = repository.get(), analytics = analytics.get(),
                eventRecordLogger = eventRecordLogger.get(), stateIdUserDataProvider = stateIdUserDataProvider)
        }

    }

    class StateIdScanPromptViewModelFactory(
        private val navigation: Navigation<StateIdScanPromptNavigationActions>,
        private val repository: StateIdScanPromptRepository,
        private val analytics: AnalyticsInterface,
        private val eventRecordLogger: EventRecordLogger,
        private val stateIdUserDataProvider: StateIdUserDataProvider

    ) : ViewModelProvider.Factory {

        /**
         * Only StateIdScanPromptViewModel is supported; any other class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == StateIdScanPromptViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return StateIdScanPromptViewModel(
                    navigation = this.navigation,
                    repository = this.repository,
                    analytics = this.analytics,
                    eventRecordLogger = this.eventRecordLogger,
                    stateIdUserDataProvider = this.stateIdUserDataProvider
                ) as T
            }
            throw IllegalArgumentException("Could not map class to known view model")
        }

        /**
         * The contract the assisted factory implements, so callers only supply the data provider.
         */
        interface Factory {
            fun create(stateIdUserDataProvider: StateIdUserDataProvider) : StateIdScanPromptViewModelFactory
        }
    }


}
