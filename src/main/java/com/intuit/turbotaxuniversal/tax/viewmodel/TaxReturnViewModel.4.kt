package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.Alert
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.R
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.HandleModalShow
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter
import com.intuit.turbotaxuniversal.state.Action
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.shell.Route
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the tax return screen's state and turns shell, deep link and web view events into LiveData
 * signals for the view to observe.
 */
class TaxReturnViewModel(uuidRepository: UuidRepositoryInterface, authRepository: AuthRepositoryInterface, private val sessionManager: SessionManager, private val ttoOrchestrator: TtoOrchestratorInterface, private val baseUrlManager: BaseUrlInterface,
    state: StateInterface,
    private val bottomNavReducer: BottomNavReducer,
    private val clearAndStartOverRepository: ClearAndStartOverRepository,
    private val navigationRepository: NavigationRepository,
    private val backNavigationHandlerManager: BackNavigationHandlerManager,
    private val sessionRepository: SessionRepositoryInterface,
    private val webViewManagerEvents: WebViewManagerEventInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val getTaxReturnSettings: GetTaxReturnSettingsInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val dashboardVisibilityController: DashboardVisibilityControllerInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val shellEventPublisher: ShellEventPublisherInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
    private val widgetResultRepository: WidgetResultRepository,
    private val widgetViewStateRepositoryInterface: WidgetViewStateRepositoryInterface,
    private val dashboardSreenRepositoryInterface: DashboardSreenRepositoryInterface
) : ViewModel() {


    private val _contentBeingViewedLiveData = MutableLiveData<ContentBeingViewed>()

    var contentBeingViewed: ContentBeingViewed? = null
        /**
         * The reducer only hears about non-null content, so clearing to null never sends an
         * action, but observers still receive the null. postValue hands the value to the main
         * thread later, so if several values are set before it runs, observers see only the last
         * one.
         */
        private set(value) {
            field = value
            value?.let { bottomNavReducer.actionOccurred(Action.UpdatedContentBeingViewed(it)) }
            _contentBeingViewedLiveData.postValue(value)
        }

   var isPageFullyRendered = false

    val showBottomNav: LiveData<State.BottomNav> = state.showBottomNav

    val showGoogleInAppRating: LiveData<CustomEvent<Unit>> = state.showGoogleInAppRating

    /**
     * This starts as null, so observers receive null before any prompt type is posted.
     */
    private val _dialogPromptType = MutableLiveData<PromptType>(null)
    val dialogPromptType: LiveData<PromptType> = _dialogPromptType


    /**
     * 0 tells observers that no bottom sheet should be shown. Any Shown state maps to the bottom
     * sheet's view id.
     */
    val showDialogPrompt: LiveData<Int> = state.bottomSheetBottomNav.map { bottomNav ->
        when (bottomNav) {
            is State.BottomNav.Shown -> R.id.bottomSheetBottomNav
            else -> 0
        }
    }


    val showAlert: LiveData<CustomEvent<Alert.DialogAlert>> = state.alert

    val showEasyExtension: LiveData<CustomEvent<Unit>> = state.showEasyExtension

    val showProgress: LiveData<ShowProgressEvent> = state.showProgress

    private val _ttLiveContactUs = MutableLiveData<VisibilityState>()
    val ttLiveContactUs: LiveData<VisibilityState> = _ttLiveContactUs

    private val _ponLiveData = MutableLiveData<HandleModalShow>()
    val ponLiveData: LiveData<HandleModalShow> = _ponLiveData

    private val _urlToOpenInBrowser = MutableLiveData<String>()
    val urlToOpenInBrowser: LiveData<String> = _urlToOpenInBrowser

    private val _urlToOpenInBrowserAfterConfirm = MutableLiveData<String>()
    val urlToOpenInBrowserAfterConfirm: LiveData<String> = _urlToOpenInBrowserAfterConfirm

    private val _intentToBeLaunched = MutableLiveData<IntentToLaunch>()
    val intentToBeLaunched: LiveData<IntentToLaunch> = _intentToBeLaunched

    private val _gtkmDataPosted = MutableLiveData<Unit>()
    val gtkmDataPosted: LiveData<Unit> = _gtkmDataPosted

    private val _widgetViewState = MutableLiveData<WidgetViewState>(null)
    val widgetViewState: LiveData<WidgetViewState> = _widgetViewState

    val triggerSrsPreview: LiveData<Unit> = state.triggerSrsPreview

    private val _launchApp = MutableLiveData<String>()
    val launchApp: LiveData<String> = _launchApp

    private val _triggerSignOut = MutableLiveData<AuthRepositoryInterface.LogoutConfiguration>()
    val triggerSignOut: LiveData<AuthRepositoryInterface.LogoutConfiguration> = _triggerSignOut

    private val _triggerSignOutAfterShellSignout = MutableLiveData<Unit>()
    val triggerSignOutAfterShellSignout: MutableLiveData<Unit> = _triggerSignOutAfterShellSignout


    private val _ttLiveDocUpload = MutableLiveData<String>()
    val ttLiveDocUpload: LiveData<String> = _ttLiveDocUpload

    private val _launchAppSettings = MutableLiveData<Unit>()
    val launchAppSettings: LiveData<Unit> = _launchAppSettings

    private val _showSignOutDialog = MutableLiveData<Unit>()
    val showSignOutDialog: LiveData<Unit> = _showSignOutDialog

    private val _triggerPostFile = MutableLiveData<Unit>()
    val triggerPostFile: LiveData<Unit> = _triggerPostFile


    private val _triggerOcrScan = MutableLiveData<String>()
    val triggerOcrScan: LiveData<String> = _triggerOcrScan

    private val _debugAlert = MutableLiveData<Event<Alert.ToastAlert>>()
    val debugAlert: LiveData<Event<Alert.ToastAlert>> = _debugAlert

    private val _triggerFfaFlow = MutableLiveData<Unit>()
    val triggerFfaFlow: LiveData<Unit> = _triggerFfaFlow

    private val _triggerWebviewPrint = MutableLiveData<Unit>()
    val triggerWebviewPrint: LiveData<Unit> = _triggerWebviewPrint

    private val _triggerConsent7216 = MutableLiveData<Unit>()
    val triggerConsent7216: LiveData<Unit> = _triggerConsent7216

    private val _triggerLanguageSwitchDialog = MutableLiveData<Unit>()
    val triggerLanguageSwitchDialog: LiveData<Unit> = _triggerLanguageSwitchDialog

    private val navigateToStartOverScreen = state.navigateToStartOverScreen
    private val clearUserData = state.clearUserData
    private val shouldEndSession = state.shouldEndSession

    var isFirstLaunch: Boolean = false

    /**
     * The flow is fetched once, when the ViewModel is built, and getObservePriceCartCount always
     * returns this same instance.
     */
    private val observePriceCartCount: StateFlow<Int> =
        widgetViewStateRepositoryInterface.observePriceCartCount()

    fun getSessionRepository() = sessionRepository

    fun getEntitlementSkuManager(): EntitlementSkuManagerInterface = entitlementSkuManager

    fun getCurrentTopic(): Topic {
        return topicStateRepository.getTopic()
    }

    fun isNativeDashboardEnabled(): Boolean = dashboardVisibilityController.isNativeDashboardEnabled()

    fun getSku(): Sku = entitlementSkuManager.getSku()

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var updateToolBarObservable: io.reactivex.Observable<Boolean>

    //Section for checking for invalid state after clear and start over
    private fun isClearAndStartOverDone(): Boolean {
        // Both checks must hold: the topic must be NOT_STARTED or absent, and the repository must
        // report that clear and start over has completed.
        return getCurrentTopic() in listOf(Topic.Id.NOT_STARTED, null) &&
                clearAndStartOverRepository.isClearAndStartOverDone()
    }

    fun getObservePriceCartCount(): StateFlow<Int> {
        return observePriceCartCount
    }

    enum class PromptType {
        SERVER_ERROR,
        TTU_REDIRECT_AMEND_TO_BROWSER,
        TTU_REDIRECT_ADD_STATE_TO_BROWSER
    }

    enum class VisibilityState {
        SHOW,
        HIDE
    }

    private fun observeDeepLinkDestinationChanges() {
        // combine waits until both the deep link flow and the web view event flow have emitted
        // once. After that it re-runs on every emission from either side, so the same destination
        // is checked again on each page event until it is reset to None.
        combine(
            deepLinkDestinationRepository.getDeepLinkDestinationFlow(),
            webViewManagerEvents.getOnEvent()
        ) { deepLinkDestination, event ->
            when (deepLinkDestination) {
                is DeepLinkDestination.WidgetLink -> {
                    // A refund planner link is acted on only after a page has finished loading.
                    // Until then the destination stays pending, and a later OnPageFinished event
                    // picks it up.
                    if (deepLinkDestination.widgetLinkParameter is WidgetLinkParameter.RefundPlanner &&
                        event is WebViewManagerEvent.OnPageFinished
                    ) {
                        // This reloads the MYTT route with the widget link value as a query
                        // parameter, and uses the current session state to build the URL.
                        ttoOrchestrator.loadUrl(
                            baseUrlManager.getPageUrl(
                                Route(Topic.Id.MYTT.toRoute()),
                                sessionManager.isSessionActive(),
                                mapOf("widgetLink" to deepLinkDestination.widgetLinkParameter.getParamValue())
                            )
                        )

                        // Reset deep link destination after handling this scenario
                        deepLinkDestinationRepository
                            .updateDeepLinkDestination(DeepLinkDestination.None)
                    }
                }
                is DeepLinkDestination.DocumentChecklist -> {
                    // The documents screen opens only for the Login auth method and only once a
                    // page has finished. With any other auth method the destination is left as it
                    // is and is not cleared.
                    if(authMethodRepository.getAuthMethod() == AuthMethod.Login &&
                        event is WebViewManagerEvent.OnPageFinished ) {
                            // need to navigate to document screen
                        navigationRepository.navigateTo(TtoScreenDestination.Documents)
                            deepLinkDestinationRepository
                                .updateDeepLinkDestination(DeepLinkDestination.None)

                    }
                }
                is DeepLinkDestination.None -> loggingDelegate
                    .log(
                        LogLevelType.info,
                        "Invalid DeepLinkDestination. No action taken.",
                        mapOf()
                    )
            }
        }.launchIn(viewModelScope)
    }

    private fun observeShellEvents() {
        // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        // Events are handled one at a time, in the order they arrive.
        shellEventPublisher.getEventFlow().onEach { event ->
            when {
                event is ShellEvent.OpenExternalLink -> {
                    openExternalLink(event.link)
                }
                event is ShellEvent.LaunchAppSettings -> {
                    _launchAppSettings.postValue(Unit)
                }

                event is ShellEvent.DownloadPdf -> {
                    handlePdfDownload(event.pdf)
                }

                event is ShellEvent.PrintWebView -> {
                    handlePrintWebview()
                }
                // Amend, BeginAmend and FixReject all lead to the same prompt, which sends the
                // user to the browser for amending. Amend is matched by type, while the other two
                // are matched by equality.
                event is ShellEvent.Amend ||
                        event == ShellEvent.BeginAmend ||
                        event == ShellEvent.FixReject -> {

                    // postValue is used because the flow may not be collected on the main thread.
                    _dialogPromptType.postValue(
                        PromptType.TTU_REDIRECT_AMEND_TO_BROWSER
                    )
                }
                event is ShellEvent.OpenDrawerWidget -> handleOpenDrawerWidget(
                    event.widgetId,
                    event.show
                )
                event is ShellEvent.JumpToTopic -> handleJumpToTopicById(event.topicId)
                event is ShellEvent.SignOut -> _showSignOutDialog.postValue(Unit)
                event is ShellEvent.ShellSignOut -> _triggerSignOutAfterShellSignout.postValue(Unit)
                event is ShellEvent.ExpertConsentHandoff -> handleExpertConsentHandOff()
                event is ShellEvent.AddState -> {
                    _dialogPromptType.postValue(
                        PromptType.TTU_REDIRECT_ADD_STATE_TO_BROWSER
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This suspends while the delegate prep check runs, so it must be called from a coroutine.
     */
    suspend fun isDelegatePrep(): Boolean {
        return entitlementSkuManager.hasDelegatePrep()
    }
}
