/*
 * Connects the embedded web tax-return shell with the native Android screen, and acts as the hub
 * between the shell, the session and the repositories. Construction registers the shell handlers,
 * registers with EventBus and starts a session preview, then subscribes to many repository and
 * shell flows in viewModelScope. Incoming events are turned either into LiveData signals that the
 * hosting activity observes, such as intents, dialogs, browser URLs, contact-us visibility and
 * bottom-nav state, or into requests sent back to the web through ttoOrchestrator and
 * navigationRepository. Startup needs two conditions, a finished session preview and a ready web
 * view, and whichever arrives second calls loadAppPlugInUrl to pick the first route. Shared
 * mutable state such as contentBeingViewed, the GTKM and sessionless flags and the scan fields
 * connects these paths, and onCleared undoes the registrations made at construction.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.apprating.AppRating
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.extensionaction.IBridgedExtensionDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ExternalFuegoData
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSessionServerDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher
import com.intuit.turbotax.mobile.tto.shell.ShellBridgedExtensionDelegate
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionEventListener
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.mobile.tto.shell.model.Action as ShellAction
import com.intuit.turbotax.mobile.tto.shell.model.ExternalLink
import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import com.intuit.turbotax.mobile.tto.shell.model.SessionServerData
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.Alert
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.pii.SensitivePage
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import com.intuit.turbotax.platform.player.PlayerDelegate
import com.intuit.turbotax.platform.player.model.PlayerAction
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import com.intuit.turbotaxuniversal.appshell.activities.TTUExternalViewActivity
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManagerCallbacks
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellAppDataDelegate
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.HandleModalShow
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedRepository
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.config.TtoConfigurationFetcher
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.dialog.SequentialDialogManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegateOrFinalReview
import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep
import com.intuit.turbotaxuniversal.entitlements.isDiy
import com.intuit.turbotaxuniversal.entitlements.isFabEnabled
import com.intuit.turbotaxuniversal.events.OnLoggedOutEvent
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceLaunchActivity
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.logging.LocaleLoggingHelper
import com.intuit.turbotaxuniversal.logging.ServiceBrokerResponseLoggerUtil
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.model.DownLevel
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UxoStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.ProgressiveProfileStepUpController
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepositoryInterface
import com.intuit.turbotaxuniversal.partnerauth.PartnerAppAuthenticator
import com.intuit.turbotaxuniversal.partnerauth.interfaces.PartnerAppAuthenticatorCallback
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.PostfileActivity
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestination
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.WidgetLinkParameter
import com.intuit.turbotaxuniversal.state.Action
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.ShellPerformanceTracker
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.intuit.turbotaxuniversal.tax.shell.DefaultRoute
import com.intuit.turbotaxuniversal.tax.shell.Route
import com.intuit.turbotaxuniversal.tax.shell.ShellRoute
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import com.intuit.turbotaxuniversal.tax.webview.WebViewErrorHandler
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import com.intuit.turbotaxuniversal.tax.webview.WebViewRequestAction
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer
import com.intuit.turbotaxuniversal.utils.DebugLiveData
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The activity, pointOfNeedRepository, eligibleProductFamiliesRepository and localeLoggingHelper
 * parameters are not kept as fields. They are used only by property initializers and the init
 * block, so the activity reference does not outlive construction; later methods that need an
 * activity take it as an argument.
 */
