package com.intuit.turbotaxuniversal.tax.viewmodel

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.tto.shell.model.ExternalLink
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isDiy
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxReturnViewModel(
    private val context: Context,
    private val featureFlags: FeatureFlagConfigInterface,
    private val unifiedShellData: UnifiedShellData,
    private val txoRepository: TxoRepositoryInterface,
    private val navigationRepository: NavigationRepository,
    internal val sandbox: ISandbox,
    val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val digitalAssistantRepository: DigitalAssistantRepository,
    private val nativeDashboardBridge: NativeDashboardBridge,
    private val sessionDataRepository: SessionDataRepositoryInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val onboardingDataRepository: OnboardingDataRepositoryInterface,
    private val performanceDelegate: IPerformanceDelegate,
    internal val loggingDelegate: ILoggingDelegate,
    private val webWidgetProvider: WebWidgetProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private var isBottomNavLoaded = false
    private var isNewUserFlowWithoutTtoSession = false
    private val _showEasyExtension = MutableLiveData<CustomEvent<Unit>>()
    internal val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        log(throwable.toString())
    }

    private fun launchDigitalAssistant() {
        viewModelScope.launch(ioDispatcher) {
            digitalAssistantRepository.launchDigitalAssistant(entitlementSkuManager.sku)
        }
    }

    private fun openWidget(widget: WebWidget) {
        navigationRepository.navigateTo(
            TtoScreenDestination.Dialog(TTMobileDialog.WebWidgetDialog(widget))
        )
    }

    private fun launchFirstUseExperienceIfApplicable() {
        if (shouldGetFirstUseExperienceExperiment()) {
            unifiedShellData.triggerOnActionEvent("LAUNCH_FIRST_USE_EXPERIENCE", null, null)
        }
    }

    private fun checkIsFirstUseExperienceEligible(): Boolean {
        return isTTLive(entitlementSkuManager.sku) && shouldGetFirstUseExperienceExperiment()
    }

    private fun shouldGetFirstUseExperienceExperiment(): Boolean {
        return featureFlags.isFirstUseExperienceWidgetEnabled() && sessionDataRepository.isNewTaxReturn
    }

    fun onConfigurationChanged() {
        nativeDashboardBridge.onConfigurationChanged()
    }

    fun isBottomNavEnabled(): Boolean {
        return featureFlags.isBottomNavEnabled()
    }

    private fun loadOihsMonetization() =
        openWidget((webWidgetProvider.getMonetization("PanelLive")) as WebWidget)


    private fun loadOihsMonetizationPlus() =
        openWidget((webWidgetProvider.getMonetization("PanelPlus"))  as WebWidget)



    private fun loadOihsArticleView(initialPath: String) {
        navigationRepository.navigateTo(TtoScreenDestination.SelfHelpView(initialPath))
    }



    fun handleDigitalAssistantResult(result: ActivityResult) {
        when (result.resultCode) {
            // A cancelled result is handled in a coroutine on the IO dispatcher
            Activity.RESULT_CANCELED -> {
                viewModelScope.launch(coroutineExceptionHandler) {
                    withContext(ioDispatcher) {
                        runDigitalAssistantResultTask()
                    }
                }
            }
            10001 -> {
                digitalAssistantRepository.relaunchTDA = true
                loadOihsMonetization()
            }
            10004 -> {
                digitalAssistantRepository.relaunchTDA = true
                loadOihsMonetizationPlus()
            }
            10002 -> {
                digitalAssistantRepository.relaunchTDA = true
                loadAnswerExchangeWidget()
            }
            10003 -> {
                val url = result.data?.getStringExtra("url")
                digitalAssistantRepository.relaunchTDA = true
                url?.let {
                    val initialPath = getViewWidgetInitialPath(it)
                    if (initialPath != null) {
                        loadOihsArticleView(initialPath)
                        return
                    }
                }
                sandbox.loggingDelegate.log(LogLevelType.error, "OIHS_HELP_LINK_URL_IS_NULL", emptyMap())
            }
            10006 -> {
                val context = result.data?.getStringExtra("")
                digitalAssistantRepository.relaunchTDA = true
                context?.let {
                    navigationRepository.navigateTo(TtoScreenDestination.PointOfNeed(it))
                } ?: sandbox.loggingDelegate.log(LogLevelType.error, "", emptyMap())
            }
        }
    }

    private fun getViewWidgetInitialPath(url: String): String? {
        val path = url.split('?')[0]
        val pathParts = path.split('/')
        val idString = pathParts[pathParts.size - 1]
        if (idString.isEmpty()) {
            return null
        }
        val idBeforeDot = idString.split('.')[0]
        val source = when {
            isNum(idBeforeDot) -> when {
                url.contains("/article") || url.contains("/question") -> "community"
                else -> "lithium"
            }
            idString.contains(':') -> ""
            else -> "oicms"
        }
        val articleId = idBeforeDot
        return buildInitialPath(source, articleId)
    }

    private fun buildInitialPath(source: String, articleId: String): String {
        return "/post/$source/$articleId"
    }

    private fun isNum(str: String): Boolean {
        if (str.isNotEmpty()) {
            for (char in str) {
                if (!Character.isDigit(char)) return false
            }
            return true
        }
        return false
    }

    fun launchEasyExtension() {
        _showEasyExtension.postValue(CustomEvent(Unit))
    }

    private fun startReturningUserShimmerMeasurement() {
        if (isNativeDashboardEnabled() && authMethodRepository.authMethod == AuthMethod.Login) {
            startPerfMeasurement(RumEvent.nativeDashboardShimmerSignIn.value)
        }
    }

    private fun startNewUserShimmerMeasurement() {
        if (isNativeDashboardEnabled()) {
            when {
                isNewUserFlowWithoutTtoSession -> {
                    startPerfMeasurement(RumEvent.nativeDashboardShimmerWithoutSession.value)
                }
                // With session flow is the default, add a condition if new flows are added
                else -> {
                    startPerfMeasurement(RumEvent.nativeDashboardShimmerWithSession.value)
                }
            }
        }
    }

    private fun stopShimmerMeasurement() {
        if (isNativeDashboardEnabled()) {
            when {
                authMethodRepository.authMethod == AuthMethod.Login -> {
                    stopPerfMeasurement(RumEvent.nativeDashboardShimmerSignIn.value)
                }
                isNewUserFlowWithoutTtoSession -> {
                    stopPerfMeasurement(RumEvent.nativeDashboardShimmerWithoutSession.value)
                }
                // With session flow is the default, add a condition if new flows are added
                else -> {
                    stopPerfMeasurement(RumEvent.nativeDashboardShimmerWithSession.value)
                }
            }
        }
    }

    private fun stopShellReadyMeasurement() {
        stopPerfMeasurement(RumEvent.mobileShellReady.value)
        stopPerfMeasurement(RumEvent.authToShellReady.value)
        stopPerfMeasurement(RumEvent.webviewInitToShellReady.value)
        stopPerfMeasurement(RumEvent.shellLoadToShellReady.value)
        viewModelScope.launch(ioDispatcher) {
            when {
                isNewUserFlowWithoutTtoSession -> {
                    if (entitlementSkuManager.isDiy()) {
                        stopPerfMeasurement(RumEvent.diyNewUserAuthSuccessToShellReadyWithoutSession.value)
                    } else {
                        stopPerfMeasurement(RumEvent.diyNewUserAuthSuccessToShellReadyWithSession.value)
                    }
                }
                // With session flow is the default, add a condition if new flows are added
                else -> {
                    stopPerfMeasurement(RumEvent.diyNewUserAuthSuccessToShellReadyWithSession.value)
                }
            }
        }
    }

    fun startPerfMeasurement(event: String) {
        performanceDelegate.trackActionStart(event, Date())
    }

    private fun stopPerfMeasurement(event: String) {
        performanceDelegate.trackActionStart(event, Date())
    }

    internal fun updateTaxTriageProfileWithoutSession(result: (Any?) -> Unit) {
        viewModelScope.launch {
            txoRepository.updateTaxTriageProfile(
                onboardingData = onboardingDataRepository.onboardingData,
                useAutofill = false,
                hasConsentToUseTaxCasterData = TaxCasterDataShareConfig.getHasConsentToUseTaxCasterData(),
                nativeResult = { response -> result(response) }
            )
        }
    }

    private fun endBottomNavFCIInteractions(bottomNavState: State.BottomNav) {
        if (!isBottomNavLoaded && bottomNavState == State.BottomNav.Show) {
            isBottomNavLoaded = true
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                customerJourneyScreenId = "Menu",
                ciStatus = CIStatus.SUCCESS,
                showLogMessage = false,
                loggingDelegate = loggingDelegate
            )
        }
    }

    private fun openExternalLink(externalLink: ExternalLink) {
        when (externalLink.hydrate) {
            true -> hydrateAndOpenExternalLink(externalLink.link)
            else -> handleExternalLink(externalLink.link)
        }
    }

    /**
     * Sends App Start Interactive info and enables Interactive information in metrics
     */
    fun sendAppStartInteractiveInfo() {
        (performanceDelegate as? ObservabilityPerformanceDelegate)?.captureAppStartInteractive()
    }

    enum class PromptType {
        SERVER_ERROR,
        TTU_REDIRECT_AMEND_TO_BROWSER,
        TTU_REDIRECT_ADD_STATE_TO_BROWSER
    }

    internal enum class VisibilityState {
        SHOW, HIDE
    }
}
