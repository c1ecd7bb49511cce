/*
 * Builds the tax return view model by combining three per-screen objects supplied at the call site
 * with a long list of app-wide dependencies resolved from the Dagger/Hilt graph. A caller first
 * gets this factory through the nested assisted Factory, passing the activity, the web view
 * performance tracker and the post-auth experience, and Dagger fills in every other constructor
 * parameter. The factory is then handed to a ViewModelProvider, which calls create when its
 * ViewModelStore has no instance for the requested key. create accepts only the tax return view
 * model class and forwards the stored references positionally into that class's constructor.
 * Beyond that type check and the argument order, the factory holds no logic or mutable state of
 * its own.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotaxuniversal.dagger.qualifiers.CoroutineDispatchersQualifier
import com.intuit.turbotaxuniversal.dagger.qualifiers.DashboardPreferenceStore
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface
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

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineDispatcher

class TaxReturnViewModelFactory @AssistedInject constructor(
    @Assisted private val activity: BaseTTUActivity,
    @Assisted private val webViewPerformanceTracker: WebViewPerformanceTracker,
    @Assisted private val postAuthExperience: PostAuthExperience,
    private val sessionManager: SessionManager,
    @ApplicationContext private val context: Context,
    private var bottomNavBeaconing: BottomNavigationBeacons,
    private val ttoConfig: TtoConfigInterface,
    private val featureFlags: FeatureFlagConfigInterface,
    private val featureRepository: FeatureRepositoryInterface,
    private val appConfig: AppConfigInterface,
    private val nativeDashboardConfig: NativeDashboardInterface,
    private val unifiedShellData: UnifiedShellData,
    private val audioCaptchaPlayer: AudioCaptchaPlayer,
    private val pdfDownloadController: PdfDownloadControllerInterface,
    private val appRating: AppRating,
    @DashboardPreferenceStore private val dashboardPreferencesStore: PreferencesStoreInterface,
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
    private val sandbox: ISandbox,
    private val pointOfNeedRepository: PointOfNeedRepository,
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
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val eligibleProductFamiliesRepository: EligibleProductFamiliesStateRepositoryInterface,
    private val identityUserRepository: IdentityUserRepositoryInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val postfileExperienceRepository: PostfileExperienceRepositoryInterface,
    private val shellUserInfoRepository: ShellUserInfoRepositoryInterface,
    private val digitalAssistantRepository: DigitalAssistantRepository,
    private val dashboardVisibilityControllerInterface: DashboardVisibilityControllerInterface,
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
    private val loggingDelegate: ILoggingDelegate,
    private val deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface,
    private val localeLoggingHelper: LocaleLoggingHelper,
    private val webWidgetProvider: WebWidgetProvider,
    private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
    private val notificationTrayRepository: NotificationTrayRepositoryInterface,
    private val taxHomeRequestHandler: TaxHomeRequestHandler,
    private val shareSheetRepository: ShareSheetRepositoryInterface,
    @CoroutineDispatchersQualifier.IODispatcher private val ioDispatcher: CoroutineDispatcher,
    @CoroutineDispatchersQualifier.MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.NewInstanceFactory() {
    // Overriding create(Class) on NewInstanceFactory makes ViewModelProvider route construction
    // here. Each call builds a new view model. Reuse comes from the ViewModelStore cache: the
    // provider calls create only when no instance is stored under the key, such as on first access
    // or after the store has been cleared. Every view model built from one factory instance
    // therefore shares the same activity, tracker and post-auth experience given at assisted
    // creation.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The guard compares Class objects by exact equality, so a subclass of the tax return view
        // model is rejected just like an unrelated class. For example, requesting any other
        // ViewModel class through a provider that uses this factory leads straight to the throw
        // below.
        if (modelClass != TaxReturnViewModel::class.java) {
            // The exception propagates out of ViewModelProvider.get to the code that asked for the
            // view model. No fallback factory is tried, and nothing is cached for that key.
            throw IllegalArgumentException("This type of view model is not provided by this factory")
        }
        // Arguments are passed positionally, so they must follow the parameter order of the view
        // model constructor, not this class's order. For example, activity is third here, and
        // postAuthExperience comes after topicStateRepository. The compiler flags most
        // misplacements as type mismatches, but not swaps between parameters of the same type.
        // Exchanging ioDispatcher and mainDispatcher, for instance, would compile and run work on
        // the wrong dispatcher. The unchecked cast to T holds because execution reaches this point
        // only when modelClass is exactly TaxReturnViewModel.
        return TaxReturnViewModel(
            sessionManager,
            webViewPerformanceTracker,
            activity,
            context,
            bottomNavBeaconing,
            ttoConfig,
            featureFlags,
            featureRepository,
            appConfig,
            nativeDashboardConfig,
            audioCaptchaPlayer,
            pdfDownloadController,
            unifiedShellData,
            appRating,
            dashboardPreferencesStore,
            progressiveProfileStepUpController,
            dashboardStateRepository,
            uxoStateRepository,
            txoRepository,
            ttoOrchestrator,
            actionProvider,
            ttoRequestFactory,
            baseUrlManager,
            smartlook,
            smartlookRepository,
            authManager,
            bottomNavReducer,
            shellOcrRepository,
            shellBridgedExtensionDelegate,
            clearAndStartOverRepository,
            navigationRepository,
            sessionRepository,
            sandbox,
            pointOfNeedRepository,
            shellPostfileRepository,
            sessionEventRepository,
            shellWidgetEventDelegate,
            playerCoordinator,
            kochavaBeacons,
            webWidgetRepository,
            playerPointOfNeedRepository,
            helpDelegate,
            webViewManagerEvents,
            webViewUrlRedirectHandler,
            webViewErrorHandler,
            pushNotificationManager,
            fullServiceRepository,
            shellEventRepository,
            topicStateRepository,
            postAuthExperience,
            entitlementSkuManager,
            identityUserRepository,
            postfileExperienceRepository,
            shellUserInfoRepository,
            eligibleProductFamiliesRepository,
            digitalAssistantRepository,
            dashboardVisibilityControllerInterface,
            playerExternalActionRepository,
            raceModeRepository,
            popupWebViewController,
            eventPublisher,
            nativeDashboardBridge,
            sessionDataRepository,
            shellPageFullyRenderedRepository,
            shellSessionServerDataRepository,
            navStateRepository,
            authMethodRepository,
            onboardingDataRepository,
            shellExternalFuegoDataRepository,
            shellEventPublisher,
            redesignedNavRepository,
            sequentialDialogManager,
            performanceDelegate,
            loggingDelegate,
            deepLinkDestinationRepository,
            localeLoggingHelper,
            webWidgetProvider,
            dashboardNavigationCoordinator,
            notificationTrayRepository,
            taxHomeRequestHandler,
            ioDispatcher,
            mainDispatcher

        )
                as T
    }

    // Dagger generates the implementation of this interface. Because the outer constructor needs
    // the assisted values, injecting Factory and calling its create method is the way to obtain a
    // TaxReturnViewModelFactory. Each call returns a new factory bound to the arguments given.
    @AssistedFactory
    interface Factory {
        fun create(
            activity: BaseTTUActivity,
            webViewPerformanceTracker: WebViewPerformanceTracker,
            postAuthExperience: PostAuthExperience

        ): TaxReturnViewModelFactory
    }
}
