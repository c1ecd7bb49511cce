package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.apprating.AppRating
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSessionServerDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher
import com.intuit.turbotax.mobile.tto.shell.ShellBridgedExtensionDelegate
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.Alert
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.HandleModalShow
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.dialog.SequentialDialogManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UxoStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.ProgressiveProfileStepUpController
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepositoryInterface
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.ShellPerformanceTracker
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import com.intuit.turbotaxuniversal.tax.webview.WebViewErrorHandler
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer
import com.intuit.turbotaxuniversal.utils.DebugLiveData
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import kotlin.Lazy
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow

/**
 * No constructor takes dependencies, so nearly every collaborator below is assigned after
 * construction. Reading any lateinit property before it is set throws
 * UninitializedPropertyAccessException, so setup must run before observers or handlers touch this
 * class.
 */
class TaxReturnViewModel : ViewModel() {

    companion object {
        /**
         * These four keys are public so other classes can match against the same strings. The rest
         * of the companion constants are private to this file.
         */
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
        /**
         * A Long constant, so it can be passed directly where a Long delay is expected without
         * conversion.
         */
        private const val FLOW_DEBOUNCING_DELAY = 25L
        private const val TAG = "TaxReturnViewModel"
    }

    /**
     * Null until a request tag is recorded, so code reading it must handle the null case.
     */
    private var currentRequestTag: String? = null
    /**
     * Other classes can read the count but only this class can assign the flow. As a StateFlow it
     * always holds a current value once assigned.
     */
    lateinit var observePriceCartCount: StateFlow<Int>
        private set
    private lateinit var coroutineExceptionHandler: CoroutineExceptionHandler

    /**
     * The dialog prompt variants published through dialogPromptType.
     */
    enum class PromptType {
        SERVER_ERROR,
        TTU_REDIRECT_AMEND_TO_BROWSER,
        TTU_REDIRECT_ADD_STATE_TO_BROWSER;
    }

    /**
     * A two-value visibility switch, used by ttLiveContactUs.
     */
    enum class VisibilityState {
        SHOW, HIDE
    }

    /**
     * Nullable, unlike the lateinit fields, so callers must null-check rather than risk an
     * exception.
     */
    private var sessionManager: SessionManager? = null
    private var webViewPerformanceTracker: WebViewPerformanceTracker? = null
    /**
     * This is held as a nullable field, so it may be absent and callers must handle null.
     */
    private var context: Context? = null
    private var bottomNavBeaconing: BottomNavigationBeacons? = null
    /**
     * All of these readiness flags start false and only become true when this class sets them.
     */
    private var isWebViewReady = false
    private lateinit var ttoConfig: TtoConfigInterface
    private lateinit var featureFlags: FeatureFlagConfigInterface
    private lateinit var featureRepository: FeatureRepositoryInterface
    private lateinit var appConfig: AppConfigInterface
    private lateinit var nativeDashboardConfig: NativeDashboardInterface
    private var audioCaptchaPlayer: AudioCaptchaPlayer? = null
    private lateinit var pdfDownloadController: PdfDownloadControllerInterface
    private var isPageFullyRendered = false
    private var isBottomNavLoaded: Boolean = false
    /**
     * The observable and its emitter are a nullable pair. Both are null until created, so pushing
     * a toolbar update must check the emitter first.
     */
    private var updateToolBarObservable: Observable<Boolean>? = null
    private var updateToolBarEmitter: ObservableEmitter<Boolean>? = null
    /**
     * This flag starts false, so the first fully-rendered event can be told apart from later ones.
     */
    private var isFirstPageFullyRenderedEvent: Boolean = false
    private lateinit var unifiedShellData: UnifiedShellData
    private lateinit var appRating: AppRating
    private lateinit var dashboardPreferencesStore: PreferencesStoreInterface
    private lateinit var progressiveProfileStepUpController: ProgressiveProfileStepUpController
    private lateinit var dashboardStateRepository: DashboardStateRepositoryInterface
    private lateinit var uxoStateRepository: UxoStateRepositoryInterface
    private lateinit var txoRepository: TxoRepositoryInterface
    private lateinit var ttoOrchestrator: TtoOrchestratorInterface
    private lateinit var actionProvider: ShellActionPublisher
    private lateinit var ttoRequestFactory: TtoRequestFactory
    private lateinit var baseUrlManager: BaseUrlInterface
    private lateinit var smartlook: Smartlook
    private lateinit var smartlookRepository: SmartlookRepository
    private lateinit var authManager: AuthManager
    private var bottomNavReducer: BottomNavReducer? = null
    private var shellOcrRepository: ShellOcrRepository? = null
    private lateinit var shellBridgedExtensionDelegate: ShellBridgedExtensionDelegate
    private var clearAndStartOverRepository: ClearAndStartOverRepository? = null
    private var navigationRepository: NavigationRepository? = null
    private var sessionRepository: SessionRepositoryInterface? = null
    private var isGtkmExperienceInProgress = false
    private var isNewUserFlowWithoutTtoSession = false

    private var postFileCallback: ICompletionCallback<Any>? = null

