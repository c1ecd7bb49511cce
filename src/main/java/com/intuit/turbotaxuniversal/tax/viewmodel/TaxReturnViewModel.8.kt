package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.apprating.AppRating
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.extensionaction.IBridgedExtensionDelegate
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher
import com.intuit.turbotax.mobile.tto.shell.ShellBridgedExtensionDelegate
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionEventListener
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.mobile.tto.shell.model.SessionServerData
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.pii.SensitivePage
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManagerCallbacks
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellAppDataDelegate
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.config.TtoConfigurationFetcher
import com.intuit.turbotaxuniversal.dialog.SequentialDialogManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.model.DownLevel
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository
import com.intuit.turbotaxuniversal.tax.shell.DefaultRoute
import com.intuit.turbotaxuniversal.tax.shell.Route
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxReturnViewModel(
    private val sessionManager: SessionManager,
    private val webViewPerformanceTracker: WebViewPerformanceTracker,
    private val context: Context,
    private val ttoConfig: TtoConfigInterface,
    private val featureFlags: FeatureFlagConfigInterface,
    private val unifiedShellData: UnifiedShellData,
    private val appRating: AppRating,
    private val dashboardPreferencesStore: PreferencesStoreInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val actionProvider: ShellActionPublisher,
    private val smartlook: Smartlook,
    private val authManager : AuthManager,
    private val shellOcrRepository: ShellOcrRepository,
    private val shellBridgedExtensionDelegate: ShellBridgedExtensionDelegate,
    private val navigationRepository: NavigationRepository,
    private val sessionRepository: SessionRepositoryInterface,
    private val sandbox: ISandbox,
    private val shellWidgetEventDelegate: ShellWidgetEventDelegate,
    private val kochavaBeacons: KochavaBeacons,
    private val helpDelegate: TTMHelpDelegate,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val entitlementSkuManager : EntitlementSkuManagerInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val sequentialDialogManager: SequentialDialogManager,
    private val webWidgetProvider: WebWidgetProvider,
    private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
) : ViewModel() {

    private val _showGoogleInAppRating = MutableLiveData<CustomEvent<Unit>>()
    private var isPreviewCompleted: Boolean = false
    private var isWebViewReady: Boolean = false
    private var isNewUserFlowWithoutTtoSession: Boolean = false

    private fun setupShell() {
        logShellSetup()
        // These casts throw ClassCastException at setup if the injected objects do not implement
        // the shell handler interfaces.
        val shellHandler = actionProvider as TTMobileShellActionHandler
        TTMActionDelegate.register(shellHandler)
        TTMAppDataDelegate.register(
            ShellAppDataDelegate(sandbox.loggingDelegate) as TTMobileShellAppDataHandler,
        )
        // Two widget event handlers are registered, so a widget event can reach both the shell
        // delegate and the event repository.
        TTMWidgetEventDelegate.register(shellWidgetEventDelegate as TTMobileShellWidgetEventHandler)
        TTMWidgetEventDelegate.register(shellEventRepository as TTMobileShellWidgetEventHandler)
        sandbox.helpDelegate = helpDelegate
        AppShell.getInstance()
            .registerBridgedExtensionDelegate(shellBridgedExtensionDelegate as IBridgedExtensionDelegate)
        initOcrHandling()
    }

    private fun logShellSetup() {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "shell_type_event_setup",
            emptyMap(),
        )
    }

    private fun initOcrHandling() {
        // Null emissions are skipped. The collection is tied to viewModelScope and stops when the
        // ViewModel is cleared.
        shellOcrRepository.launchOcr
            .onEach { ocrFormType ->
                if (ocrFormType != null) {
                    triggerOcrOrBarcodeScan(
                        "hasNativeOCR",
                        ocrFormType.formType,
                        ocrFormType.batchCaptureEnabled,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun initializeUnifiedShellData() {
        unifiedShellData.registerActionEventListener(object : ShellActionEventListener {
            override fun onActionEvent(
                eventName: String?,
                eventData: Any?,
                callback: ICompletionCallback<Any>,
            ) {
                log("Updated Action change: $eventName")
                // Event names not listed here are logged above and otherwise ignored. The callback
                // is never invoked in this listener.
                when (eventName) {
                    "OPEN_ACCOUNT_SETTINGS" -> smartlook.setSensitivePageBeingShown(
                        SensitivePage.USER_SETTINGS,
                    )

                    "LAUNCH_FIRST_USE_EXPERIENCE" -> launchFirstUseExperience()
                    "EVENT_LAUNCH_FULL_SERVICE" -> launchFullService()
                }
            }
        })
    }

    private fun handleJumpToTopicById(topicId: Int) {
        navigateToTTO(TtoRequest.JumpToTopicById(topicId))
    }

    private fun handleOpenDrawerWidget(widgetId: String?, show: Boolean) {
        when {
            // Only a shown drawer with this exact widget id navigates. Any other combination is
            // logged and otherwise ignored.
            show && widgetId == "refund-data-monitor/refund-data-viz" -> {
                navigationRepository.navigateTo(TtoScreenDestination.VisualizeTaxes)
            }
            show.not() -> {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "Open Drawer Widget - event received but show = false for widgetId $widgetId",
                    emptyMap(),
                )
            }
            // Reached only when show is true and the id does not match, which includes a null
            // widgetId.
            widgetId != "refund-data-monitor/refund-data-viz" -> {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "Open Drawer Widget - event received but did not find matching widget for widgetId $widgetId",
                    emptyMap(),
                )
            }
        }
    }

    fun handleJumpToTopicByPath(path: String) {
        navigateToTTO(TtoRequest.JumpToTopicByPath(path))
    }

    private fun updateServerData(data: SessionServerData) {
        // If there is no auth model, the server data is dropped, but the configuration fetch still
        // runs.
        sessionManager.authModel?.setSessionServerData(sessionManager.sessionInfo, data)
        fetchTtoConfiguration()
    }

    private fun fetchTtoConfiguration() {
        // With no TTO service available, the configuration fetch is skipped silently.
        sessionManager.ttoService(context)?.let {
            TtoConfigurationFetcher(it).fetch(null)
        }
    }

    private fun checkAndHandleLiveUser() {
        // The first-use experience needs both a TT Live SKU and the contact-us flag to be enabled.
        if (isTTLive(entitlementSkuManager.getSku()) && featureFlags.isTtLiveContactUsEnabled()) {
            launchFirstUseExperienceIfApplicable()
        }
    }

    private fun showFirstUseDialog(){
        val firstUseDialogs = mutableListOf<TTMobileDialog>()
        // The push notification prompt is always first. The consent widget is appended only for
        // users who pass isGtkmUser, and the dialogs are shown one after another in list order.
        firstUseDialogs.add(TTMobileDialog.NativeDialog.PushNotificationPrompt)
        if (isGtkmUser()) {
            firstUseDialogs.add(TTMobileDialog.WebWidgetDialog(webWidgetProvider.getConsent()))
        }
        sequentialDialogManager.addDialogs(firstUseDialogs).showDialogsInSequence()
    }

    fun launchPricePreviewWidget(){
        navigationRepository.navigateTo(TtoScreenDestination.PricePreview)
    }

    private fun shouldShowAppRating() {
        // Only the Google in-app flow is acted on. Every other rating flow is ignored.
        when (appRating.shouldShowRatingFlow()) {
            AppRating.RatingFlow.GOOGLE_IN_APP_RATING -> {
                // postValue allows the event to be posted from any thread. The CustomEvent wrapper
                // lets observers consume it once, and the prompt is recorded right after so it is
                // not offered again.
                _showGoogleInAppRating.postValue(CustomEvent(Unit))
                appRating.inAppRatingPrompted()
            }
            else -> Unit
        }
    }

    private fun loadAnswerExchangeWidget() {
        navigationRepository.navigateTo(TtoScreenDestination.AskQuestion)
    }

    private fun createSession(activity: BaseTTUActivity) {
        // The activity context must be set before the preview starts, because the session manager
        // works from that activity.
        sessionManager.setActivityContext(activity as AppCompatActivity)
        kochavaBeacons.onSessionStarted()
        executeSrsPreviewCall(activity)
    }

    private fun checkIfInSeason(): Boolean {
        // Returns true only when the down-level value equals the in-season value exactly.
        return ttoConfig.getDownLevelValue() == DownLevel.IN_SEASON.value
    }

    private fun executeCreateSession() {
        // Session error dialogs are enabled before loading starts, so failures during this load
        // are shown to the user.
        sessionManager.setShowSessionErrorDialogs(true)
        sessionManager.startLoadingTtoSession(
            object : SessionManagerCallbacks {
                override fun sessionResponse(data: SessionAllocation) {
                    // After a successful allocation, the TTO route is loaded with the flag set to
                    // true, unlike the preview paths, which pass false.
                    loadPageAfterSession(Route(Topic.Id.TTO.toRoute()), true)
                }
            },
            true,
            getCurrentScreenId(),
        )
    }

    private fun getCurrentScreenId(): String {
        // Any topic other than MYTT is reported as the TTO player screen.
        return if (topicStateRepository.getTopic() == Topic.Id.MYTT) "MyTT" else "TTO Player Screen"
    }

    private fun continueAfterRefreshSession() {
        dashboardNavigationCoordinator.navigateToDashboard()
        // Set only after navigating to the dashboard, so the next step always sees a completed
        // preview.
        isPreviewCompleted = true
        decideNextStepAfterPreview()
    }

    private fun setUpSrsPreviewCall(): Boolean {
        // Resets the flag before every attempt, so a failed or pending preview never leaves an
        // earlier true value behind.
        isPreviewCompleted = false
        return (sessionManager.authModel != null)
    }

    fun executeSrsPreviewCall(activity: BaseTTUActivity) {
        if (setUpSrsPreviewCall()) {
            // A known endpoint means a session preview already succeeded, so the network preview
            // is skipped and the flow continues directly.
            if (sessionRepository.ttoServiceEndpoint.value != null) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "TTO Service End Point is NOT null in " + sessionRepository,
                    emptyMap(),
                )
                continueAfterSessionPreview()
            } else {
                sandbox.loggingDelegate.log(LogLevelType.info, "TTO Service End Point is null in "+sessionRepository, emptyMap())

                // authModel was checked non-null by setUpSrsPreviewCall just above, so the !!
                // relies on nothing clearing it in between.
                sessionRepository.preview(sessionManager.authModel!!.userId, viewModelScope) { result ->
                    when (result) {
                        is Result.Success -> continueAfterSessionPreview()
                        is Result.Failure -> errorResponse(result.exception.message, "tag_tto_srs_preview")
                    }
                }
            }
        } else {
            // Without an auth model no preview can run, so the user is logged out with no refresh
            // afterwards instead of being left half signed in.
            authManager.logout(AuthRepositoryInterface.LogoutReason.UserInitiated, AuthRepositoryInterface.LogoutConfiguration(refreshAfterLogout = false) )
            sandbox.loggingDelegate.log(LogLevelType.info, "Setup SRS Preview returned false", emptyMap())
        }
    }

    private fun incrementNativeDashboardSessionCount() {
        // getInt may yield null, so it falls back to 0. The first call stores 1 (0 + 1), and each
        // later call adds one.
        val count = dashboardPreferencesStore.getInt("USER_SESSION_COUNT_KEY", 0) ?: 0
        dashboardPreferencesStore.putValue("USER_SESSION_COUNT_KEY", count + 1)
    }

    private fun decideNextStepAfterPreview() {
        webViewPerformanceTracker.onWaitingForWebView()
        // If the web view is not ready yet, nothing is loaded here. Only the two progress logs are
        // written, and the URL must be loaded later once the web view reports ready.
        if (isWebViewReady) {
            loadAppPlugInUrl()
        } else {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "web_view_set_up",
                mapOf("status" to "ready_app_plugin_url"),
            )
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "web_view_set_up",
                mapOf("status" to "in_progress_web_view"),
            )
        }
    }

    private fun isUserInNotStartedState(): Boolean {
        // Both conditions are required. A not-started dashboard with any purchased SKU, or a null
        // state, does not count as not started.
        return dashboardStateRepository.getState()?.isNotStarted() == true && entitlementSkuManager.getSku() == Sku.NONE
    }

    private fun loadAppPlugInUrl() {
        // Branch order matters. Sign-ups out of season get the default route. For returning users
        // the not-started check runs before the native-dashboard check, so a user with no SKU and
        // a not-started state always lands on NOT_STARTED.
        if(authMethodRepository.getAuthMethod() == AuthMethod.SignUp) {
            if(checkIfInSeason()){
                handleNewUserFlow()
            } else {
                loadPageAfterSession(DefaultRoute, false)
            }
        } else {
            if (isUserInNotStartedState()) {
                loadPageAfterSession(Route(Topic.Id.NOT_STARTED.toRoute()), false)
            } else if (isNativeDashboardEnabled()) {
                loadPageAfterSession(Route(Topic.Id.TTO.toRoute()), false)
            } else if (isClearAndStartOverDone()){
                loadPageAfterSession(Route(Topic.Id.NOT_STARTED.toRoute()), false)
            }
            else {
                loadPageAfterSession(DefaultRoute, false)
            }
        }
    }

    private fun handleNewUserFlow() {
        // Cleared on entry, so a stale true from an earlier run cannot carry into this flow.
        isNewUserFlowWithoutTtoSession = false
        if (sessionManager.authModel != null) {
            sandbox.loggingDelegate.log(LogLevelType.info, "Handling new user flow", emptyMap())
            handleNewUserFlowWithoutSession()
        } else {
            sandbox.loggingDelegate.log(LogLevelType.error, "Auth model is null", emptyMap())
            // A missing auth model is reported as an error instead of starting the new-user flow.
            errorResponse("Handle User Flow - Auth null", "tag_authmodel_error")
        }
    }
}
