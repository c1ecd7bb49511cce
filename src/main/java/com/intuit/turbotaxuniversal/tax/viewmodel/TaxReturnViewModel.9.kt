package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.Alert
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegateOrFinalReview
import com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchActivity
import com.intuit.turbotaxuniversal.logging.ServiceBrokerResponseLoggerUtil
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.ShellPerformanceTracker
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.shell.Route
import com.intuit.turbotaxuniversal.tax.shell.ShellRoute
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import com.intuit.turbotaxuniversal.utils.DebugLiveData
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the tax return screen.
 */
class TaxReturnViewModel(
    private val sessionManager: SessionManager,
    private val webViewPerformanceTracker: WebViewPerformanceTracker,
    private val context: Context,
    private val featureFlags: FeatureFlagConfigInterface,
    private val ttoOrchestrator: TtoOrchestratorInterface,
    private val ttoRequestFactory: TtoRequestFactory,
    private val baseUrlManager: BaseUrlInterface,
    private val smartlook: Smartlook,
    private val smartlookRepository: SmartlookRepository,
    private val authManager: AuthManager,
    private val navigationRepository: NavigationRepository /* Repository to navigate to different screens*/,
    internal val sandbox: ISandbox,
    private val webWidgetRepository: WebWidgetRepositoryInterface,
    private val shellEventRepository: ShellEventRepositoryInterface,
    val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val nativeDashboardBridge: NativeDashboardBridge,
    private val onboardingDataRepository: OnboardingDataRepositoryInterface,
    private val webWidgetProvider: WebWidgetProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    companion object {
        private const val SMARTLOOK_STATE_FLOW_DEBOUNCE_TIMEOUT = 25L
    }

    private lateinit var updateToolBarEmitter: ObservableEmitter<Boolean>
    private val performanceTracker: ShellPerformanceTracker = ShellPerformanceTracker()
    /**
     * Uncaught coroutine failures are only logged at debug level, so a failed launch does not
     * crash the app and continues silently.
     */
    internal val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> log(throwable.toString()) }
    private val _debugAlert: DebugLiveData<Event<Alert.ToastAlert>> = DebugLiveData()

    /* user flows*/
    private var isGtkmExperienceInProgress = false
    private var isNewUserFlowWithoutTtoSession = false
    private var isWebViewReady = false
    private var isPageFullyRendered = false
    private var isPreviewCompleted = false

    private var isFirstPageFullyRenderedEvent = false

    private val _gtkmDataPosted: MutableLiveData<Unit> = MutableLiveData()

    private fun handleNewUserFlowWithoutSession() {
        isNewUserFlowWithoutTtoSession = true
        startNewUserShimmerMeasurement()
        if (checkIsFirstUseExperienceEligible()) {
            startPerfMeasurement(RumEvent.newUserPreviewSuccessToFirstUseWithoutSession.value)
        } else {
            startPerfMeasurement(RumEvent.newUserPreviewSuccessToTtoWithoutSession.value)
        }
        // The entitlement lookup runs on the IO dispatcher, while loadNextPage is switched back to
        // the main dispatcher because it drives the orchestrator and performance tracking.
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            // The entitlement is only checked when onboarding data exists
            val hasDataAndReview = hasOnboardingData && entitlementSkuManager.hasDelegateOrFinalReview()

            withContext(mainDispatcher) {
                // A user with onboarding data and a delegate or final review entitlement gets no
                // page load from this method.
                if (!hasDataAndReview) {
                    loadNextPage()
                }
            }
        }
    }

    /**
     * True when any one of the three onboarding fields is non-null; all three null means no
     * onboarding data.
     */
    private val hasOnboardingData: Boolean
        get() = onboardingDataRepository.lifeEventsData != null ||
            onboardingDataRepository.taxCasterDataModel != null ||
            onboardingDataRepository.maritalStatusSelectionIndex != null

    /**
     * First-use eligibility wins over the not-started check; both branches pass false, so the page
     * URL is built for a flow without a created session.
     */
    fun loadNextPage() {
        if (checkIsFirstUseExperienceEligible()) {
            launchFirstUseExperienceWithoutSession()
        } else {
            if (isUserInNotStartedState()) {
                loadPageAfterSession(Route(Topic.Id.NOT_STARTED.toRoute()), false)
            } else {
                loadPageAfterSession(Route(Topic.Id.TTO.toRoute()), false)
            }
        }
    }

    /**
     * Executes the new user flow by creating a session first
     */
    private fun handleNewUserFlowWithSession() {
        // Cleared so that launchFirstUseExperience stops its "with session" timers and sets the
        // FUE route, instead of returning early as in the session-less flow.
        isNewUserFlowWithoutTtoSession = false
        startNewUserShimmerMeasurement()
        if (checkIsFirstUseExperienceEligible()) {
            startPerfMeasurement(RumEvent.newUserPreviewSuccessToFirstUseWithSession.value)
        } else {
            startPerfMeasurement(RumEvent.newUserPreviewSuccessToTtoWithSession.value)
        }
        executeCreateSession()
    }

    /**
     * Completes the GTKM experience and notifies observers that its data was posted
     */
    fun postGtkmData() {
        // Observers of _gtkmDataPosted are notified after the completion step has run; postValue
        // delivers on the main thread later, not synchronously.
        postGtkmDataAndContinue()
        _gtkmDataPosted.postValue(Unit)
    }

    private fun postGtkmDataAndContinue() {
        onGtkmComplete()
    }

    private fun onGtkmComplete() {
        isGtkmExperienceInProgress = false
        // The TTO load here is skipped when consent 7216 is enabled, so that flow must load its
        // page elsewhere.
        if (checkIsFirstUseExperienceEligible() && featureFlags.isConsent7216Enabled().not()) {
            loadPageAfterSession(Route(Topic.Id.TTO.toRoute()), false)
        }
        // Flushing after completion sends the queued analytics events without waiting for the next
        // batch.
        eventPublisher.flush()
    }

    private fun loadPageAfterSession(route: ShellRoute, isSessionCreated: Boolean) {
        webViewPerformanceTracker.onLoadingFirstPage()
        // The path is compared case-insensitively against the TTO topic identifier, so only TTO
        // routes stop the "to TTO" timers; which pair stops depends on isSessionCreated.
        if (route is Route && route.path.equals(Topic.Id.TTO.identifier, true)) {
            if (isSessionCreated) {
                stopPerfMeasurement(RumEvent.newUserAuthSuccessToTtoWithSession.value)
                stopPerfMeasurement(RumEvent.newUserPreviewSuccessToTtoWithSession.value)
            } else {
                stopPerfMeasurement(RumEvent.newUserAuthSuccessToTtoWithoutSession.value)
                stopPerfMeasurement(RumEvent.newUserPreviewSuccessToTtoWithoutSession.value)
            }
        }
        performanceTracker.trackEvent(ShellPerformanceTracker.Event.LOAD_URL)
        startPerfMeasurement(RumEvent.shellLoadToShellReady.value)
        // Timers and tracking above still run during GTKM, but the URL load is skipped;
        // onGtkmComplete clears the flag and, when eligible and consent 7216 is off, calls back
        // here to load TTO.
        if (!isGtkmExperienceInProgress){
            ttoOrchestrator.loadUrl(baseUrlManager.getPageUrl(route, isSessionCreated))
        }
    }

    private fun errorResponse(errorMessage: String?, tag: String) {
        errorMessage?.also {
            ServiceBrokerResponseLoggerUtil().logErrorResponse(errorMessage, tag)
            // Only this error marker forces an app-initiated logout; other errors are only logged.
            // Null messages are ignored entirely.
            if (errorMessage.contains("onAuthorizationCheckError")) {
                authManager.logout(
                    AuthRepositoryInterface.LogoutReason.AppInitiated("onAuthorizationCheckError"),
                    AuthRepositoryInterface.LogoutConfiguration()
                )
            }
        }
    }

    private fun navigateToTTO(
        ttoRequest: TtoRequest? = null
    ) {
        navigationRepository.navigateTo(TtoScreenDestination.TaxHome(ttoRequest))
    }

    private fun onWebViewReady() {
        isWebViewReady = true
        // The app plug-in URL loads only once both the web view is ready and the preview is
        // complete; otherwise only the in-progress status is logged.
        if (isPreviewCompleted) {
            loadAppPlugInUrl()
        } else {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "web_view_set_up",
                mapOf("status" to "in_progress_web_view")
            )
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "web_view_set_up",
                mapOf("status" to "ready_app_plugin_url")
            )
        }
    }

    private fun handleExpertConsentHandOff() {
        webWidgetRepository.closeWidget(webWidget = webWidgetProvider.getDelegation())
        // The session is ended only when both the TTO service and the auth model are available;
        // the route is switched to MyTT either way.
        sessionManager.ttoService(context)?.let { ttoService ->
            sessionManager.authModel?.let { authModel ->
                ttoService.endSession(
                    userId = authModel.userId,
                    app = authModel.app,
                    partnerName = authModel.pt,
                    className = this.TAG
                )
            }
        }
        setRouteMyTT()
    }

    private val _intentToBeLaunched: MutableLiveData<IntentToLaunch> = MutableLiveData()

    fun launchFullServiceModule() {
        _intentToBeLaunched.postValue(
            IntentToLaunch.TTMActivityIntent(
                targetFragment = FullServiceLaunchActivity::class.java,
                isFullServiceFlow = true
            )
        )
    }

    /**
     * Handles launching flow if user is new and not done with the first use experience(FUE)
     */
    private fun launchFirstUseExperience() {
        // In the session-less flow the FUE timers are stopped and the page loaded by
        // launchFirstUseExperienceWithoutSession, so this path does nothing there.
        if (!isNewUserFlowWithoutTtoSession) {
            stopPerfMeasurement(RumEvent.firstUseExperienceForNewUser.value)
            stopPerfMeasurement(RumEvent.newUserAuthSuccessToFirstUseWithSession.value)
            stopPerfMeasurement(RumEvent.newUserPreviewSuccessToFirstUseWithSession.value)
            setRouteFUE()
        }
    }

    /**
     * Handle updating new user flow for first use experience without session
     */
    private fun launchFirstUseExperienceWithoutSession() {
        // First Use Experience
        stopPerfMeasurement(RumEvent.firstUseExperienceForNewUser.value)
        stopPerfMeasurement(RumEvent.newUserAuthSuccessToFirstUseWithoutSession.value)
        stopPerfMeasurement(RumEvent.newUserPreviewSuccessToFirstUseWithoutSession.value)
        loadPageAfterSession(Route(Topic.Id.FIRST_USE_EXPERIENCE.toRoute()), false)
    }

    private fun log(msg: String) {
        sandbox.loggingDelegate.log(
            LogLevelType.debug,
            msg,
            emptyMap()
        )
    }

    /**
     * Sends the app config to the shell once the mobile shell is ready
     */
    private fun handleMobileShellReady() {
        // Jump-topic overrides and dashboard visibility are sent before the config request so the
        // shell has them when it applies the config.
        setOverrideMyTTJumpTopics()
        updateDashboardVisibility()
        ttoOrchestrator.performRequest(
            request = ttoRequestFactory.ttuSetConfig(
                shouldBlockChildPageLoading = false,
                isPartnerAuthEnabled = featureFlags.isPartnerAuthEnabled(),
                isButtonNavigationEnabled = featureFlags.isButtonNavigationEnabled(),
                isNativeStepUpEnabled = featureFlags.isNativeStepUpEnabled(),
            )
        )
        stopShellReadyMeasurement()
    }

    /**
     * Orchestration request to override the MyTT jump topics for amend, fix reject and add state.
     */
    private fun setOverrideMyTTJumpTopics() {
        ttoOrchestrator.performRequest(
            request = ttoRequestFactory.overrideJumpTopics(
                blockedActions = listOf(Action.AMEND, Action.BEGIN_AMEND, Action.FIX_REJECT , Action.ADD_STATE)
            )
        )
    }

    private fun updateDashboardVisibility() {
        // Runs at most once: after onCanPresentDashboard, canPresentDashboard is expected to be
        // true. Mobile shell readiness is compared with true because it may be null.
        if (!nativeDashboardBridge.canPresentDashboard && shellEventRepository.isMobileShellReady() == true) {
            // While GTKM is in progress, the dashboard waits until a page has fully rendered;
            // handlePageFullyRendered calls this again at that point.
            if (isGtkmExperienceInProgress && !isPageFullyRendered) return

            stopShimmerMeasurement()
            nativeDashboardBridge.onCanPresentDashboard()
        }
    }

    fun showNativeAppBar() {
        // updateToolBarEmitter is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        updateToolBarEmitter.onNext(true)
    }

    fun hideNativeAppBar() {
        updateToolBarEmitter.onNext(false)
    }

    fun onBackPressed() {
        ttoOrchestrator.performRequest(
            request = ttoRequestFactory.navigateBack()
        )
    }

    private fun handlePageFullyRendered() {
        // The first fully-rendered event after the flag is set is consumed and ignored; only later
        // events count as a rendered page.
        if (isFirstPageFullyRenderedEvent) {
            isFirstPageFullyRenderedEvent = false
        } else {
            isPageFullyRendered = true
            shouldShowAppRating()
            updateTtLiveOptions()
            smartlook.contentChanged()

            updateDashboardVisibility()
        }
    }

    /**
     * Notifies Smartlook that the screen content changed.
     *
     */
    fun hidePrivateData() {
        smartlook.contentChanged()
    }

    /**
     * Disable screen sharing PII masking in current time.
     */
    fun showPrivateData() {
        smartlook.showPIIData()
    }

    /**
     * Observe on [smartlookRepository] state flow changes and set screen sharing components.
     *
     */
    private fun addSmartlookPiiMaskingObserver() {
        smartlookRepository.showHidePrivateDataStateFlow
            .debounce(SMARTLOOK_STATE_FLOW_DEBOUNCE_TIMEOUT)
            .onEach { setScreenSharingState(it) }
            .launchIn(viewModelScope)

    }

    private fun setScreenSharingState(state: SmartlookRepository.StateWithCallback) {
        when (state.piiState) {
            SmartlookRepository.PiiState.HIDE -> {
                // HIDE enables screen-share masking and SHOW disables it; the toast appears only
                // during an active Smartlook session. Other states are ignored.
                smartlook.setScreenShareEnabled(true, state.callback)
                if (smartlookRepository.isSessionActive()) {
                    _debugAlert.postValue(
                        Event(
                            Alert.ToastAlert(R.string.smartlook_enabled)
                        )
                    )
                }
            }

            SmartlookRepository.PiiState.SHOW -> {
                smartlook.setScreenShareEnabled(false, state.callback)
                if (smartlookRepository.isSessionActive()) {
                    _debugAlert.postValue(
                        Event(
                            Alert.ToastAlert(R.string.smartlook_disabled)
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
