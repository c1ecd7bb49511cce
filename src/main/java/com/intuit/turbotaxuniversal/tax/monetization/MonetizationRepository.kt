/*
 * Works out which upgrade button the toolbar shows (live advice, full service or none) and
 * publishes it as a state flow. The init block collects several source flows in the given scope,
 * and each emission recomputes the state through buttonViewState. Separately, an
 * entitlement-service-down signal forces Hidden. Clicks and impressions send the analytics id of
 * the current state, and a click also navigates to a monetization web widget dialog.
 */
package com.intuit.turbotaxuniversal.tax.monetization

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.featureflags.MonetizationFeatureFlags
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isFSMonetizationEnabled
import com.intuit.turbotaxuniversal.entitlements.isLiveMonetizationEnabled
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MonetizationRepository constructor(scope: CoroutineScope,
                                         private val userInfoRepository: ShellUserInfoRepositoryInterface,
                                         private val featureFlags: MonetizationFeatureFlags,
                                         private val navStateRepository: NavStateRepositoryInterface,
                                         private val entitlementSkuManager: EntitlementSkuManagerInterface,
                                         private val popupWebViewController: PopupWebViewControllerInterface,
                                         private val monetizationAnalytics: MonetizationAnalytics,
                                         private val navigationRepository: NavigationRepository,
                                         private val webWidgetProvider: WebWidgetProvider,
                                         private val abTestInterface: ABTestInterface) : MonetizationRepositoryInterface {

    /**
     * Builds its own scope on the IO dispatcher. SupervisorJob keeps one failing collector from
     * cancelling the others, and MonetizationExceptionHandler logs such failures. The companion
     * CoroutineExceptionHandler object is passed as the element key.
     */
    constructor(userInfoRepository: ShellUserInfoRepositoryInterface, featureFlags: MonetizationFeatureFlags, navStateRepository: NavStateRepositoryInterface, entitlementSkuManager: EntitlementSkuManagerInterface,
                popupWebViewController: PopupWebViewControllerInterface, monetizationAnalytics: MonetizationAnalytics,
                navigationRepository: NavigationRepository, webWidgetProvider: WebWidgetProvider, loggingDelegate: ILoggingDelegate, abTestInterface: ABTestInterface) :
            this(
                CoroutineScope(Dispatchers.IO + SupervisorJob() + MonetizationExceptionHandler(CoroutineExceptionHandler, loggingDelegate)),
                userInfoRepository,
                featureFlags,
                navStateRepository,
                entitlementSkuManager,
                popupWebViewController,
                monetizationAnalytics,
                navigationRepository,
                webWidgetProvider,
                abTestInterface
            )

    /**
     * textRes and analyticsId are both null only for Hidden, so callers showing the button or
     * sending analytics skip the hidden state.
     */
    sealed class ButtonViewState(val textRes: Int?, val analyticsId: String?) {
        object TtLive : ButtonViewState(R.string.toolbar_live_tax_advice, "turbo_tax_live_upgrade")
        object FullService : ButtonViewState(R.string.toolbar_do_my_taxes_for_me, "full_service_upgrade")
        object Hidden : ButtonViewState(null, null)
    }

    /**
     * This is declared above init because initializers run in order, so the flow must exist before
     * the collectors below emit into it.
     */
    override val buttonViewStateFlow = MutableStateFlow<ButtonViewState>(ButtonViewState.Hidden)

    override fun beaconMonetizationButtonShown() {
        // If the state is Hidden, the null id means no impression is sent.
        buttonViewStateFlow.value.analyticsId?.let { monetizationAnalytics.monetizationShown(it) }
    }

    override fun onMonetizationClicked() {
        // The click is recorded before navigating, so it carries the id of the state shown at
        // click time.
        beaconMonetizationClicked()
        launchMonetizationWidget()
    }

    /**
     * Each collector re-derives the whole state rather than using its emitted value, because the
     * result depends on all of these sources together.
     */
    init {
        entitlementSkuManager.entitlementsFlow.onEach { buttonViewStateFlow.emit(buttonViewState()) }
            .launchIn(scope)

        userInfoRepository.stateFlow.onEach { buttonViewStateFlow.emit(buttonViewState()) }
            .launchIn(scope)

        navStateRepository.navFlow.onEach { buttonViewStateFlow.emit(buttonViewState()) }
            .launchIn(scope)

        popupWebViewController.popupWebViewVisibilityFlow.onEach { buttonViewStateFlow.emit(buttonViewState()) }
            .launchIn(scope)

        // This only forces Hidden when the signal is true. The next emission from any other
        // collector recomputes the state and may show the button again.
        entitlementSkuManager.entitlementServiceDown.onEach { entitlementsDown ->
            if (entitlementsDown) {
                buttonViewStateFlow.emit(ButtonViewState.Hidden)
            }
        }.launchIn(scope)

        // emit the initial button state once
        scope.launch {
            // Without this, the flow stays Hidden until one of the sources first emits.
            buttonViewStateFlow.emit(buttonViewState())
        }
    }

    /**
     * Full service is checked first; for example, once enabled with FS monetization on, the result
     * is FullService even if live monetization also holds.
     */
    private suspend fun buttonViewState(): ButtonViewState {
        return if (!isMonetizationEnabled()) {
            ButtonViewState.Hidden
        } else {
            if (entitlementSkuManager.isFSMonetizationEnabled()) {
                ButtonViewState.FullService
            } else {
                ButtonViewState.TtLive
            }
        }
    }

    /**
     * The entitlement check runs first and short-circuits. Any of these hides the button: a
     * visible popup web view, finish-and-file, review, or Sku.NONE.
     */
    private suspend fun isMonetizationEnabled(): Boolean {
        return isMonetizationEnabledForEntitlement() &&
                !(popupWebViewController.isPopupWebViewVisible || isInFNF() || isInReview() || entitlementSkuManager.sku == Sku.NONE)
    }

    private suspend fun isMonetizationEnabledForEntitlement(): Boolean {
        return when {
            entitlementSkuManager.isLiveMonetizationEnabled() -> featureFlags.isTtLiveMonetizationEnabled
            // The comparison with true makes a null ramp result count as disabled.
            entitlementSkuManager.isFSMonetizationEnabled() -> featureFlags.isFullServiceMonetizationEnabled &&
                    abTestInterface.fsUpgradeRamp(TAG()) == true
            else -> false
        }
    }

    private fun isInReview() = navStateRepository.isInReview()

    private fun isInFNF() = navStateRepository.isInFinishAndFile()

    /**
     * The same widget argument is used whichever button state was clicked.
     */
    private fun launchMonetizationWidget() = navigationRepository.navigateTo(
        TtoScreenDestination.Dialog(
            TTMobileDialog.WebWidgetDialog(widget = webWidgetProvider.getMonetization("PanelLive"))
        )
    )

    private fun beaconMonetizationClicked() {
        buttonViewStateFlow.value.analyticsId?.let { monetizationAnalytics.monetizationClicked(it) }
    }
}
