package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel

import com.intuit.apprating.AppRating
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
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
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
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import kotlinx.coroutines.CoroutineDispatcher

class TaxReturnViewModel(
    private val sessionManager: SessionManager,
    val webViewPerformanceTracker: WebViewPerformanceTracker,
    val activity: BaseTTUActivity,
    val context: Context = activity.applicationContext,
    private val bottomNavigationBeacons: BottomNavigationBeacons,
    private val ttoConfig: TtoConfigInterface,
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val featureRepository: FeatureRepositoryInterface,
    val appConfig: AppConfigInterface,
    val nativeDashboard: NativeDashboardInterface,
    val audioCaptchaPlayer: AudioCaptchaPlayer,
    private val pdfDownloadController: PdfDownloadControllerInterface,
    private val unifiedShellData: UnifiedShellData = UnifiedShellData.instance,
    private val appRating: AppRating,
    private val preferencesStore: PreferencesStoreInterface,
    private val profileStepUpController: ProgressiveProfileStepUpController,
    val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val uxoStateRepository: UxoStateRepositoryInterface,
    private val txoRepository: TxoRepositoryInterface,
    val ttoOrchestrator: TtoOrchestratorInterface,
    private val shellActionPublisher: ShellActionPublisher,
    val ttoRequestFactory: TtoRequestFactory,
    val baseUrl: BaseUrlInterface,
    private val smartlook: Smartlook,
    private val smartlookRepository: SmartlookRepository,
    private val authManager: AuthManager,
    val bottomNavReducer: BottomNavReducer,
    private val ocrRepository: ShellOcrRepository,
    private val shellBridgedExtensionDelegate: ShellBridgedExtensionDelegate,
    val clearAndStartOverRepository: ClearAndStartOverRepository,
    val navigationRepository: NavigationRepository,
    val sessionRepository: SessionRepositoryInterface,
    val sandbox: ISandbox,
    private val pointOfNeedRepository: PointOfNeedRepository,
    private val postfileRepository: ShellPostfileRepository,
    val sessionEventRepository: SessionEventRepository,
    private val shellWidgetEventDelegate: ShellWidgetEventDelegate,
    private val playerCoordinator: PlayerCoordinatorInterface,
    val kochavaBeacons: KochavaBeacons,
    val webWidgetRepository: WebWidgetRepositoryInterface,
    private val playerPointOfNeedRepository: PlayerPointOfNeedRepository,
    private val ttmHelpDelegate: TTMHelpDelegate,
    val webViewManagerEvent: WebViewManagerEventInterface,
    private val webViewUrlRedirectHandler: WebViewUrlRedirectHandler,
    private val webViewErrorHandler: WebViewErrorHandler,
    val pushNotificationManager: PushNotificationManager,
    val fullServiceRepository: FullServiceRepository,
    val shellEventRepository: ShellEventRepositoryInterface,
    val topicStateRepository: TopicStateRepositoryInterface,
    private val postAuthExperience: PostAuthExperience,
    val entitlementSkuManager: EntitlementSkuManagerInterface,
    val identityUserRepository: IdentityUserRepositoryInterface,
    val postfileExperienceRepository: PostfileExperienceRepositoryInterface,
    private val shellUserInfoRepository: ShellUserInfoRepositoryInterface,
    val eligibleProductFamiliesStateRepository: EligibleProductFamiliesStateRepositoryInterface,
    private val digitalAssistantRepository: DigitalAssistantRepository,
    private val dashboardVisibilityController: DashboardVisibilityControllerInterface,
    private val playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
    private val raceModeRepository: RaceModeRepositoryInterface,
    val popupWebViewController: PopupWebViewControllerInterface,
    private val segmentAnalytics: SegmentAnalyticsInterface,
    val nativeDashboardBridge: NativeDashboardBridge,
    private val sessionDataRepository: SessionDataRepositoryInterface,
    private val shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
    val shellSessionServerDataRepository: ShellSessionServerDataRepositoryInterface,
    val navStateRepository: NavStateRepositoryInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    val onboardingDataRepository: OnboardingDataRepositoryInterface,
    val shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface,
    val shellEventPublisher: ShellEventPublisherInterface,
    val redesignedNavRepository: RedesignedNavRepositoryInterface,
    val sequentialDialogManager: SequentialDialogManager,
    val performanceDelegate: IPerformanceDelegate,
    val loggingDelegate: ILoggingDelegate,
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
    val localeLoggingHelper: LocaleLoggingHelper,
    val webWidgetProvider: WebWidgetProvider,
    private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
    val notificationTrayRepository: NotificationTrayRepositoryInterface,
    val taxHomeRequestHandler: TaxHomeRequestHandler,
    val dispatcher: CoroutineDispatcher,
    val otherDispatcher: CoroutineDispatcher,
) : ViewModel() {

    // The companion is empty, but since it is declared, extension functions and properties can be
    // defined on TaxReturnViewModel.Companion. They can then be called as if they were static
    // members, for example TaxReturnViewModel.someExtension(). Removing it would break any such
    // extension.
    companion object
}
