package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.intuit.apprating.AppRating
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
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
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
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
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedRepository
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.dialog.SequentialDialogManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.logging.LocaleLoggingHelper
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface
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
import com.intuit.turbotaxuniversal.partnerauth.PartnerAppAuthenticator
import com.intuit.turbotaxuniversal.partnerauth.interfaces.PartnerAppAuthenticatorCallback
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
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
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * This view model wires the tax-return screen to its repositories. Most of its work is attaching
 * observers during init and exposing LiveData for the screen to react to.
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
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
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
    // Starts as null, so contentBeingViewedLiveData below begins with a null value.
    private var contentBeingViewed: ContentBeingViewed? = null

    private val _showBottomNav = MediatorLiveData<Boolean>()
    internal val showBottomNav: LiveData<Boolean> = _showBottomNav

    private val _showGoogleInAppRating = MutableLiveData<Boolean>()
    internal val showGoogleInAppRating: LiveData<Boolean> = _showGoogleInAppRating

    private val _dialogPromptType = MutableLiveData<String>()
    internal val dialogPromptType: LiveData<String> = _dialogPromptType

    private val _showDialogPrompt = MutableLiveData<Boolean>()
    internal val showDialogPrompt: LiveData<Boolean> = _showDialogPrompt

    private val _showAlert = MutableLiveData<Boolean>()
    internal val showAlert: LiveData<Boolean> = _showAlert

    private val _showEasyExtension = MutableLiveData<Boolean>()
    internal val showEasyExtension: LiveData<Boolean> = _showEasyExtension

    private val _showProgress = MutableLiveData<Boolean>()
    internal val showProgress: LiveData<Boolean> = _showProgress

    private val _ttLiveContactUs: MediatorLiveData<String> = MediatorLiveData()
    internal val ttLiveContactUs: LiveData<String> = _ttLiveContactUs

    // asLiveData collects the repository flow only while this LiveData has active observers.
    internal val ponLiveData = pointOfNeedRepository.handleModalShow.asLiveData()

    private val _urlToOpenInBrowser = MutableLiveData<String>()
    internal val urlToOpenInBrowser: LiveData<String> = _urlToOpenInBrowser

    private val _urlToOpenInBrowserAfterConfirm = MutableLiveData<String>()
    internal val urlToOpenInBrowserAfterConfirm: LiveData<String> = _urlToOpenInBrowserAfterConfirm

    private val _intentToBeLaunched = MutableLiveData<String>()
    internal val intentToBeLaunched: LiveData<String> = _intentToBeLaunched

    private val _gtkmDataPosted = MutableLiveData<Boolean>()
    internal val gtkmDataPosted: LiveData<Boolean> = _gtkmDataPosted

    private val updateToolBarObservable: Observable<Boolean>
    private var updateToolBarEmitter: ObservableEmitter<Boolean>? = null

    // Mirrors the widget view state published by the web widget repository
    private val widgetViewState: LiveData<TaxHomeWidgetValues> = MediatorLiveData<TaxHomeWidgetValues>().apply {
        // The latest widget state replaces the previous value; intermediate states may be dropped
        // if several arrive before an observer runs.
        addSource(webWidgetRepository.getWidgetViewState()) { widgetState ->
            value = widgetState
        }
    }

    private val _triggerSrsPreview = MutableLiveData<Boolean>()
    internal val triggerSrsPreview: LiveData<Boolean> = _triggerSrsPreview

    // Kept private, unlike most LiveData pairs here, so the launch target is not exposed to the
    // screen through this field.
    private val _launchApp = MutableLiveData<String>()
    private val launchApp: LiveData<String> = _launchApp

    private val _triggerSignOut = MutableLiveData<Boolean>()
    internal val triggerSignOut: LiveData<Boolean> = _triggerSignOut

    private val _triggerSignOutAfterShellSignout = MutableLiveData<Boolean>()
    // No LiveData type is declared, so this exposes the mutable instance itself.
    internal val triggerSignOutAfterShellSignout = _triggerSignOutAfterShellSignout

    private val _ttLiveDocUpload = MutableLiveData<Boolean>()
    internal val ttLiveDocUpload: LiveData<Boolean> = _ttLiveDocUpload

    private val _launchAppSettings = MutableLiveData<String>()
    internal val launchAppSettings: LiveData<String> = _launchAppSettings

    private val _showSignOutDialog = MutableLiveData<Boolean>()
    internal val showSignOutDialog: LiveData<Boolean> = _showSignOutDialog

    private val _triggerPostFile = MutableLiveData<Boolean>()
    internal val triggerPostFile: LiveData<Boolean> = _triggerPostFile

    private val _triggerOcrScan = MutableLiveData<Boolean>()
    internal val triggerOcrScan: LiveData<Boolean> = _triggerOcrScan

    // Debug alerts go through DebugLiveData rather than MutableLiveData.
    private val _debugAlert = DebugLiveData<String>()
    internal val debugAlert: LiveData<String> = _debugAlert

    private val _triggerFfaFlow = MutableLiveData<Boolean>()
    internal val triggerFfaFlow: LiveData<Boolean> = _triggerFfaFlow

    private val _triggerWebviewPrint = MutableLiveData<Boolean>()
    internal val triggerWebviewPrint: LiveData<Boolean> = _triggerWebviewPrint

    private val _triggerConsent7216 = MutableLiveData<Boolean>()
    internal val triggerConsent7216: LiveData<Boolean> = _triggerConsent7216

    private val _triggerLanguageSwitchDialog = MutableLiveData<Boolean>()
    internal val triggerLanguageSwitchDialog: LiveData<Boolean> = _triggerLanguageSwitchDialog

    // asLiveData collects the topic flow only while it is observed, so topic changes made while
    // the screen is inactive arrive as the latest value on resume.
    internal val currentTopicLiveData = topicStateRepository.getTopicFlow().asLiveData()

    private val performanceTracker = ShellPerformanceTracker()

    // Seeded from contentBeingViewed at construction time, which is still null here. Later changes
    // to that field are not reflected unless this LiveData is set explicitly.
    internal val contentBeingViewedLiveData = MutableLiveData(contentBeingViewed)

    // This default tag is used until a request sets a different one.
    private var currentRequestTag: String = "tag_save_id_data"

    // Empty until a scan feature is chosen; callers should treat the empty string as no selection.
    private var currentScanFeature: String = ""

    // Empty until a form type is set.
    private var currentFormType: String = ""

    // Starts true for each new view model instance, not once per app process.
    private var isFirstLaunch = true

    // This holds the cart count flow itself; nothing is collected until something subscribes to
    // it.
    private val observePriceCartCount = redesignedNavRepository.getCartCountFlow()

    // Uncaught coroutine failures are only logged here, so a failed launch that uses this handler
    // does not crash the app.
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            Timber.e("Coroutine $throwable")
        }

    // Property initializers declared above this block run before it, in order. widgetViewState,
    // the LiveData fields and the dispatchers are therefore ready when the setup and tie calls
    // below use them.
    init {
        // This registers the instance as a subscriber on the process-wide default bus, which keeps
        // a reference to this view model.
        EventBus.getDefault().register(this)

        // Shell setup and unified shell data come before session creation and the observers, which
        // run later in this block.
        setupShell()

        initializeUnifiedShellData()
        //setup the billingclient
        localeLoggingHelper.initializeBillingClient(context)
        updateTtLiveOptions()
        // The emitter is captured only when something subscribes, so updateToolBarEmitter stays
        // null until the first subscription and must be null-checked before emitting. A later
        // subscription replaces the stored emitter, so only the most recent subscriber gets
        // updates pushed through this field.
        updateToolBarObservable = Observable.create { emitter ->
            this.updateToolBarEmitter = emitter
        }

        // The activity is used here during construction and is not stored as a field.
        createSession(activity)

        // Contact-us and bottom-nav wiring follows the setup above so their sources exist when
        // they attach.
        tieContactUsToWidgetEvents()
        tieBottomNavToWidgetEvents()

        // This is true only when the stored auth method is SignUp; every other method, including
        // sign-in, starts it as false.
        isFirstPageFullyRenderedEvent =
            authMethodRepository.getAuthMethod() == AuthMethod.SignUp

        addSmartlookPiiMaskingObserver()
        addPostfileObservable()
        addSessionEventObservable()
        addPlayerEventObservable()
        addSignOutRequestObserver()
        observeClearAndStartOverRepository()
        observeWebViewUrlRedirectHandler()
        observeWebViewErrorHandler()
        observeUnifiedShellEvents()

        // The SKU refresh is started before the SKU observers are attached, so the result is
        // observed only if it arrives after they subscribe.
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

    // This is lazy so the lambda can refer to authenticatorCallbacks itself when it removes the
    // listener; a plain initializer could not reference the property it is initializing. The same
    // instance is returned on every access, so removal matches whatever was registered.
    private val authenticatorCallbacks: PartnerAppAuthenticatorCallback by lazy {
        /// listen for partner auth result or failure
        PartnerAppAuthenticatorCallback { status, bundle ->
            if (status === PartnerAppAuthenticatorCallback.Status.SUCCESS) {
                // The URL is interpolated straight into the JSON payload without escaping. A value
                // containing a double quote or backslash would produce malformed JSON on the web
                // side.
                if (bundle != null && bundle.containsKey("PARTNER_AUTH_URL")) {

                    // The first argument is passed with its own single quotes, as the other
                    // messageWeb calls here also do.
                    messageWeb(
                        "'DATA_UPLOAD'",
                        "{\"status\":\"success\", \"data\": { \"location\": \"local._widgetReturnData\", \"payload\": \"${
                            bundle.getString(
                                "PARTNER_AUTH_URL"
                            )
                        }\" }}"
                    )

                } else if (bundle != null && bundle.containsKey("BUNDLE_PARTNER_REQUEST_AUTH_TOKEN")) {
                    // Only the event is logged here; the token itself is kept out of the log map.
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "FDP External oauth received",
                        emptyMap<String, String>()
                    )
                    val partnerAppToken = bundle.getString("BUNDLE_PARTNER_REQUEST_AUTH_TOKEN")
                    val script= "'onOauthRedirect'"
                    // The token is wrapped in double quotes so the web side receives a JSON string
                    // literal. If the bundle holds a null token, concatenation yields the text
                    // null inside the quotes, not a JSON null.
                    val messageJSON = "\"" + partnerAppToken + "\""
                    messageWeb(script, messageJSON)
                    // The listener is removed only on this token branch. The URL, error and
                    // non-success branches leave it registered, so further callbacks can still
                    // arrive.
                    PartnerAppAuthenticator.getInstance()
                        .removePartnerAppAuthenticatorListener(authenticatorCallbacks)
                } else {
                    // This branch is reached on success when the bundle is null or has neither
                    // expected key; the web side then gets an error status with an empty data
                    // object.
                    messageWeb("'DATA_UPLOAD'", "{\"status\": \"error\" , \"data\": {}}")
                }
            } else {
                // Status names are lowercased before being sent, so a status named FAILURE reaches
                // the web as "failure". The device's default locale is used for the lowercasing.
                val statusStr = status.toString().lowercase(Locale.getDefault())
                messageWeb("'DATA_UPLOAD'", "{\"status\": \"$statusStr\" , \"data\": {}}")
            }

        }
    }

}