    private lateinit var sandbox: ISandbox
    private var shellPostfileRepository: ShellPostfileRepository? = null
    private var sessionEventRepository: SessionEventRepository? = null
    /**
     * Public read with a private setter, so other classes cannot replace the delegate.
     */
    lateinit var shellWidgetEventDelegate: ShellWidgetEventDelegate
        private set
    private var playerCoordinator: PlayerCoordinatorInterface? = null

    // Kochava beaconing
    private lateinit var kochavaBeacons: KochavaBeacons

    // WebView handling
    private lateinit var webWidgetRepository: WebWidgetRepositoryInterface

    private lateinit var playerPointOfNeedRepository: PlayerPointOfNeedRepository
    private lateinit var helpDelegate: TTMHelpDelegate
    private lateinit var webViewManagerEvents: WebViewManagerEventInterface

    private lateinit var webViewUrlRedirectHandler: WebViewUrlRedirectHandler
    private lateinit var webViewErrorHandler: WebViewErrorHandler;
    private lateinit var pushNotificationManager: PushNotificationManager

    // Data repositories
    private lateinit var fullServiceRepository: FullServiceRepository
    private lateinit var shellEventRepository: ShellEventRepositoryInterface
    private lateinit var topicStateRepository: TopicStateRepositoryInterface
    private lateinit var postAuthExperience: PostAuthExperience
    private lateinit var entitlementSkuManager: EntitlementSkuManagerInterface
    private lateinit var identityUserRepository: IdentityUserRepositoryInterface
    private lateinit var postfileExperienceRepository: PostfileExperienceRepositoryInterface
    private lateinit var shellUserInfoRepository: ShellUserInfoRepositoryInterface
    private lateinit var digitalAssistantRepository: DigitalAssistantRepository
    private lateinit var dashboardVisibilityController: DashboardVisibilityControllerInterface
    private lateinit var playerExternalActionRepository: PlayerExternalActionRepositoryInterface
    private lateinit var raceModeRepository: RaceModeRepositoryInterface
    private lateinit var popupWebViewController: PopupWebViewControllerInterface
    private lateinit var eventPublisher: SegmentAnalyticsInterface

    //Bridge
    lateinit var nativeDashboardBridge: NativeDashboardBridge
        private set

    //Interfaces
    private lateinit var sessionDataRepository: SessionDataRepositoryInterface
    private lateinit var shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface
    private lateinit var shellSessionServerDataRepository: ShellSessionServerDataRepositoryInterface
    private lateinit var navStateRepository: NavStateRepositoryInterface
    private lateinit var authMethodRepository: AuthMethodRepositoryInterface
    private lateinit var onboardingDataRepository: OnboardingDataRepositoryInterface
    private lateinit var shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface
    private lateinit var shellEventPublisher: ShellEventPublisherInterface
    private lateinit var redesignedNavRepository: RedesignedNavRepositoryInterface

    private lateinit var sequentialDialogManager: SequentialDialogManager

    private lateinit var performanceDelegate: IPerformanceDelegate
    private lateinit var loggingDelegate: ILoggingDelegate

    private lateinit var deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface
    private lateinit var webWidgetProvider: WebWidgetProvider
    private lateinit var dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface
    private lateinit var notificationTrayRepository: NotificationTrayRepositoryInterface
    private lateinit var taxHomeRequestHandler: TaxHomeRequestHandler;

    // Dispatchers
    private lateinit var ioDispatcher: CoroutineDispatcher

    private lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * A MediatorLiveData, so its value can be derived from other LiveData sources added to it. The
     * public getter below exposes it only as read-only LiveData.
     */
    private lateinit var _showBottomNav: MediatorLiveData<State.BottomNav>
    /**
     * Each read returns the same backing instance, so observers attached at different times share
     * one stream. It can only be read after the backing field is assigned.
     */
    val showBottomNav: LiveData<State.BottomNav> get() = _showBottomNav

    /**
     * The value is wrapped in CustomEvent rather than given as a bare Unit, unlike the plain Unit
     * triggers below.
     */
    private lateinit var _showGoogleInAppRating: MutableLiveData<CustomEvent<Unit>>
    val showGoogleInAppRating: LiveData<CustomEvent<Unit>> get() = _showGoogleInAppRating

    private lateinit var _dialogPromptType: MutableLiveData<PromptType>
    val dialogPromptType: LiveData<PromptType> get() = _dialogPromptType

    private lateinit var _showDialogPrompt: MutableLiveData<Int>
    val showDialogPrompt: LiveData<Int> get() = _showDialogPrompt

    private lateinit var _showAlert: MutableLiveData<CustomEvent<Alert.DialogAlert>>
    val showAlert: LiveData<CustomEvent<Alert.DialogAlert>> get() = _showAlert

    private lateinit var _showEasyExtension: MutableLiveData<CustomEvent<Unit>>
    val showEasyExtension : LiveData<CustomEvent<Unit>> get()= _showEasyExtension

    private lateinit var _showProgress: MutableLiveData<ShowProgressEvent>
    val showProgress: LiveData<ShowProgressEvent> get() = _showProgress