public class TaxReturnViewModel public constructor(
    private val sessionManager: SessionManager,
    private val webViewPerformanceTracker: WebViewPerformanceTracker,
    activity: BaseTTUActivity,
    private val context: Context,
    private var bottomNavBeaconing: BottomNavigationBeacons,
    private val ttoConfig: TtoConfigInterface,
    private val featureFlags: FeatureFlagConfigInterface,
    private val featureRepository: FeatureRepositoryInterface,
    private val appConfig: AppConfigInterface,
    private val nativeDashboardConfig: NativeDashboardInterface,
    private val audioCaptchaPlayer: AudioCaptchaPlayer,
    private val pdfDownloadController: PdfDownloadControllerInterface,
    private val unifiedShellData: UnifiedShellData,
    private val appRating: AppRating,
    private val dashboardPreferencesStore: PreferencesStoreInterface,
    private val progressiveProfileStepUpController: ProgressiveProfileStepUpController,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val uxoStateRepository: UxoStateRepositoryInterface,
    private val txoRepository: TxoRepositoryInterface,
    private val ttoOrchestrator: TtoOrchestratorInterface,
    private val actionProvider: ShellActionPublisher,
    private val ttoRequestFactory: TtoRequestFactory,
    private val baseUrlManager: BaseUrlInterface,
    private val smartlook: Smartlook,
    private val smartlookRepository: SmartlookRepository,
    private val authManager: AuthManager,
    private val bottomNavReducer: BottomNavReducer,
    private val shellOcrRepository: ShellOcrRepository,
    private val shellBridgedExtensionDelegate: ShellBridgedExtensionDelegate,
    private val clearAndStartOverRepository: ClearAndStartOverRepository,
    private val navigationRepository: NavigationRepository,
    private val sessionRepository: SessionRepositoryInterface,
    internal val sandbox: ISandbox,
    pointOfNeedRepository: PointOfNeedRepository,
    private val shellPostfileRepository: ShellPostfileRepository,
    private val sessionEventRepository: SessionEventRepository,
    private val shellWidgetEventDelegate: ShellWidgetEventDelegate,
    private val playerCoordinator: PlayerCoordinatorInterface,
    private val kochavaBeacons: KochavaBeacons,
    private val webWidgetRepository: WebWidgetRepositoryInterface,
    private val playerPointOfNeedRepository: PlayerPointOfNeedRepository,
    private val helpDelegate: TTMHelpDelegate,
    private val webViewManagerEvents: WebViewManagerEventInterface,
    private val webViewUrlRedirectHandler: WebViewUrlRedirectHandler,
    private val webViewErrorHandler: WebViewErrorHandler,
    private val pushNotificationManager: PushNotificationManager,
    private val fullServiceRepository: FullServiceRepository,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val postAuthExperience: PostAuthExperience,
    val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val identityUserRepository: IdentityUserRepositoryInterface,
    private val postfileExperienceRepository: PostfileExperienceRepositoryInterface,
    private val shellUserInfoRepository: ShellUserInfoRepositoryInterface,
    eligibleProductFamiliesRepository: EligibleProductFamiliesStateRepositoryInterface,
    private val digitalAssistantRepository: DigitalAssistantRepository,
    private val dashboardVisibilityController: DashboardVisibilityControllerInterface,
    private val playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
    private val raceModeRepository: RaceModeRepositoryInterface,
    private val popupWebViewController: PopupWebViewControllerInterface,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val nativeDashboardBridge: NativeDashboardBridge,
    private val sessionDataRepository: SessionDataRepositoryInterface,
    private val shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
    private val shellSessionServerDataRepository: ShellSessionServerDataRepositoryInterface,
    private val navStateRepository: NavStateRepositoryInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val onboardingDataRepository: OnboardingDataRepositoryInterface,
    private val shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface,
    private val shellEventPublisher: ShellEventPublisherInterface,
    private val redesignedNavRepository: RedesignedNavRepositoryInterface,
    private val sequentialDialogManager: SequentialDialogManager,
    private val performanceDelegate: IPerformanceDelegate,
    internal val loggingDelegate: ILoggingDelegate,
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
    localeLoggingHelper: LocaleLoggingHelper,
    private val webWidgetProvider: WebWidgetProvider,
    private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
    private val notificationTrayRepository: NotificationTrayRepositoryInterface,
    private val taxHomeRequestHandler: TaxHomeRequestHandler,
    private val ioDispatcher: CoroutineDispatcher,
    internal val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    // MENU, MORE_MENU and MENU_HOME hold the same strings that this class passes as literals to
    // createTimedCustomerInteraction and endCustomerInteractionAndSendMetrics. Timed interactions
    // are started and ended by name, so a change on one side must be matched on the other.
    companion object {
        const val PON_ID = "pon_id"
        const val MENU = "Menu"
        const val MORE_MENU = "More_Menu"
        const val MENU_HOME = "Menu_Home"

        private const val URL_KEY = "url"
        private const val FORM_TYPE_W2 = "w2"
        private const val FORM_TYPE_1098 = "1098"
        private const val FORM_TYPE_1098_T = "1098t"
        private const val FORM_TYPE_1098_E = "1098e"
        private const val FORM_TYPE_1099_INT = "1099int"
        private const val FORM_TYPE_1099_MISC = "1099misc"
        private const val FORM_TYPE_1099_DIV = "1099div"
        private const val FORM_TYPE_1099_R = "1099r"
        private const val FORM_TYPE_1099_G = "1099g"
        private const val FORM_TYPE_1099_K = "1099k"
        private const val FORM_TYPE_1099_NEC = "1099nec"
        private const val PUSH_PROP_COMPLETED_SKU: String = "completed_sku_2"

        private const val LOG_KEY_USER_ID = "user_id"
        private const val LOG_EVENT_WEB_VIEW_SET_UP = "web_view_set_up"
        private const val LOG_EVENT_PRODUCT_LAUNCH = "product_launch"
        private const val PDF_DOWNLOAD = "pdfDownload"
        private const val NATIVE_STEP_UP = "hasNativeStepUp"
        private const val NATIVE_OCR = "hasNativeOCR"
        private const val NATIVE_BARCODE = "hasNativeBarcode"
        private const val PARTNER_AUTH = "partnerAuth"
        private const val EXTERNAL_OAUTH_LINK_CHECK = "external_partner/auth"
        private const val EXTERNAL_ACTIVITY = "externalActivity"
        private const val FLOW_DEBOUNCING_DELAY = 25L
        private const val TAG = "TaxReturnViewModel"
        private const val SMARTLOOK_STATE_FLOW_DEBOUNCE_TIMEOUT = 25L
    }

    // observeShellEvents posts the two browser-redirect values to dialogPromptType when
    // amend-related or add-state events arrive from the shell.
    enum class PromptType {
        SERVER_ERROR,
        TTU_REDIRECT_AMEND_TO_BROWSER,
        TTU_REDIRECT_ADD_STATE_TO_BROWSER;
    }

    // Values posted to the contact-us LiveData; showContactUs and hideContactUs post only when the
    // current value differs.
    enum class VisibilityState {
        SHOW, HIDE
    }

    /**
     * Created eagerly, so it can be used before setup runs; the setter of contentBeingViewed posts
     * every change to it.
     */
    private val contentBeingViewedLiveData = MutableLiveData<ContentBeingViewed>()

    // The private setter keeps an invariant: every assignment, including null, is posted to
    // contentBeingViewedLiveData, which re-runs the contact-us check, but only non-null values
    // reach bottomNavReducer. updateContentBeingViewed adds the per-tab side effects, while
    // setInImageCaptureFlow and the postfile observer assign directly and skip them.
    var contentBeingViewed: ContentBeingViewed? = null
        private set(value) {
            field = value
            value?.let { bottomNavReducer.actionOccurred(Action.UpdatedContentBeingViewed(it)) }
            contentBeingViewedLiveData.postValue(value)
        }

    // Fed by tieBottomNavToWidgetEvents, which relays each reducer state here and reports the
    // first Show state to performance metrics.
    private val _showBottomNav = MediatorLiveData<State.BottomNav>()
    val showBottomNav: LiveData<State.BottomNav> get() = _showBottomNav

    private val _showGoogleInAppRating = MutableLiveData<CustomEvent<Unit>>()
    val showGoogleInAppRating: LiveData<CustomEvent<Unit>> get() = _showGoogleInAppRating

    private val _dialogPromptType = MutableLiveData<PromptType>()
    val dialogPromptType: LiveData<PromptType> get() = _dialogPromptType

    // Carries the dialog id taken from ShowDialog actions of the URL-redirect and error handlers.
    private val _showDialogPrompt = MutableLiveData<Int>()
    val showDialogPrompt: LiveData<Int> get() = _showDialogPrompt

    private val _showAlert = MutableLiveData<CustomEvent<Alert.DialogAlert>>()
    val showAlert: LiveData<CustomEvent<Alert.DialogAlert>> get() = _showAlert

    private val _showEasyExtension = MutableLiveData<CustomEvent<Unit>>()
    val showEasyExtension: LiveData<CustomEvent<Unit>> get() = _showEasyExtension

    // Passed straight to pdfDownloadController, which posts progress updates into it while a
    // download runs.
    private val _showProgress = MutableLiveData<ShowProgressEvent>()
    val showProgress: LiveData<ShowProgressEvent> get() = _showProgress

    // Its sources, added in tieContactUsToWidgetEvents, only run setUpContactUs; the value is
    // written by showContactUs and hideContactUs and by direct HIDE posts in the tab and first-use
    // handlers.
    internal val _ttLiveContactUs: MediatorLiveData<VisibilityState> = MediatorLiveData()
    val ttLiveContactUs: LiveData<VisibilityState> get() = _ttLiveContactUs

    // asLiveData collects the point-of-need flow only while this LiveData has active observers.
    val ponLiveData: LiveData<HandleModalShow> = pointOfNeedRepository.handleModalShow.asLiveData()

    // Posted by openUrlInBrowser when no confirmation is asked for; the next field receives URLs
    // that need the user to confirm first.
    private val _urlToOpenInBrowser = MutableLiveData<String>()
    val urlToOpenInBrowser: LiveData<String> get() = _urlToOpenInBrowser

    private val _urlToOpenInBrowserAfterConfirm = MutableLiveData<String>()
    val urlToOpenInBrowserAfterConfirm: LiveData<String> get() = _urlToOpenInBrowserAfterConfirm

    // Written from several paths: PDF downloads through the controller, redirect and error
    // handlers, settings, postfile, full service and external links.
    private val _intentToBeLaunched = MutableLiveData<IntentToLaunch>()
    val intentToBeLaunched: LiveData<IntentToLaunch> get() = _intentToBeLaunched

    private val _gtkmDataPosted = MutableLiveData<Unit>()
    val gtkmDataPosted: LiveData<Unit> get() = _gtkmDataPosted

    /**
     * The observable and its emitter are a pair. The emitter is null until something subscribes,
     * so pushing a toolbar update must check the emitter first.
     */
    val updateToolBarObservable: Observable<Boolean>
    // Set each time updateToolBarObservable is subscribed, because Observable.create runs its
    // lambda once per subscriber, so only the latest subscriber receives toolbar updates.
    private var updateToolBarEmitter: ObservableEmitter<Boolean>? = null

    // Mirrors the widget view state published by the web widget repository
    val widgetViewState: LiveData<WidgetViewState> = MediatorLiveData<WidgetViewState>().apply {
        // MediatorLiveData updates its value only while it has an active observer, directly or
        // through another active mediator such as _ttLiveContactUs or _showBottomNav. isWidgetOpen
        // reads whatever value was last received.
        addSource(webWidgetRepository.widgetViewState) { widgetState ->
            value = widgetState
        }
    }

    private val _triggerSrsPreview = MutableLiveData<Unit>()
    val triggerSrsPreview: LiveData<Unit> get() = _triggerSrsPreview

    private val _launchApp = MutableLiveData<String>()
    val launchApp: LiveData<String> get() = _launchApp

    // Fed by the SIGN_OUT session event and by authManager.signOutRequest; the activity is
    // expected to act on the posted LogoutConfiguration.
    private val _triggerSignOut = MutableLiveData<AuthRepositoryInterface.LogoutConfiguration>()
    val triggerSignOut: LiveData<AuthRepositoryInterface.LogoutConfiguration> get() = _triggerSignOut

    private val _triggerSignOutAfterShellSignout = MutableLiveData<Unit>()
    val triggerSignOutAfterShellSignout: MutableLiveData<Unit> get() = _triggerSignOutAfterShellSignout

    private val _ttLiveDocUpload = MutableLiveData<String>()
    val ttLiveDocUpload: LiveData<String> get() = _ttLiveDocUpload

    private val _launchAppSettings = MutableLiveData<Unit>()
    val launchAppSettings: LiveData<Unit> get() = _launchAppSettings

    private val _showSignOutDialog = MutableLiveData<Unit>()
    val showSignOutDialog: LiveData<Unit> get() = _showSignOutDialog

    private val _triggerPostFile = MutableLiveData<Unit>()
    val triggerPostFile: LiveData<Unit> get() = _triggerPostFile

    // Carries only the scan type; the form type and batch flag travel through currentFormType and
    // currentIsBatchCaptureEnabled, which startImageScanFlow reads later.
    private val _triggerOcrScan = MutableLiveData<String>()
    val triggerOcrScan: LiveData<String> get() = _triggerOcrScan

    private val _debugAlert = DebugLiveData<Event<Alert.ToastAlert>>()
    val debugAlert: LiveData<Event<Alert.ToastAlert>> get() = _debugAlert

    private val _triggerFfaFlow = MutableLiveData<Unit>()
    val triggerFfaFlow: LiveData<Unit> get() = _triggerFfaFlow

    private val _triggerWebviewPrint = MutableLiveData<Unit>()
    val triggerWebviewPrint: LiveData<Unit> get() = _triggerWebviewPrint

    private val _triggerConsent7216 = MutableLiveData<Unit>()
    val triggerConsent7216: LiveData<Unit> get() = _triggerConsent7216

    private val _triggerLanguageSwitchDialog = MutableLiveData<Unit>()
    val triggerLanguageSwitchDialog: LiveData<Unit> get() = _triggerLanguageSwitchDialog

    // Observers use the LiveData form, while currentTopic reads the repository synchronously, so
    // both always reflect topicStateRepository and never a copy held here.
    val currentTopicLiveData: LiveData<Topic?> = topicStateRepository.topicFlow.asLiveData()

    private val currentTopic: Topic?
        get() = topicStateRepository.topic

    // Records LOAD_URL in loadPageAfterSession and MOBILE_SHELL_READY in
    // observeUnifiedShellEvents, so the logged elapsed time spans URL load to shell ready.
    private val performanceTracker = ShellPerformanceTracker()

    /**
     * Null until a request tag is recorded.
     */
    internal var currentRequestTag: String? = null

    // Set together by triggerOcrOrBarcodeScan before the scan trigger is posted, so a UI reacting
    // to triggerOcrScan reads values that belong to that request.
    var currentScanFeature: String? = null
    var currentFormType: String? = null
    private var currentIsBatchCaptureEnabled = false

    var isFirstLaunch: Boolean = false
    // One half of the startup rendezvous with isWebViewReady: setUpSrsPreviewCall clears it and
    // continueAfterSessionPreview or continueAfterRefreshSession sets it before deciding the next
    // step.
    var isPreviewCompleted = false
    // Set once by onWebViewReady. decideNextStepAfterPreview loads the plug-in URL only when this
    // is already true; otherwise onWebViewReady does it later.
    private var isWebViewReady = false
    // Set true on a counted fully-rendered event and reset by clearDataForStartOver; while GTKM is
    // in progress, updateDashboardVisibility waits for it.
    var isPageFullyRendered = false
        private set
    // Ensures the "Menu" customer interaction is ended only on the first Show state of the bottom
    // nav.
    private var isBottomNavLoaded = false
    private var isInImageCaptureFlow = false
    // True from the navigation to the GTKM screen in continueAfterSessionPreview until
    // onGtkmComplete. While true, loadPageAfterSession skips loadUrl and updateDashboardVisibility
    // waits for a full render.
    private var isGtkmExperienceInProgress = false
    // Chooses which sessionless or with-session performance events the shimmer and shell-ready
    // measurements start and stop; handleNewUserFlowWithoutSession sets it true before starting
    // the shimmer measurement that reads it.
    private var isNewUserFlowWithoutTtoSession = false
    /**
     * This flag tells the first fully-rendered event apart from later ones.
     */
    private var isFirstPageFullyRenderedEvent = false

    // Saved by handleTurboPostfile and completed by notifyPostFileFinished; a newer postfile
    // request replaces it.
    private var postFileCallback: ICompletionCallback<Any>? = null

    /**
     * Other classes can read the count. As a StateFlow it always holds a current value.
     */
    val observePriceCartCount: StateFlow<Int> = redesignedNavRepository.cartCountFlow

    // Logs the throwable's string at debug level through log; it applies only to coroutines
    // launched with it in their context.
    internal val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        log(throwable.toString())
    }

    // Read from entitlementSkuManager on every access, so it reflects the latest refresh and not a
    // value captured at construction.
    val sku: Sku
        get() = entitlementSkuManager.sku

    val isNativeDashboardEnabled: Boolean
        get() = dashboardVisibilityController.isNativeDashboardEnabled

    val isBottomNavEnabled: Boolean
        get() = featureFlags.isBottomNavEnabled

    // Order matters here. The shell handlers are registered before any observer subscribes, the
    // toolbar observable is assigned before createSession can start navigation, and
    // isFirstPageFullyRenderedEvent is set before observePageFullyRenderedEvent subscribes.
    // Properties declared below this block with backing fields or delegates, such as
    // authenticatorCallbacks, are initialized only after it finishes, so code run synchronously
    // from here must not read them.
    init {
        // Registered first so onEvent can receive OnLoggedOutEvent from construction on; onCleared
        // unregisters it.
        EventBus.getDefault().register(this)

        setupShell()

        initializeUnifiedShellData()
        //setup the billingclient
        localeLoggingHelper.initializeBillingClient(context)
        updateTtLiveOptions()
        // The emitter stays null until the UI subscribes, and showNativeAppBar and
        // hideNativeAppBar do nothing until then.
        updateToolBarObservable = Observable.create { emitter ->
            this.updateToolBarEmitter = emitter
        }

        // When the TTO service endpoint is already known, executeSrsPreviewCall calls
        // continueAfterSessionPreview synchronously, inside the constructor. contentBeingViewed is
        // still null at that point, so the Loading branch there cannot match on this path.
        createSession(activity)

        tieContactUsToWidgetEvents()
        tieBottomNavToWidgetEvents()

        // For sign-up users the first page-fully-rendered event is swallowed by
        // handlePageFullyRendered. For example, with SignUp the flag starts true, the first event
        // only clears it, and the second event triggers the rating, contact-us and dashboard
        // updates.
        isFirstPageFullyRenderedEvent =
            authMethodRepository.authMethod == AuthMethod.SignUp

        addSmartlookPiiMaskingObserver()
        addPostfileObservable()
        addSessionEventObservable()
        addPlayerEventObservable()
        addSignOutRequestObserver()
        observeClearAndStartOverRepository()
        observeWebViewUrlRedirectHandler()
        observeWebViewErrorHandler()
        observeUnifiedShellEvents()

        entitlementSkuManager.refresh()
        observeSkuUpgrades()
        observeSkuChanges()
        observeTopicChanges()
        observeUserInfoRepository()
        observePostfileExperienceRepository()
        observeWebViewManagerEvents()
        observePlayerExternalAction()
        observePageFullyRenderedEvent()
        observeSessionServerDataEvent()
        observeNavDataEvents()
        observeExternalFuegoDataEvent()
        observeShellEvents()
        observeDeepLinkDestinationChanges()

        // Trigger an eligibility check
        eligibleProductFamiliesRepository.refresh()
    }

    /**
     * Launches full service only for delegate-prep entitlements, on the main dispatcher with the
     * exception handler.
     */
    private suspend fun handleEntitlementsUpdate(entitlements: Unit) {
        SkuUpgradeCheck(this)()
    }

    /**
     * After a cancelled digital assistant, shows contact-us again when its conditions hold.
     */
    private suspend fun runDigitalAssistantResultTask() {
        DigitalAssistantContactUsCheck(this)()
    }

    // Answers partner-app authentication results by messaging the web page. Only the token branch
    // removes this listener itself; the other branches leave it registered until
    // handleExternalLink re-adds it or onCleared removes it. It is lazy and declared after init,
    // so the delegate is ready only once construction has finished.
    private val authenticatorCallbacks: PartnerAppAuthenticatorCallback by lazy {
        /// listen for partner auth result or failure
        PartnerAppAuthenticatorCallback { status, bundle ->
            if (status === PartnerAppAuthenticatorCallback.Status.SUCCESS) {
                // A success that carries PARTNER_AUTH_URL sends that URL as the payload of a
                // DATA_UPLOAD success message, addressed to local._widgetReturnData.
                if (bundle != null && bundle.containsKey("PARTNER_AUTH_URL")) {

                    messageWeb(
                        "'DATA_UPLOAD'",
                        "{\"status\":\"success\", \"data\": { \"location\": \"local._widgetReturnData\", \"payload\": \"${
                            bundle.getString(
                                "PARTNER_AUTH_URL"
                            )
                        }\" }}"
                    )

                } else if (bundle != null && bundle.containsKey("BUNDLE_PARTNER_REQUEST_AUTH_TOKEN")) {
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "FDP External oauth received",
                        emptyMap<String, String>()
                    )
                    val partnerAppToken = bundle.getString("BUNDLE_PARTNER_REQUEST_AUTH_TOKEN")
                    val script= "'onOauthRedirect'"
                    val messageJSON = "\"" + partnerAppToken + "\""
                    messageWeb(script, messageJSON)
                    PartnerAppAuthenticator.getInstance()
                        .removePartnerAppAuthenticatorListener(authenticatorCallbacks)
                } else {
                    messageWeb("'DATA_UPLOAD'", "{\"status\": \"error\" , \"data\": {}}")
                }
            } else {
                // Any non-success status is forwarded with its toString lowercased in the default
                // locale as the DATA_UPLOAD status; for example, a status printing as FAILED
                // becomes "failed".
                val statusStr = status.toString().lowercase(Locale.getDefault())
                messageWeb("'DATA_UPLOAD'", "{\"status\": \"$statusStr\" , \"data\": {}}")
            }

        }
    }

    fun getSessionRepository() = sessionRepository

    //Section for checking for invalid state after clear and start over
    private fun isClearAndStartOverDone(): Boolean {
        // True only when no topic is set or the topic is NOT_STARTED, and the repository reports
        // that a clear-and-start-over finished; loadAppPlugInUrl then routes to NOT_STARTED
        // instead of the default route.
        return currentTopic in listOf(Topic.Id.NOT_STARTED, null) &&
                clearAndStartOverRepository.isClearAndStartOverDone
    }

    private fun observeDeepLinkDestinationChanges() {
        // combine emits once both flows have produced a value, then again whenever either emits,
        // pairing the latest deep-link destination with the latest web view event. A destination
        // set before the page finishes is therefore acted on at the next OnPageFinished.
        combine(
            deepLinkDestinationRepository.deepLinkDestinationFlow,
            webViewManagerEvents.onEvent
        ) { deepLinkDestination, event ->
            when (deepLinkDestination) {
                is DeepLinkDestination.WidgetLink -> {
                    if (deepLinkDestination.widgetLinkParameter is WidgetLinkParameter.RefundPlanner &&
                        event is WebViewManagerEvent.OnPageFinished
                    ) {
                        // Loads the MYTT page URL with the refund-planner value as the widgetLink
                        // query parameter, then resets the destination. The reset makes combine
                        // emit again with None, which reaches the None branch and is only logged.
                        ttoOrchestrator.loadUrl(
                            baseUrlManager.getPageUrl(
                                Route(Topic.Id.MYTT.toRoute()),
                                sessionManager.isSessionActive(),
                                mapOf("widgetLink" to deepLinkDestination.widgetLinkParameter.paramValue)
                            )
                        )

                        // Reset deep link destination after handling this scenario
                        deepLinkDestinationRepository
                            .updateDeepLinkDestination(DeepLinkDestination.None)
                    }
                }
                is DeepLinkDestination.DocumentChecklist -> {
                    if(authMethodRepository.authMethod == AuthMethod.Login &&
                        event is WebViewManagerEvent.OnPageFinished ) {
                            // need to navigate to document screen
                        navigationRepository.navigateTo(TtoScreenDestination.Documents)
                            // Only logged-in users reach this branch, and only when the latest web
                            // view event is OnPageFinished; after navigating to Documents the
                            // destination is reset so the navigation is not repeated on later page
                            // events.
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
        // Maps each shell event to a native reaction: external links, settings, PDF download,
        // print, browser-redirect prompts, drawer widgets, topic jumps, sign-out and expert
        // consent. Events without a matching branch are ignored.
        shellEventPublisher.eventFlow.onEach { event ->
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
                // The amend-type events are matched partly with is and partly with ==, and all of
                // them post the same amend-to-browser prompt type.
                event is ShellEvent.Amend ||
                        event == ShellEvent.BeginAmend ||
                        event == ShellEvent.FixReject -> {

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

    // Suspends on the entitlement manager, so callers must be in a coroutine.
    suspend fun isDelegatePrep(): Boolean {
        return entitlementSkuManager.hasDelegatePrep()
    }


    private fun observeNavDataEvents() {
        // Both the nav data flow and the nav item flow only re-run the contact-us check; null
        // emissions are skipped.
        navStateRepository.navFlow
            .onEach { data ->
                if (data == null) return@onEach
                updateTtLiveOptions()
            }.launchIn(viewModelScope)

        navStateRepository.navItemFlow
            .onEach { data ->
                if (data == null) return@onEach
                updateTtLiveOptions()
            }.launchIn(viewModelScope)
    }

    private fun observeExternalFuegoDataEvent() {
        shellExternalFuegoDataRepository.stateFlow
            .onEach { data ->
                if (data == null) return@onEach
                handleExternalFuegoAction(data)
            }.launchIn(viewModelScope)
    }

    private fun observePageFullyRenderedEvent() {
        // Each non-null emission goes to handlePageFullyRendered, which decides whether it is the
        // swallowed first event or a counted render.
        shellPageFullyRenderedRepository.stateFlow
            .onEach { data ->
                if (data == null) return@onEach
                handlePageFullyRendered()
            }.launchIn(viewModelScope)
    }

    private fun observeSessionServerDataEvent() {
        shellSessionServerDataRepository.stateFlow
            .onEach { data ->
                if (data == null) return@onEach
                updateServerData(data)
            }.launchIn(viewModelScope)
    }

    private fun observePlayerExternalAction() {
        // Only LaunchWidget and LaunchNativeStepUp actions are handled; other player actions from
        // this flow are ignored.
        playerExternalActionRepository.externalActionFlow
            .onEach { action ->
                if (action is PlayerAction.LaunchWidget) {
                    openWidget(action.widget)
                } else if (action is PlayerAction.LaunchNativeStepUp) {
                    // Hands the step-up result back to the action that requested it
                    authManager.presentStepUp(PlayerStepUpCallback(action))
                }
            }.launchIn(viewModelScope)
    }

    private fun observeUserInfoRepository() {
        shellUserInfoRepository.stateFlow
            .onEach {
                updateTtLiveOptions()
            }.launchIn(viewModelScope)
    }

    private fun observePostfileExperienceRepository() {
        postfileExperienceRepository.onLaunchExperience
            .onEach {
                // Only the DEFAULT experience is handled; it marks MyTt as the content being
                // viewed, bypassing the tab side effects of updateContentBeingViewed, and asks the
                // UI to start postfile.
                if (it == PostfileExperienceRepositoryInterface.PostfileExperience.DEFAULT) {
                    contentBeingViewed = ContentBeingViewed.MyTt
                    _triggerPostFile.postValue(Unit)
                }
            }.launchIn(viewModelScope)
    }

    private fun observeTopicChanges() {
        topicStateRepository.topicFlow
            .onEach { topic ->
                if (topic == null) return@onEach
                sandbox.loggingDelegate.log(LogLevelType.info, "currentTopic: $topic", emptyMap())
                handleUpdatedTopic(topic)
            }.launchIn(viewModelScope)
    }

    private fun observeSkuUpgrades() {
        // collectLatest cancels an unfinished handleEntitlementsUpdate when new entitlements
        // arrive, so only the latest emission completes its check; it runs on the IO dispatcher
        // with the shared exception handler.
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            entitlementSkuManager.entitlementsFlow.collectLatest { entitlements ->
                handleEntitlementsUpdate(entitlements)
            }
        }
    }


    private fun observeSkuChanges() {
        // A second, independent collector of the same entitlements flow on viewModelScope's
        // default dispatcher. On each emission it refreshes the push SKU property, the contact-us
        // state and the live-user first-use check.
        entitlementSkuManager.entitlementsFlow
            .onEach {
                updatePushNotificationManagerWithSkuId()
                updateTtLiveOptions()
                checkAndHandleLiveUser()

            }
            .launchIn(viewModelScope)
    }

    // Internal so the unified-shell listener and code outside this class can start full service
    // through fullServiceRepository.
    internal fun launchFullService() {
        fullServiceRepository.launchExperience()
    }

    private fun observeWebViewManagerEvents() {
        // Only OnWebViewReady is acted on here; page events are consumed separately by
        // observeDeepLinkDestinationChanges.
        webViewManagerEvents
            .onEvent
            .onEach {
                when (it) {
                    is WebViewManagerEvent.OnWebViewReady -> {
                        onWebViewReady()
                    }
                    else -> {
                        // No op
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun addPlayerEventObservable() {
        playerCoordinator
            .playerActionFlow
            .onEach { request ->
                when (request) {
                    is PlayerDelegate.PlayerTopicRequest.CanPresent -> {
                        // Every presentation query is answered true, without checking the current
                        // screen.
                        request.canPresentCallback.invoke(true)
                    }
                    is PlayerDelegate.PlayerTopicRequest.Present -> {
                        // A topic is presented only when the request asks to resume or the Home
                        // content is showing; otherwise the request is dropped.
                        if ((request.shouldResume) || (contentBeingViewed == ContentBeingViewed.Home)) {
                            val playerTopic = request.playerTopic as PlayerTopic.TtoPlayerTopic
                            navigationRepository.navigateTo(TtoScreenDestination.PlayerTopic(playerTopic))
                        }
                    }
                    is PlayerDelegate.PlayerTopicRequest.ResumeTTO -> {
                        navigateToTTO()
                    }
                }
            }
            .launchIn(viewModelScope)
        playerPointOfNeedRepository
            .pointOfNeedShareFlow
            .onEach { request ->
                navigationRepository.navigateTo(
                    TtoScreenDestination.PointOfNeed(
                        request.ponId
                    )
                )
            }
            .launchIn(viewModelScope)

        // Browser-open requests from the player arrive through the sandbox's local pub/sub topic
        // "PlayerAction" rather than a flow, and always go through the confirm-first path.
        sandbox.localPubSubDelegate.subscribe("PlayerAction") { data ->
            if (data is PlayerAction.OpenBrowser) {
                openUrlInBrowser(data.url, true)
            }
        }
    }

    private fun addSessionEventObservable() {
        sessionEventRepository
            .handleSessionEvent.onEach { eventType ->
                when (eventType) {
                    SessionEventRepository.SessionEventType.SIGN_OUT -> {
                        // The screen id follows the same rule as getCurrentScreenId: "MyTT" for
                        // the MYTT topic, otherwise "TTO Player Screen". The sign-out view is
                        // suppressed.
                        _triggerSignOut.postValue(
                            AuthRepositoryInterface.LogoutConfiguration(
                                screenId = if (topicStateRepository.topic == Topic.Id.MYTT) "MyTT" else "TTO Player Screen",
                                showSignoutView = false
                            )
                        )
                    }
                    SessionEventRepository.SessionEventType.SRS_PREVIEW -> {
                        _triggerSrsPreview.postValue(Unit)
                    }
                    else -> {
                        /**NO OP**/
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun addPostfileObservable() {
        // Only TURBO_POST_FILE events start the postfile activity; the event's completion callback
        // is kept for notifyPostFileFinished.
        shellPostfileRepository.postfile
            .onEach { postfile ->
                when (postfile.event) {
                    ShellPostfileRepository.Event.TURBO_POST_FILE -> {
                        handleTurboPostfile(postfile.callback)
                    }
                    else -> {
                        // other events coming in here can be ignored
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Undoes the static and singleton registrations made while the object was built: EventBus, the
    // action and widget-event delegates and the partner-auth listener. It also cancels any PDF
    // download and clears the shell data, race mode, Smartlook and notification tray state.
    // Collectors launched in viewModelScope are cancelled by ViewModel itself.
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        unifiedShellData.cleanup()
        pdfDownloadController.cancelDownload()
        actionProvider.deregister()
        smartlookRepository.onClearData()
        TTMActionDelegate.unregister(actionProvider)
        TTMWidgetEventDelegate.unregister(shellWidgetEventDelegate)
        TTMWidgetEventDelegate.unregister(shellEventRepository)
        TTMActionDelegate.unregister(nativeDashboardBridge as TTMobileShellActionHandler)
        raceModeRepository.onCleared()
        notificationTrayRepository.clear()
        PartnerAppAuthenticator.getInstance()
            .removePartnerAppAuthenticatorListener(authenticatorCallbacks)
    }

    // EventBus delivers this on the main thread; a logout clears the native dashboard bridge's
    // data.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnLoggedOutEvent) {
        nativeDashboardBridge.clearData()
    }

    fun updateContentBeingViewed(contentBeingViewed: ContentBeingViewed) {
        // Re-selecting the same content is a no-op, so beacons and route requests fire only on a
        // real change. Home and MyTt share onTaxHomeLoaded, and contents without a branch only
        // update the state.
        if (this.contentBeingViewed != contentBeingViewed) {
            this.contentBeingViewed = contentBeingViewed
            when (contentBeingViewed) {
                is ContentBeingViewed.MyDocs -> {
                    onMyDocsLoaded()
                }
                is ContentBeingViewed.Home -> {
                    onTaxHomeLoaded()
                }
                is ContentBeingViewed.MyTt -> {
                    onTaxHomeLoaded()
                }
                is ContentBeingViewed.TaxArticles -> {
                    onTaxArticlesTabLoaded()
                }
                is ContentBeingViewed.More -> {
                    onMoreTabLoaded()
                }
                is ContentBeingViewed.Dashboard -> {
                    onDashboardLoaded()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun onMyDocsLoaded() {
        bottomNavBeaconing.tabTapped(Tab.DOCUMENTS)
    }

    // Beacons the tab, routes the web shell, and starts the mobileShellReady measurement that
    // stopShellReadyMeasurement ends once the shell reports ready.
    private fun onTaxHomeLoaded() {
        bottomNavBeaconing.tabTapped(Tab.TAX_HOME)
        updateTaxHome()
        startPerfMeasurement(RumEvent.mobileShellReady.value)
    }


    private val isNativeDashboard: Boolean
        get() = contentBeingViewed is ContentBeingViewed.Dashboard

    // True while the topic is FIRST_USE_EXPERIENCE or PROLOGUE; contact-us stays hidden during
    // these topics.
    private val isInFirstUseExperienceFlow: Boolean
        get() = listOf(
            Topic.Id.FIRST_USE_EXPERIENCE,
            Topic.Id.PROLOGUE
        ).contains(currentTopic)

    // Both the Home and MyTt contents count as the web tax home.
    private val isWebTaxHome: Boolean
        get() {
            return contentBeingViewed is ContentBeingViewed.Home ||
                contentBeingViewed is ContentBeingViewed.MyTt
        }

    private val isContentPlayer: Boolean
        get() = contentBeingViewed is ContentBeingViewed.PlayerTopic

    // Depends on widgetViewState having an active observer for its value to be current.
    private val isWidgetOpen: Boolean
        get() = widgetViewState.value is WidgetViewState.Show

    /**
     * check configuration flags and conditions to see if contactUs should be displayed for the current screen
     */
    internal suspend fun isContactUsEnabledAsync(): Boolean {
        // Every condition must hold. For example, on the MYTT topic with isPostFiling false, the
        // MYTT clause fails and contact-us is hidden even when the flags and the FAB entitlement
        // allow it; after filing, the same topic passes that clause.
        return entitlementSkuManager.isFabEnabled()
            && featureFlags.isTtLiveContactUsEnabled
            && !isInFirstUseExperienceFlow
            && featureFlags.isTtLiveFabEnabled
            && (currentTopic != Topic.Id.MYTT || dashboardStateRepository.isPostFiling)
            && !popupWebViewController.isPopupWebViewVisible
            && canLoadWebWidget()
    }

    /**
     * if the following conditions are met a web widget may be loaded:
     * [isWebTaxHome], [isNativeDashboard] or [isContentPlayer] must be displayed AND
     * [ShellEventRepositoryInterface.isMobileShellReady] AND the current topic is not VAULT
     * AND no widget is open
     */
    fun canLoadWebWidget(): Boolean {
        return (isWebTaxHome || isNativeDashboard || isContentPlayer)
            && shellEventRepository.isMobileShellReady()
            && currentTopic != Topic.Id.VAULT
            && !isWidgetOpen
    }


    private fun setRouteTTO() {
        // Sends the route request only when the topic is not already TTO, to avoid re-routing a
        // shell that is already there; the log entry is written only when the request is sent.
        if (currentTopic != Topic.Id.TTO) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "product_launch",
                mapOf("eventId" to "nav_tto_js")
            )
            ttoOrchestrator.performRequest(ttoRequestFactory.routeToTTO())
        }
    }

    private fun setRouteMyTT() {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "product_launch",
            mapOf("eventId" to "nav_tax_home_js")
        )
        // Unlike setRouteTTO, this sends the request without checking the current topic.
        ttoOrchestrator.performRequest(ttoRequestFactory.routeToMyTT(), false)
    }

    // Only logs the navigation event; no request is sent to the shell, so the first-use experience
    // is shown through other paths such as loadPageAfterSession.
    private fun setRouteFUE() {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "product_launch",
            mapOf("eventId" to "nav_first_use_experience_js")
        )
    }

    private fun setRouteWidgetDone() {
        // A missing auth model or email counts as empty and starts an asynchronous email refresh;
        // the widget-done request is sent right away without waiting for it.
        val authModel = sessionManager.getAuthModel()
        val isEmailAvailable = authModel?.emailAddress ?: ""
        if (isEmailAvailable.isEmpty()) {
            fetchUserEmail()
        }
        ttoOrchestrator.performRequest(ttoRequestFactory.nativeStepUpWidgetDone())
    }

    private fun fetchUserEmail() {
        // Writes the refreshed email onto the current auth model, read again at callback time; a
        // null user or a null auth model leaves it unchanged.
        identityUserRepository.refresh { user ->
            user?.run {
                sessionManager.getAuthModel()?.email = user.email
            }
        }
    }

    private fun updateTaxHome() {
        // With the native dashboard enabled the shell is always routed to TTO. Otherwise the
        // current topic decides: first-use hides contact-us and only logs, MYTT, VAULT and
        // NOT_STARTED route to MyTT, and any other topic routes to TTO and re-checks contact-us.
        if (isNativeDashboardEnabled) {
            setRouteTTO()
        } else {
            val topic = topicStateRepository.topic
            when (topic) {
                Topic.Id.FIRST_USE_EXPERIENCE -> {
                    _ttLiveContactUs.postValue(VisibilityState.HIDE)
                    setRouteFUE()
                }

                Topic.Id.MYTT -> {
                    setRouteMyTT()
                }

                Topic.Id.VAULT -> {
                    setRouteMyTT()
                }

                Topic.Id.NOT_STARTED -> {
                    setRouteMyTT()
                }

                else -> {
                    setRouteTTO()
                    updateTtLiveOptions()
                }
            }
        }
    }

    private fun onTaxArticlesTabLoaded() {
        bottomNavBeaconing.tabTapped(Tab.TAX_ARTICLES)
        _ttLiveContactUs.postValue(VisibilityState.HIDE)
    }

    private fun onMoreTabLoaded() {
        // The redesigned navigation reports this tab as the account tab, while the older layout
        // reports it as MORE.
        if (featureRepository.isEnabled(Feature.RedesignedNav)) {
            bottomNavBeaconing.accountTabTapped()
        } else {
            bottomNavBeaconing.tabTapped(Tab.MORE)
        }
        _ttLiveContactUs.postValue(VisibilityState.HIDE)
        // Starts the More_Menu timed interaction; the name must match whatever ends it.
        performanceDelegate.createTimedCustomerInteraction("More_Menu", null, null)
    }

    private fun onDashboardLoaded() {
        bottomNavBeaconing.tabTapped(Tab.TAX_HOME)
        performanceDelegate.createTimedCustomerInteraction("Menu_Home", null, null)
        setRouteTTO()
    }

    private fun setUpContactUs() {
        // isContactUsEnabledAsync suspends, so it runs on the IO dispatcher; the result is applied
        // on the main dispatcher because showContactUs and hideContactUs read the LiveData's
        // current value.
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            val result = isContactUsEnabledAsync()
            withContext(mainDispatcher + coroutineExceptionHandler) {
                if (result) {
                    showContactUs()
                } else {
                    hideContactUs()
                }
            }
        }
    }

    fun closeWidget(){
        webWidgetRepository.closeWidget()
    }

    private fun tieContactUsToWidgetEvents() {
        // These four sources re-run the contact-us check on widget, popup, content and topic
        // changes. MediatorLiveData observes its sources only while _ttLiveContactUs has an active
        // observer, so these triggers are inactive when the UI is not observing.
        _ttLiveContactUs.addSource(widgetViewState) {
            setUpContactUs()
        }
        _ttLiveContactUs.addSource(popupWebViewController.popupWebViewVisibilityFlow.asLiveData()) {
            setUpContactUs()
        }
        _ttLiveContactUs.addSource(contentBeingViewedLiveData) {
            setUpContactUs()
        }
        _ttLiveContactUs.addSource(currentTopicLiveData) {
            setUpContactUs()
        }
    }

    private fun tieBottomNavToWidgetEvents() {
        // Maps the widget state to the reducer's display-mode action: a shown widget carries the
        // widget itself, and None becomes Hide.
        fun toAction(state: WidgetViewState): Action =
            when (state) {
                is WidgetViewState.Show -> Action.WidgetDisplayModeChanged.Show(state.widget)
                is WidgetViewState.None -> Action.WidgetDisplayModeChanged.Hide
            }

        // Reducer states are relayed to observers; the first Show also ends the "Menu" interaction
        // started below.
        _showBottomNav.addSource(bottomNavReducer.stateObservable) {
            endBottomNavFCIInteractions(it)
            _showBottomNav.postValue(it)
        }
        // Widget changes do not post here directly; they go to the reducer, which emits the
        // resulting state through the source above.
        _showBottomNav.addSource(widgetViewState) {
            bottomNavReducer.actionOccurred(toAction(it))
        }
        // Started once per ViewModel and ended by endBottomNavFCIInteractions on the first Show
        // state.
        performanceDelegate.createTimedCustomerInteraction("Menu", null, null)
    }

    internal fun showContactUs() {
        // The check against the current value avoids re-notifying observers when the state is
        // unchanged; postValue makes the update asynchronous.
        if(_ttLiveContactUs.value != VisibilityState.SHOW){
            _ttLiveContactUs.postValue(VisibilityState.SHOW)
        }
    }

    internal fun hideContactUs() {
        if(_ttLiveContactUs.value != VisibilityState.HIDE){
            _ttLiveContactUs.postValue(VisibilityState.HIDE)
        }
    }



    private fun setupShell() {
        logShellSetup()
        // The casts assume the injected objects also implement the shell handler interfaces, and
        // registration goes to static delegates that outlive this instance, so each registration
        // here needs a matching unregister in onCleared.
        val shellHandler = actionProvider as TTMobileShellActionHandler
        TTMActionDelegate.register(shellHandler)
        TTMAppDataDelegate.register(
            ShellAppDataDelegate(sandbox.loggingDelegate) as TTMobileShellAppDataHandler,
        )
        TTMWidgetEventDelegate.register(shellWidgetEventDelegate as TTMobileShellWidgetEventHandler)
        TTMWidgetEventDelegate.register(shellEventRepository as TTMobileShellWidgetEventHandler)
        // Sets the sandbox help delegate by assignment, so the most recently constructed
        // instance's delegate is the one in effect.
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
        // Null form types are skipped; each request from the OCR repository becomes a native OCR
        // scan, keeping its batch-capture flag.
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
        // Only three action names are handled here: account settings marks the sensitive-page
        // state for Smartlook, and the other two launch the first-use experience or full service.
        // Every event name is logged at debug level first.
        unifiedShellData.registerActionEventListener(object : ShellActionEventListener {
            override fun onActionEvent(
                eventName: String,
                eventData: Any?,
                callback: ICompletionCallback<Any>?,
            ) {
                log("Updated Action change: $eventName")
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
        // Only the refund-data-viz widget with show set to true opens a screen. For example, show
        // false with that id hits the second branch, and show true with another id hits the third;
        // both only log.
        when {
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
        // Stores the server data on the current auth model with the session info, then refetches
        // the configuration; with no auth model only the fetch runs.
        sessionManager.authModel?.setSessionServerData(sessionManager.sessionInfo, data)
        fetchTtoConfiguration()
    }

    private fun fetchTtoConfiguration() {
        // Skipped when sessionManager cannot provide a TTO service for this context.
        sessionManager.ttoService(context)?.let {
            TtoConfigurationFetcher(it).fetch(null)
        }
    }

    private fun checkAndHandleLiveUser() {
        // Only TTLive SKUs with the contact-us flag on go on to the first-use experiment check.
        if (entitlementSkuManager.sku.isTTLive && featureFlags.isTtLiveContactUsEnabled) {
            launchFirstUseExperienceIfApplicable()
        }
    }

    private fun showFirstUseDialog(){
        // The push notification prompt is always queued first; GTKM users also get the consent web
        // widget, and the manager shows them one after another.
        val firstUseDialogs = mutableListOf<TTMobileDialog>()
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
        // Only the in-app rating flow acts: it posts a one-shot event and records with appRating
        // that the prompt was shown. Any other flow does nothing.
        when (appRating.shouldShowRatingFlow()) {
            AppRating.RatingFlow.GOOGLE_IN_APP_RATING -> {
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
        // The activity is handed to sessionManager as its context before the preview starts, since
        // the preview path may need it for dialogs or sign-out.
        sessionManager.setActivityContext(activity as AppCompatActivity)
        kochavaBeacons.onSessionStarted()
        executeSrsPreviewCall(activity)
    }

    private fun checkIfInSeason(): Boolean {
        // Compares the configured down-level value with the IN_SEASON value; in loadAppPlugInUrl,
        // sign-up users out of season get the default route instead of the new-user flow.
        return ttoConfig.downLevelValue == DownLevel.IN_SEASON.value
    }

    private fun executeCreateSession() {
        sessionManager.setShowSessionErrorDialogs(true)
        // Session error dialogs are enabled before loading. A successful allocation loads the TTO
        // route with isSessionCreated true, so the with-session timers are stopped.
        sessionManager.startLoadingTtoSession(
            object : SessionManagerCallbacks {
                override fun sessionResponse(data: SessionAllocation) {
                    loadPageAfterSession(Route(Topic.Id.TTO.toRoute()), true)
                }
            },
            true,
            getCurrentScreenId(),
        )
    }

    private fun getCurrentScreenId(): String {
        return if (topicStateRepository.topic == Topic.Id.MYTT) "MyTT" else "TTO Player Screen"
    }

    private fun continueAfterRefreshSession() {
        // A refresh always returns to the dashboard, then marks the preview done and joins the
        // same rendezvous as the first start.
        dashboardNavigationCoordinator.navigateToDashboard()
        isPreviewCompleted = true
        decideNextStepAfterPreview()
    }

    private fun setUpSrsPreviewCall(): Boolean {
        // Clearing the flag first makes the web-view-ready path wait until this preview completes;
        // the return value only tells whether an auth model exists.
        isPreviewCompleted = false
        return (sessionManager.authModel != null)
    }

    fun executeSrsPreviewCall(activity: BaseTTUActivity) {
        if (setUpSrsPreviewCall()) {
            // When the service endpoint is already known, the network preview is skipped and the
            // flow continues right away; otherwise the preview call runs in viewModelScope.
            if (sessionRepository.ttoServiceEndpoint.value != null) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "TTO Service End Point is NOT null in " + sessionRepository,
                    emptyMap(),
                )
                continueAfterSessionPreview()
            } else {
                sandbox.loggingDelegate.log(LogLevelType.info, "TTO Service End Point is null in "+sessionRepository, emptyMap())

                // A failed preview goes to errorResponse, which logs out only for
                // authorization-check errors; other failures just stop the flow here.
                sessionRepository.preview(sessionManager.authModel!!.userId, viewModelScope) { result ->
                    when (result) {
                        is Result.Success -> continueAfterSessionPreview()
                        is Result.Failure -> errorResponse(result.exception.message, "tag_tto_srs_preview")
                    }
                }
            }
        } else {
            // Without an auth model no preview can run, so the user is logged out with a
            // user-initiated reason.
            authManager.logout(AuthRepositoryInterface.LogoutReason.UserInitiated, AuthRepositoryInterface.LogoutConfiguration() )
            sandbox.loggingDelegate.log(LogLevelType.info, "Setup SRS Preview returned false", emptyMap())
        }
    }

    private fun incrementNativeDashboardSessionCount() {
        // A missing value counts as 0, so the first session stores 1; a stored 3 becomes 4.
        val count = dashboardPreferencesStore.getInt("USER_SESSION_COUNT_KEY", 0) ?: 0
        dashboardPreferencesStore.putValue("USER_SESSION_COUNT_KEY", count + 1)
    }

    private fun decideNextStepAfterPreview() {
        webViewPerformanceTracker.onWaitingForWebView()
        // The plug-in URL is loaded here only when the web view is already ready; otherwise
        // onWebViewReady loads it once readiness arrives, because isPreviewCompleted is already
        // true.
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
        return dashboardStateRepository.state?.isNotStarted() == true && entitlementSkuManager.sku == Sku.NONE
    }

    private fun loadAppPlugInUrl() {
        // Sign-up users in season start the new-user flow, and out of season get the default
        // route. Other users are checked in order: the not-started state with SKU NONE, then the
        // native dashboard (TTO route), then a finished clear-and-start-over (NOT_STARTED), and
        // finally the default route.
        if(authMethodRepository.authMethod == AuthMethod.SignUp) {
            if(checkIfInSeason()){
                handleNewUserFlow()
            } else {
                loadPageAfterSession(DefaultRoute, false)
            }
        } else {
            // For example, a logged-in user whose dashboard state is not started and who has SKU
            // NONE gets the NOT_STARTED route even when the native dashboard is enabled, because
            // this check comes first.
            if (isUserInNotStartedState()) {
                loadPageAfterSession(Route(Topic.Id.NOT_STARTED.toRoute()), false)
            } else if (isNativeDashboardEnabled) {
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
        // The flag is reset before the auth model check, so a failure here leaves the measurements
        // set for the with-session case.
        isNewUserFlowWithoutTtoSession = false
        if (sessionManager.authModel != null) {
            sandbox.loggingDelegate.log(LogLevelType.info, "Handling new user flow", emptyMap())
            handleNewUserFlowWithoutSession()
        } else {
            sandbox.loggingDelegate.log(LogLevelType.error, "Auth model is null", emptyMap())
            errorResponse("Handle User Flow - Auth null", "tag_authmodel_error")
        }
    }


    private fun handleNewUserFlowWithoutSession() {
        // Set before startNewUserShimmerMeasurement, which reads it to pick the sessionless
        // shimmer event.
        isNewUserFlowWithoutTtoSession = true
        startNewUserShimmerMeasurement()
        if (checkIsFirstUseExperienceEligible()) {
            startPerfMeasurement(RumEvent.newUserPreviewSuccessToFirstUseWithoutSession.value)
        } else {
            startPerfMeasurement(RumEvent.newUserPreviewSuccessToTtoWithoutSession.value)
        }
        // The entitlement call suspends, so it runs on IO; the flow object is then run on the main
        // dispatcher.
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            // The entitlement is only checked when onboarding data exists
            val hasDataAndReview = hasOnboardingData && entitlementSkuManager.hasDelegateOrFinalReview()

            withContext(mainDispatcher) {
                // A user with onboarding data and a delegate or final review entitlement gets the
                // next page after the answers are saved to the tax triage profile.
                SessionlessNewUserFlow(hasDataAndReview, this@TaxReturnViewModel)()
            }
        }
    }

    // Any one of the three onboarding answers being present counts as having onboarding data.
    private val hasOnboardingData: Boolean
        get() = onboardingDataRepository.lifeEventsData != null ||
            onboardingDataRepository.taxCasterDataModel != null ||
            onboardingDataRepository.maritalStatusSelectionIndex != null

    fun loadNextPage() {
        // First-use eligible users get the first-use page without a session; others get
        // NOT_STARTED when not started with SKU NONE, or else TTO.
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
        // The completion runs before observers are notified, so the GTKM flag is already cleared
        // when they react.
        postGtkmDataAndContinue()
        _gtkmDataPosted.postValue(Unit)
    }

    private fun postGtkmDataAndContinue() {
        onGtkmComplete()
    }

    private fun onGtkmComplete() {
        isGtkmExperienceInProgress = false
        // Clearing the flag first lets loadPageAfterSession call loadUrl again. TTO is loaded here
        // only for first-use-eligible users with the consent-7216 flag off; others continue
        // through other paths.
        if (checkIsFirstUseExperienceEligible() && featureFlags.isConsent7216Enabled.not()) {
            loadPageAfterSession(Route(Topic.Id.TTO.toRoute()), false)
        }
        eventPublisher.flush()
    }

    private fun loadPageAfterSession(route: ShellRoute, isSessionCreated: Boolean) {
        webViewPerformanceTracker.onLoadingFirstPage()
        // Only a Route whose path equals the TTO identifier, ignoring case, stops the new-user TTO
        // timers; isSessionCreated picks the with-session or without-session pair.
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
        // While GTKM is in progress the URL is not loaded, although the tracking and measurement
        // calls above still run.
        if (!isGtkmExperienceInProgress){
            ttoOrchestrator.loadUrl(baseUrlManager.getPageUrl(route, isSessionCreated))
        }
    }

    private fun errorResponse(errorMessage: String?, tag: String) {
        // A null message is ignored completely, without logging. Messages containing
        // onAuthorizationCheckError also log the user out with an app-initiated reason.
        errorMessage?.also {
            ServiceBrokerResponseLoggerUtil().logErrorResponse(errorMessage, tag)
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
        // A null request navigates to the tax home screen without a topic jump; the jump helpers
        // pass a JumpToTopic request instead.
        navigationRepository.navigateTo(TtoScreenDestination.TaxHome(ttoRequest))
    }

    private fun onWebViewReady() {
        // The other half of the startup rendezvous: if the preview already finished, the plug-in
        // URL is loaded now; otherwise only progress is logged and decideNextStepAfterPreview
        // loads it later.
        isWebViewReady = true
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
        // Closes the delegation widget, ends the TTO session only when both the service and the
        // auth model exist, then routes to MyTT in every case.
        webWidgetRepository.closeWidget(widget = webWidgetProvider.getDelegation())
        sessionManager.ttoService(context)?.let { ttoService ->
            sessionManager.authModel?.let { authModel ->
                ttoService.endSession(
                    userId = authModel.userId,
                    app = authModel.app,
                    pt = authModel.pt,
                    logComponent = this.TAG
                )
            }
        }
        setRouteMyTT()
    }


    fun launchFullServiceModule() {
        _intentToBeLaunched.postValue(
            IntentToLaunch.TTMActivityIntent(
                activityToLaunch = FullServiceLaunchActivity::class.java
            )
        )
    }

    /**
     * Handles launching flow if user is new and not done with the first use experience(FUE)
     */
    private fun launchFirstUseExperience() {
        // Skipped in the sessionless new-user flow, where loadNextPage has already loaded the
        // first-use page; setRouteFUE itself only logs.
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
        // Uses the sessionless route load, so the new-user TTO timers are not stopped for this FUE
        // route.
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
        // Runs on every ready emission: it overrides the jump topics, tries to present the native
        // dashboard, and sends the feature configuration before stopping the shell-ready timers.
        setOverrideMyTTJumpTopics()
        updateDashboardVisibility()
        ttoOrchestrator.performRequest(
            ttoRequestFactory.ttuSetConfig(
                partnerAuthEnabled = featureFlags.isPartnerAuthEnabled,
                showNavigationButtons = featureFlags.isButtonNavigationEnabled,
                nativeStepUp = featureFlags.isNativeStepUpEnabled,
            )
        )
        stopShellReadyMeasurement()
    }

    /**
     * Orchestration request to override the MyTT jump topics for amend, fix reject and add state.
     */
    private fun setOverrideMyTTJumpTopics() {
        ttoOrchestrator.performRequest(
            ttoRequestFactory.overrideJumpTopics(
                actions = listOf(ShellAction.AMEND, ShellAction.BEGIN_AMEND, ShellAction.FIX_REJECT , ShellAction.ADD_STATE)
            )
        )
    }

    private fun updateDashboardVisibility() {
        // Acts only while the bridge cannot yet present and the shell is ready; once it can
        // present, later calls do nothing. It runs from both shell-ready and page-render handling,
        // so whichever comes last presents the dashboard.
        if (!nativeDashboardBridge.canPresentDashboard && shellEventRepository.isMobileShellReady() == true) {
            // During GTKM the dashboard waits for a counted full render, so it does not appear
            // behind the GTKM screen.
            if (isGtkmExperienceInProgress && !isPageFullyRendered) return

            stopShimmerMeasurement()
            nativeDashboardBridge.onCanPresentDashboard()
        }
    }

    fun showNativeAppBar() {
        // Nothing is emitted until the toolbar observable has a subscriber.
        updateToolBarEmitter?.onNext(true)
    }

    fun hideNativeAppBar() {
        updateToolBarEmitter?.onNext(false)
    }

    fun onBackPressed() {
        ttoOrchestrator.performRequest(
            ttoRequestFactory.navigateBack()
        )
    }

    private fun handlePageFullyRendered() {
        // Only the first event after a sign-up is swallowed; every later event marks the page
        // rendered and runs the rating, contact-us, Smartlook and dashboard updates.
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
        // The 25 ms debounce applies only the last of quickly repeated states; for example, HIDE
        // then SHOW within 25 ms applies only SHOW.
        smartlookRepository.showHidePrivateDataStateFlow
            .debounce(SMARTLOOK_STATE_FLOW_DEBOUNCE_TIMEOUT)
            .onEach { setScreenSharingState(it) }
            .launchIn(viewModelScope)

    }

    private fun setScreenSharingState(state: SmartlookRepository.StateWithCallback) {
        // HIDE passes true and SHOW passes false to setScreenShareEnabled, each with the state's
        // callback; the debug toast is posted only while a Smartlook session is active, and other
        // states are ignored.
        when (state.piiState) {
            SmartlookRepository.PiiState.HIDE -> {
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


    fun upPressed(activity: BaseTTUActivity) {
        // During clear-and-start-over the system back dispatcher handles up; otherwise up beacons
        // the tax-home press and goes home through jumpedTopicTaxHome.
        if (contentBeingViewed is ContentBeingViewed.ClearAndStartOver) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            bottomNavBeaconing.taxHomePressed()
            dashboardVisibilityController.onRevisitExperience()
            jumpedTopicTaxHome(activity)
        }
    }

    private fun handleUpdatedTopic(topic: Topic) {
        // The reducer receives every topic before the early return, so bottom-nav state follows
        // topic changes even while the native dashboard is shown.
        bottomNavReducer.actionOccurred(Action.TopicUpdated(topic))
        // With the native dashboard shown, topic changes do not navigate or clear Smartlook's
        // sensitive-page state.
        if (contentBeingViewed is ContentBeingViewed.Dashboard) return

        when (topic) {
            Topic.Id.TTO -> {
                when (contentBeingViewed) {
                    is ContentBeingViewed.MyTt, is ContentBeingViewed.FirstUseExperience ->
                        navigateToTTO()

                    else -> {
                        // do nothing
                    }
                }
                smartlook.clearSensitivePageBeingShown()
            }
            else -> {
            }
        }
    }

    internal fun openUrlInBrowser(url: String?, doConfirmFirst: Boolean) {
        // A null URL is dropped; otherwise the flag chooses between the confirm-first and the
        // direct browser LiveData.
        if (url != null) {
            if (doConfirmFirst) {
                _urlToOpenInBrowserAfterConfirm.postValue(url)
            } else {
                _urlToOpenInBrowser.postValue(url)
            }
        }
    }

    fun updateTtLiveOptions() {
        setUpContactUs()
    }

    fun jumpedTopicTaxHome(activity: BaseTTUActivity) {
        smartlook.clearSensitivePageBeingShown()
        // If the shell is not ready, a new session preview is started in place of navigation, and
        // the normal startup path takes over.
        if (shellEventRepository.isMobileShellReady()) {
            sandbox.loggingDelegate.log(
                LogLevelType.debug,
                "TaxReturnViewModel:calling NAV_TAX_HOME_JS", emptyMap()
            )
            if (isNativeDashboardEnabled) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info, "Navigating to Native Dashboard",
                    dashboardVisibilityController.loggingPayload
                )
                dashboardNavigationCoordinator.navigateToDashboard()
                setDefaultNavItems()

            } else {
                setRouteMyTT()
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "Native Dashboard is Disabled",
                    dashboardVisibilityController.loggingPayload
                )
            }
        } else {
            // mobile shell not ready yet
            this.executeSrsPreviewCall(activity)
        }
    }

    private fun setDefaultNavItems() {
        navStateRepository.clear()
    }

    private fun continueAfterSessionPreview() {
        when {
            // FFA users return before isPreviewCompleted is set, so neither this path nor
            // onWebViewReady loads the plug-in URL for them.
            dashboardStateRepository.isFFA -> {
                _triggerFfaFlow.postValue(Unit)
                return
            }

            // Navigation happens only while the Loading content is showing; other contents keep
            // their screen but still mark the preview done below.
            contentBeingViewed == ContentBeingViewed.Loading -> {
                if (isGtkmUser()) {
                    isGtkmExperienceInProgress = true
                    navigationRepository.navigateTo(TtoScreenDestination.Gtkm)
                } else {
                    navigateToDashboard()
                }
            }
        }
        // Set before decideNextStepAfterPreview so that onWebViewReady arriving later also loads
        // the plug-in URL.
        isPreviewCompleted = true
        this.decideNextStepAfterPreview()
    }

    private fun isGtkmUser(): Boolean = postAuthExperience is PostAuthExperience.Gtkm

    private fun navigateToDashboard() {
        // The session counter grows only when both the native dashboard and the banner config are
        // on.
        if (isNativeDashboardEnabled && nativeDashboardConfig.covidBannerEnabled) {
            incrementNativeDashboardSessionCount()
        }

        dashboardNavigationCoordinator.navigateToDashboard()
        startReturningUserShimmerMeasurement()
    }

    fun refreshSession(activity: BaseTTUActivity) {
        if (this.setUpSrsPreviewCall()) {
            // Unlike executeSrsPreviewCall, this always calls preview even when the endpoint is
            // known, and on success returns to the dashboard through continueAfterRefreshSession.
            sessionRepository.preview(sessionManager.authModel!!.userId, viewModelScope) { result ->
                if (result is Result.Success) {
                    continueAfterRefreshSession()
                } else if (result is Result.Failure) {
                    errorResponse(result.exception.message, "tag_tto_srs_preview")
                }
            }
        } else {
            authManager.logout(
                reason = AuthRepositoryInterface.LogoutReason.AppInitiated(
                    "Setup SRS Preview returned false"
                ),
                configuration = AuthRepositoryInterface.LogoutConfiguration()
            )
            sandbox.loggingDelegate.log(
                LogLevelType.info, "Setup SRS Preview returned false", emptyMap()
            )
        }
    }

    private fun clearDataForStartOver() {
        smartlook.contentChanged()
        nativeDashboardBridge.clearData()
        entitlementSkuManager.clear()
        // Resetting to Login changes later decisions: loadAppPlugInUrl no longer takes the sign-up
        // branch, and shimmer measurements use the sign-in events. isPageFullyRendered is cleared
        // so GTKM gating starts over.
        authMethodRepository.authMethod = AuthMethod.Login
        isPageFullyRendered = false
    }

    private fun handleExternalFuegoAction(data: ExternalFuegoData) {
        sandbox.loggingDelegate.log(LogLevelType.info, "shell_action_received", mapOf("eventId" to data.ref))
        when (data.ref) {
            "hasNativeOCR", "hasNativeBarcode" -> {
                // The form type is lowercased with Locale.ROOT so the comparisons in
                // startImageScanFlow do not depend on the device locale.
                handleOcrOrBarcodeForExternalFuegoAction(data.ref, data.param.formType.lowercase(Locale.ROOT))
            }
            "hasNativeStepUp" -> {
                // The widget-done request is sent only from the compliance callback, after the
                // step-up check finishes.
                progressiveProfileStepUpController.checkAuthCompliance {
                    setRouteWidgetDone()
                }
            }
        }
    }

    private fun handleOcrOrBarcodeForExternalFuegoAction(scanType: String, formType: String) {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "Unified shell action, actionName=EXTERNAL_FUEGO_PROCESS , ref=$scanType",
            emptyMap()
        )
        // Only the barcode ref starts a scan here; native OCR scans start through initOcrHandling.
        if (scanType == "hasNativeOCR") return
        triggerOcrOrBarcodeScan(scanType, formType)
    }

    private fun triggerOcrOrBarcodeScan(scanType: String, formType: String, isBatchCaptureEnabled: Boolean = false) {
        // The fields are written before the trigger is posted, so observers reacting to
        // triggerOcrScan read this request's values; the batch flag defaults to false.
        currentScanFeature = scanType
        currentFormType = formType
        currentIsBatchCaptureEnabled = isBatchCaptureEnabled
        _triggerOcrScan.postValue(scanType)
    }

    internal fun messageWeb(action: String, payload: String) {
        // The action name and payload are passed through as given; callers quote the action in
        // single quotes and pass JSON text as the payload.
        ttoOrchestrator.performRequest(
            ttoRequestFactory.buildGenericMessageWebActionRequest(
                TtoRequestFactory.MessageWebAction(
                    name = action, payload = payload
                )
            )
        )
    }

    fun startImageScanFlow(scanController: W2ScanController?) {
        // A null controller only logs a warning. Otherwise the content is first switched to
        // W2Scanning, then the saved form type picks the capture config.
        scanController?.run {
            setInImageCaptureFlow(true)
            // equals with ignoreCase also accepts a null currentFormType and returns false, so a
            // null form type falls through to the final branch.
            if (currentFormType.equals("w2", true)) {
                kochavaBeacons.sendW2SnapAttempt(sessionManager.authModel?.userIdPseudonym ?: "",
                    entitlementSkuManager.entitlementDisplayName ?: ""
                )
                doWorkFlow(formConfig = ImageCaptureModule.FormConfig.FORM_W2, isBatchCaptureEnabled = currentIsBatchCaptureEnabled)
            } else if (currentFormType.equals("1099misc", true) || currentFormType.equals("1098t", true) || currentFormType.equals("1098", true) || currentFormType.equals("1099int", true) || currentFormType.equals("1099r", true) || currentFormType.equals("1099div", true) || currentFormType.equals("1099g", true) || currentFormType.equals("1098e", true) || currentFormType.equals("1099k", true) || currentFormType.equals("1099nec", true)) {
                kochavaBeacons.send1099SnapAttempt(sessionManager.authModel?.userIdPseudonym ?: "",
                    entitlementSkuManager.entitlementDisplayName ?: ""
                )
                doWorkFlow(formConfig = ImageCaptureModule.FormConfig.FORM_1099MISC, isBatchCaptureEnabled = currentIsBatchCaptureEnabled)
            }
            else {
                // Any other form type, including null, uses the W2 config without sending a
                // beacon.
                doWorkFlow(formConfig = ImageCaptureModule.FormConfig.FORM_W2, isBatchCaptureEnabled = currentIsBatchCaptureEnabled)
            }
        } ?: sandbox.loggingDelegate.log(LogLevelType.warn, "ScanController is null", emptyMap())
    }

    fun setInImageCaptureFlow(isInImageCaptureFlow: Boolean) {
        // Leaving the flow always returns to Home, not to the content shown before the scan.
        contentBeingViewed = if (isInImageCaptureFlow) ContentBeingViewed.W2Scanning else ContentBeingViewed.Home
        this.isInImageCaptureFlow = isInImageCaptureFlow
        smartlook.setIsInOcrFlow(isInImageCaptureFlow)
    }

    private fun hydrateAndOpenExternalLink(targetUrl: String) {
        try {
            // The URL constructor rejects malformed links before any coroutine starts; those are
            // only logged.
            val url = URL(targetUrl)
            viewModelScope.launch {
                HydrateAndOpenLink(url, this@TaxReturnViewModel, targetUrl)()
            }
        } catch (e: MalformedURLException) {
            sandbox.loggingDelegate.log(LogLevelType.info, "hydrate_url", mapOf("errorMessage" to e.message, "url" to targetUrl))
        }
    }

    private fun handleExternalLink(link: String) {
        if (!TextUtils.isEmpty(link)) {
            val urlFromLink = "URL=" + TTUGeneralUtil.getLoggableUrl(link)
            when {
                link.contains("getPDF") || link.contains("PDFViewer") -> {
                    // Keeps the text after the first question mark; with no question mark, indexOf
                    // returns -1 and substring(0) keeps the whole link.
                    val linkSegment = link.substring(link.indexOf("?") + 1)
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf("url" to linkSegment, "eventId" to "pdfDownload")
                    )
                    handlePdfDownload(Pdf.Link(linkSegment))
                }

                link.contains(".pdf") -> {
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf("url" to link, "eventId" to "pdfDownload")
                    )
                    handlePdfDownload(Pdf.Link(link))
                }

                link.startsWith("http:") || link.startsWith("https:") -> {
                    if (link.contains("external_partner/auth")) {
                        sandbox.loggingDelegate.log(
                            LogLevelType.info,
                            "product_launch",
                            mapOf("url" to link, "eventId" to "partnerAuth")
                        )
                        // Removing before adding keeps a single registration of the listener; the
                        // link is still opened in the browser after the confirmation.
                        PartnerAppAuthenticator.getInstance()
                            .removePartnerAppAuthenticatorListener(authenticatorCallbacks)
                        PartnerAppAuthenticator.getInstance()
                            .addPartnerAppAuthenticatorListener(authenticatorCallbacks)
                    }
                    openUrlInBrowser(link, true)
                }

                else -> {
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf("url" to link, "eventId" to "externalActivity")
                    )
                    // Links that are not PDFs and not http or https open inside
                    // TTUExternalViewActivity, with the link passed under the url key.
                    _intentToBeLaunched.postValue(
                        IntentToLaunch.TTMActivityIntent(
                            TTUExternalViewActivity::class.java,
                            arrayOf<Pair<String, Any>>("url" to link)
                        )
                    )
                }
            }
        }
    }

    fun handleSignOut(
        activity: BaseTTUActivity,
        signOutConfiguration: AuthRepositoryInterface.LogoutConfiguration
    ) {
        sandbox.loggingDelegate.log(LogLevelType.info, "Logout is triggered", mapOf())
        sessionManager.performSignOut(activity, signOutConfiguration)
    }

    fun redirectToBrowser(
        activity: BaseTTUActivity,
        url: String,
        doConfirmFirst: Boolean
    ) {
        if (doConfirmFirst) {
            // The flag picks the confirming or the direct TTUGeneralUtil redirect, both logging
            // through the sandbox delegate.
            TTUGeneralUtil.redirectToBrowser(activity, url, sandbox.loggingDelegate)
        } else {
            TTUGeneralUtil.redirectToBrowserWithoutConfirmation(activity, url, sandbox.loggingDelegate)
        }
    }

    fun handleRunJs(payload: String) {
        ttoOrchestrator.executeJavascript(payload)
    }

    private fun addSignOutRequestObserver() {
        // Uses value and not postValue, which relies on viewModelScope collecting on the main
        // thread.
        authManager.signOutRequest
            .onEach { _triggerSignOut.value = it }
            .launchIn(viewModelScope)
    }

    private fun observeClearAndStartOverRepository() {
        clearAndStartOverRepository.eventFlow
            .onEach { e ->
                when (e) {
                    // STARTED and CANCELLED go through updateContentBeingViewed, so CANCELLED also
                    // runs the More tab's beacon and hides contact-us; COMPLETED only clears data.
                    ClearAndStartOverRepositoryInterface.Event.STARTED -> updateContentBeingViewed(
                        ContentBeingViewed.ClearAndStartOver
                    )
                    ClearAndStartOverRepositoryInterface.Event.COMPLETED -> clearDataForStartOver()
                    ClearAndStartOverRepositoryInterface.Event.CANCELLED -> updateContentBeingViewed(
                        ContentBeingViewed.More
                    )
                    else -> {
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeWebViewUrlRedirectHandler() {
        // Translates web view redirect requests into LiveData for the activity; PDF downloads,
        // settings and audio captcha are handled here directly. Unlisted actions are ignored.
        webViewUrlRedirectHandler.onActionRequested.onEach { requestedAction ->
            when (requestedAction) {
                is WebViewRequestAction.LaunchIntent ->
                    _intentToBeLaunched.postValue(IntentToLaunch.GenericIntent(requestedAction.intent))
                is WebViewRequestAction.RedirectToBrowser ->
                    openUrlInBrowser(
                        requestedAction.url,
                        requestedAction.promptUser
                    )
                is WebViewRequestAction.ShowDialog -> _showDialogPrompt.postValue(requestedAction.id)
                is WebViewRequestAction.DownloadPdf -> handlePdfDownload(Pdf.Link(requestedAction.url))
                is WebViewRequestAction.ShowAppSettings -> handleAppSettings()
                is WebViewRequestAction.SrsPreview -> _triggerSrsPreview.postValue(Unit)
                is WebViewRequestAction.LaunchApp -> _launchApp.postValue(requestedAction.app)
                is WebViewRequestAction.UploadDocument -> _ttLiveDocUpload.postValue(requestedAction.callbackName)
                is WebViewRequestAction.PlayAudio -> audioCaptchaPlayer.playAudioCaptcha(requestedAction.url)
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun observeWebViewErrorHandler() {
        // The error handler is mapped to a subset of the redirect handler's actions: intents,
        // browser redirects and dialogs.
        webViewErrorHandler.onActionRequested.onEach { requestedAction ->
            when (requestedAction) {
                is WebViewRequestAction.LaunchIntent -> _intentToBeLaunched.postValue(IntentToLaunch.GenericIntent(requestedAction.intent))
                is WebViewRequestAction.RedirectToBrowser -> openUrlInBrowser(
                    requestedAction.url,
                    requestedAction.promptUser
                )
                is WebViewRequestAction.ShowDialog -> _showDialogPrompt.postValue(requestedAction.id)
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun handleAppSettings() {
        // A missing SKU display name is sent as an empty string so the extra is always present.
        _intentToBeLaunched.postValue(
            IntentToLaunch.TTMActivityIntent(
                activityToLaunch = TTUSettingsActivity::class.java,
                arguments = arrayOf<Pair<String, Any>>(
                    "SKU_DISPLAY_NAME" to (entitlementSkuManager.entitlementDisplayName
                        ?: "")
                ),
                forResultCode = 11
            )
        )
    }

    private fun observeUnifiedShellEvents() {
        // Only true emissions act, and each one repeats all the steps: timing, shell config,
        // first-use dialogs and the language-switch trigger.
        shellEventRepository.isMobileShellReadyFlow()
            .onEach {
                if (it) {
                    performanceTracker.trackEvent(ShellPerformanceTracker.Event.MOBILE_SHELL_READY)
                    // The elapsed time is measured from the last LOAD_URL mark set in
                    // loadPageAfterSession; a null timing skips the log.
                    performanceTracker.timing(
                        ShellPerformanceTracker.Event.LOAD_URL,
                        ShellPerformanceTracker.Event.MOBILE_SHELL_READY
                    )?.let { elapsedMillis ->
                        sandbox.loggingDelegate.log(
                            LogLevelType.info,
                            "MOBILE_SHELL_READY performance",
                            mapOf("elapsedMillis" to elapsedMillis)
                        )
                    }
                    this.handleMobileShellReady()
                    // The first-use dialogs are queued on every ready emission, after the shell
                    // has received its configuration.
                    showFirstUseDialog()
                    _triggerLanguageSwitchDialog.postValue(Unit)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleTurboPostfile(callback: ICompletionCallback<Any>?) {
        // A newer request replaces the stored callback, so notifyPostFileFinished completes only
        // the latest one.
        postFileCallback = callback
        sandbox.loggingDelegate.log(LogLevelType.info, "product_launch", mapOf("eventId" to "postfile"))
        _intentToBeLaunched.postValue(
            IntentToLaunch.TTMActivityIntent(
                activityToLaunch = PostfileActivity::class.java,
                forResultCode = 123
            )
        )
    }

    fun notifyPostFileFinished() {
        // Does nothing when no postfile request has been received.
        postFileCallback?.onSuccess(null)
    }

    private fun handlePdfDownload(pdf: Pdf) {
        // The controller posts progress, alerts and viewer intents straight into these LiveData
        // and runs in viewModelScope, so the download is cancelled along with the ViewModel.
        pdfDownloadController.downloadPdf(
            pdf,
            _showProgress,
            _showAlert,
            _intentToBeLaunched,
            viewModelScope
        )
    }

    private fun handlePrintWebview() {
        _triggerWebviewPrint.postValue(Unit)
    }

    private fun updatePushNotificationManagerWithSkuId() {
        val skuId = entitlementSkuManager.sku.id
        // The property is set first and then sent, so the push service receives the current SKU id
        // after each entitlement change.
        pushNotificationManager.setPushProperty("completed_sku_2", skuId)
        pushNotificationManager.sendPushProperties()
    }

    fun ttLiveFabClicked() {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "product_launch",
            mapOf("eventId" to "DigitalAssistant:OneHelpEntry_Feature_Flag_Enabled")
        )
        launchDigitalAssistant()
    }


    private fun launchDigitalAssistant() {
        // The assistant is launched on the IO dispatcher with the SKU read when launched; its
        // result comes back through handleDigitalAssistantResult.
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
        // Raises the LAUNCH_FIRST_USE_EXPERIENCE event on unifiedShellData, the name that the
        // listener registered in initializeUnifiedShellData maps to launchFirstUseExperience.
        if (shouldGetFirstUseExperienceExperiment()) {
            unifiedShellData.triggerOnActionEvent("LAUNCH_FIRST_USE_EXPERIENCE", null, null)
        }
    }

    private fun checkIsFirstUseExperienceEligible(): Boolean {
        // Requires a TTLive SKU in addition to the experiment conditions, whereas
        // checkAndHandleLiveUser checks the SKU and the contact-us flag itself.
        return entitlementSkuManager.sku.isTTLive && shouldGetFirstUseExperienceExperiment()
    }

    private fun shouldGetFirstUseExperienceExperiment(): Boolean {
        // Both the widget flag and a new tax return are required.
        return featureFlags.isFirstUseExperienceWidgetEnabled && sessionDataRepository.isNewTaxReturn
    }

    fun onConfigurationChanged() {
        nativeDashboardBridge.onConfigurationChanged()
    }


    // The provider's result is cast to WebWidget before opening, and the "PanelLive" and
    // "PanelPlus" names select the two monetization panels.
    private fun loadOihsMonetization() =
        openWidget((webWidgetProvider.getMonetization("PanelLive")) as WebWidget)


    private fun loadOihsMonetizationPlus() =
        openWidget((webWidgetProvider.getMonetization("PanelPlus"))  as WebWidget)



    private fun loadOihsArticleView(initialPath: String) {
        navigationRepository.navigateTo(TtoScreenDestination.SelfHelpView(initialPath))
    }



    fun handleDigitalAssistantResult(result: ActivityResult) {
        // Each handled code except cancellation first asks the repository to relaunch the
        // assistant, then opens the chosen screen; codes without a branch are ignored.
        when (result.resultCode) {
            // A cancelled result is handled in a coroutine on the IO dispatcher
            Activity.RESULT_CANCELED -> {
                // Cancellation runs the contact-us check on IO with the shared exception handler,
                // since the check suspends.
                viewModelScope.launch(coroutineExceptionHandler) {
                    withContext(ioDispatcher) {
                        runDigitalAssistantResultTask()
                    }
                }
            }
            10001 -> {
                digitalAssistantRepository.setRelaunchTDA(true)
                loadOihsMonetization()
            }
            10004 -> {
                digitalAssistantRepository.setRelaunchTDA(true)
                loadOihsMonetizationPlus()
            }
            10002 -> {
                digitalAssistantRepository.setRelaunchTDA(true)
                loadAnswerExchangeWidget()
            }
            10003 -> {
                // A missing URL or a URL without a usable last path segment logs an error; the
                // return skips that log once the article view opens.
                val url = result.data?.getStringExtra("url")
                digitalAssistantRepository.setRelaunchTDA(true)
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
                digitalAssistantRepository.setRelaunchTDA(true)
                context?.let {
                    navigationRepository.navigateTo(TtoScreenDestination.PointOfNeed(it))
                } ?: sandbox.loggingDelegate.log(LogLevelType.error, "", emptyMap())
            }
        }
    }

    private fun getViewWidgetInitialPath(url: String): String? {
        val path = url.split('?')[0]
        val pathParts = path.split('/')
        // split always returns at least one element, so this index is valid; a trailing slash
        // gives an empty segment and the method returns null.
        val idString = pathParts[pathParts.size - 1]
        if (idString.isEmpty()) {
            return null
        }
        val idBeforeDot = idString.split('.')[0]
        // Numeric ids become community when the URL contains /article or /question, and lithium
        // otherwise; ids with a colon get an empty source, and all others are oicms. For example,
        // guide.html gives /post/oicms/guide.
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
        // An empty string is not a number, and every character must pass Character.isDigit.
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
        // Only logged-in users with the native dashboard start the sign-in shimmer event;
        // stopShimmerMeasurement checks the same condition first, so starts and stops use the same
        // event name.
        if (isNativeDashboardEnabled && authMethodRepository.authMethod == AuthMethod.Login) {
            startPerfMeasurement(RumEvent.nativeDashboardShimmerSignIn.value)
        }
    }

    private fun startNewUserShimmerMeasurement() {
        // The sessionless flag must be set before this call to choose the right event name.
        if (isNativeDashboardEnabled) {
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
        if (isNativeDashboardEnabled) {
            when {
                // The checks run in a fixed order: login comes first, then the sessionless flag,
                // with the with-session event as the fallback, matching the start methods.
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
        // The sessionless branch needs the suspending isDiy check, so these stops run on IO after
        // the four shell-ready stops above.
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
        // Starts and ends are paired by event name with the current time, so a start without a
        // matching end stays open in performanceDelegate.
        performanceDelegate.trackActionStart(event, Date())
    }

    private fun stopPerfMeasurement(event: String) {
        performanceDelegate.trackActionEnd(event, Date())
    }

    internal fun updateTaxTriageProfileWithoutSession(result: (Any?) -> Unit) {
        viewModelScope.launch {
            // The profile is updated with hasSession false and the current onboarding data and
            // consent, and the response is passed unchanged to the caller's callback.
            txoRepository.updateTaxTriageProfile(
                onboardingData = onboardingDataRepository.onboardingData,
                hasSession = false,
                hasConsentToUseTaxCasterData = TaxCasterDataShareConfig.hasConsentToUseTaxCasterData,
                result = { response -> result(response) }
            )
        }
    }

    private fun endBottomNavFCIInteractions(bottomNavState: State.BottomNav) {
        // Runs only once: the first Show state ends the "Menu" interaction as a success, and later
        // states are ignored.
        if (!isBottomNavLoaded && bottomNavState == State.BottomNav.Show) {
            isBottomNavLoaded = true
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                "Menu",
                CIStatus.SUCCESS,
                false,
                loggingDelegate
            )
        }
    }

    private fun openExternalLink(externalLink: ExternalLink) {
        // Only a hydrate value of true goes through URL hydration; any other value uses the direct
        // external link handling.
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
}
