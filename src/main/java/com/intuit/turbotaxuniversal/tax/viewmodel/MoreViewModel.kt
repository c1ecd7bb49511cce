/*
 * Backs the More or account tab: it sends beacons for tab views, item selections and sign-out, and
 * exposes whether the clear-and-start-over and downgrade-to-free widgets are enabled. Emissions
 * from the feature flows for those two features post a refresh event, so the screen can re-read
 * the enabled checks. Tapping settings starts a timed customer interaction, and viewing the page
 * ends the More_Menu one. URLs to open reach observers through moreUrlToOpenInBrowser, wrapped in
 * CustomEvent and posted with postValue.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isSelfEmployed as isSkuSelfEmployed
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.adapter.AppType
import com.intuit.turbotaxuniversal.tax.adapter.ButtonType
import com.intuit.turbotaxuniversal.tax.beacon.MoreTabBeacons
import com.intuit.turbotaxuniversal.appshell.utils.auth.getHydratedUrl
import com.intuit.turbotaxuniversal.appshell.utils.auth.HydrationResult

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class MoreViewModel @Inject constructor(
    private val clearAndStartOverRepository: ClearAndStartOverRepositoryInterface,
    private val downgradeToFreeRepository: DowngradeToFreeRepositoryInterface,
    private val beacons: MoreTabBeacons,
    private val skuStateRepository: SkuStateRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val performanceDelegate: IPerformanceDelegate,
    private val featureRepository: FeatureRepositoryInterface,
) : ViewModel() {

    companion object {
        private const val TAG = "MoreViewModel"
        const val MORE_MENU = "More_Menu"
    }

    val moreUrlToOpenInBrowser = MutableLiveData<CustomEvent<String>>()
    val moreUrlToOpenInBrowserAfterConfirm = MutableLiveData<CustomEvent<String>>()

    private val _onListRefresh = MutableLiveData<CustomEvent<Unit>>()
    /**
     * Read-only view of _onListRefresh; every emission carries Unit, so it is only a signal to
     * rebuild the list, never data.
     */
    val onListRefresh: LiveData<CustomEvent<Unit>> = _onListRefresh

    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Reads through to the repository on each access, so it follows the current sku instead of a
     * value captured at construction.
     */
    val sku: Sku get() = skuStateRepository.sku
    val shouldShowEasyExtension get() = Configuration.featureFlag.isMyTTEasyExtensionActive

    /**
     * The viewed beacon fires once per ViewModel instance, at construction. Any emission from
     * either feature flow, whatever its value, posts a refresh, and collection runs in
     * viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        beacons.moreTabViewed(getScreenName())
        merge(
            featureRepository.enabledFlowForFeature(Feature.ClearAndStartOver),
            featureRepository.enabledFlowForFeature(Feature.DowngradeToFree)
        ).onEach {
            _onListRefresh.postValue(CustomEvent(Unit))
        }.launchIn(viewModelScope)
    }

    fun isSelfEmployed(): Boolean {
        return sku.isSkuSelfEmployed
    }

    fun isClearAndStartOverEnabled(): Boolean {
        return clearAndStartOverRepository.isEnabled()
    }

    fun isSwitchToFreeEnabled(): Boolean {
        return downgradeToFreeRepository.isEnabled()
    }

    /**
     * Evaluated on every beacon call, so a RedesignedNav change applies to the next event:
     * account_tab when enabled, more_tab otherwise.
     */
    private fun getScreenName(): String {
        return if (featureRepository.isEnabled(Feature.RedesignedNav)) "account_tab" else "more_tab"
    }

    /**
     * Only SETTINGS starts a timed customer interaction, keyed by its analyticsName; every button,
     * SETTINGS included, then sends a select beacon.
     */
    fun buttonTapped(button: ButtonType) {
        when (button) {
            ButtonType.SETTINGS -> performanceDelegate.createTimedCustomerInteraction(ButtonType.SETTINGS.analyticsName, null, null)
            else -> { /* intentionally empty */ }
        }
        beacons.selectMoreItem(button.analyticsName, getScreenName())
    }

    fun appOpened(app: AppType) {
        beacons.selectMoreItem(app.analyticsName, getScreenName())
    }

    fun signoutRequested() {
        beacons.signOutClicked(getScreenName())
    }

    /**
     * Ends the interaction named by MORE_MENU with SUCCESS status, passing the false flag and the
     * logging delegate through to the shared helper.
     */
    fun onMorePageViewed() {
        performanceDelegate.endCustomerInteractionAndSendMetrics(
            MORE_MENU,
            CIStatus.SUCCESS,
            false,
            loggingDelegate
        )
    }

    /**
     * Parsing the configured address first means a malformed value is logged and nothing opens.
     * Otherwise hydration runs in viewModelScope: Success opens the hydrated URL, Failure opens
     * the raw configured one, and any other result posts nothing. The try covers only the URL
     * constructor, not work inside the launched coroutine.
     */
    fun openCreditKarmaWeb() {
        val url = Configuration.url.creditKarmaUrl
        try {
            val creditKarmaUrlHydration = URL(url)

            viewModelScope.launch {
                val hydratedUrl = creditKarmaUrlHydration.getHydratedUrl()
                if (hydratedUrl is HydrationResult.Success) {
                    openUrlInBrowser(hydratedUrl.hydratedURL)
                } else if (hydratedUrl is HydrationResult.Failure) {
                    openUrlInBrowser(url)
                }
            }
        } catch (e: MalformedURLException) {
            loggingDelegate.log(
                LogLevelType.error,
                "openCreditKarmaWeb",
                mapOf(
                    "status" to "failure",
                    "url" to url,
                    "errorMessage" to e.localizedMessage
                )
            )
        }
    }

    fun onClearAndStartOverClicked() {
        clearAndStartOverRepository.onWidgetStarted()
    }


    fun onDowngradeToFreeClicked() {
        downgradeToFreeRepository.onWidgetStarted()
    }

    /**
     * A null URL is dropped without a trace; a non-null one is posted wrapped in CustomEvent, so
     * observers receive it asynchronously.
     */
    internal fun openUrlInBrowser(url: String?) {
        url?.let { moreUrlToOpenInBrowser.postValue(CustomEvent(it)) }
    }
}