    /**
     * A MediatorLiveData like _showBottomNav, so visibility can be driven by other LiveData
     * sources.
     */
    private lateinit var _ttLiveContactUs: MediatorLiveData<VisibilityState>
    val ttLiveContactUs: LiveData<VisibilityState> get() = _ttLiveContactUs

    /**
     * Assigned from outside this declaration block, with a private setter. Observing it before
     * assignment throws.
     */
    lateinit var ponLiveData: LiveData<HandleModalShow>
        private set

    private lateinit var _urlToOpenInBrowser: MutableLiveData<String>
    val urlToOpenInBrowser: LiveData<String> get() = _urlToOpenInBrowser

    private lateinit var _urlToOpenInBrowserAfterConfirm: MutableLiveData<String>
    val urlToOpenInBrowserAfterConfirm: LiveData<String> get() = _urlToOpenInBrowserAfterConfirm

    private lateinit var _intentToBeLaunched: MutableLiveData<IntentToLaunch>
    val intentToBeLaunched: LiveData<IntentToLaunch> get() = _intentToBeLaunched

    private lateinit var _gtkmDataPosted: MutableLiveData<Unit>
    val gtkmDataPosted: LiveData<Unit> get() = _gtkmDataPosted
    /**
     * Read-only to other classes. It must be assigned before first observation.
     */
    lateinit var widgetViewState: LiveData<WidgetViewState>
        private set

    private lateinit var _triggerSrsPreview: MutableLiveData<Unit>
    val triggerSrsPreview: LiveData<Unit> get() = _triggerSrsPreview

    private lateinit var _launchApp: MutableLiveData<String>
    val launchApp: LiveData<String> get() = _launchApp

    private lateinit var _triggerSignOut: MutableLiveData<AuthRepositoryInterface.LogoutConfiguration>
    val triggerSignOut: LiveData<AuthRepositoryInterface.LogoutConfiguration> get() = _triggerSignOut

    private lateinit var _triggerSignOutAfterShellSignout: MutableLiveData<Unit>
    /**
     * This property is typed as MutableLiveData, not LiveData like the other getters here, so
     * callers can also set its value.
     */
    val triggerSignOutAfterShellSignout: MutableLiveData<Unit> get() = _triggerSignOutAfterShellSignout

    private lateinit var _ttLiveDocUpload: MutableLiveData<String>
    val ttLiveDocUpload: LiveData<String> get() = _ttLiveDocUpload

    private lateinit var _launchAppSettings: MutableLiveData<Unit>
    val launchAppSettings: LiveData<Unit> get() = _launchAppSettings

    private lateinit var _showSignOutDialog: MutableLiveData<Unit>
    val showSignOutDialog: LiveData<Unit> get() = _showSignOutDialog

    private lateinit var _triggerPostFile: MutableLiveData<Unit>
    val triggerPostFile: LiveData<Unit> get() = _triggerPostFile

    private lateinit var _triggerOcrScan: MutableLiveData<String>
    val triggerOcrScan: LiveData<String> get() = _triggerOcrScan

    /**
     * Declared as DebugLiveData but exposed only as LiveData of Event, so observers see no more
     * than the LiveData API.
     */
    private lateinit var _debugAlert: DebugLiveData<Event<Alert.ToastAlert>>
    val debugAlert: LiveData<Event<Alert.ToastAlert>> get() = _debugAlert

    private lateinit var _triggerFfaFlow: MutableLiveData<Unit>
    val triggerFfaFlow: LiveData<Unit> get() = _triggerFfaFlow

    private lateinit var _triggerWebviewPrint: MutableLiveData<Unit>
    val triggerWebviewPrint: LiveData<Unit> get() = _triggerWebviewPrint

    private lateinit var _triggerConsent7216: MutableLiveData<Unit>
    val triggerConsent7216: LiveData<Unit> get() = _triggerConsent7216

    private lateinit var _triggerLanguageSwitchDialog: MutableLiveData<Unit>
    val triggerLanguageSwitchDialog: LiveData<Unit> get() = _triggerLanguageSwitchDialog

    /**
     * The topic value is nullable, so observers must handle a null Topic as well as a present one.
     */
    lateinit var currentTopicLiveData: LiveData<Topic?>
        private set

    private lateinit var performanceTracker: ShellPerformanceTracker

    /**
     * Null until content is recorded.
     */
    private var contentBeingViewed: ContentBeingViewed? = null

    /**
     * Created eagerly, unlike the lateinit LiveData fields, so it can be used before setup runs.
     */
    private val contentBeingViewedLiveData = MutableLiveData<ContentBeingViewed>()

    /**
     * Scan feature and form type are both null until a scan is started.
     */
    private var currentScanFeature: String? = null
    private var currentFormType: String? = null

    /**
     * These flags all start false.
     */
    private var isFirstLaunch = false;

    private var isPreviewCompleted = false
    private var isInImageCaptureFlow = false
    private var currentIsBatchCaptureEnabled = false
    /**
     * Star projection, so the lazy's value type is unknown here and reading value yields Any?.
     * Nothing is computed until value is first read.
     */
    private lateinit var authenticatorCallbacksDelegate: Lazy<*>;

}
