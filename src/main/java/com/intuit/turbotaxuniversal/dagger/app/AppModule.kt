/*
 * Supplies the app-wide Dagger object graph. Each @Provides method turns configuration, the app
 * shell sandbox, session state or other bindings into a service client, repository, analytics
 * helper or SDK handle. Most network clients are built through ServiceFactory from a base URL read
 * off a config interface, usually wrapped in ServiceEndpoint, plus the sandbox. Scope decides
 * sharing: @Singleton results are built once per component, @Reusable results may be cached, and
 * unannotated methods run again for every injection, so values they read, such as the auth id or
 * the TTO endpoint, are snapshots of that moment. A Provider parameter asks the graph again on
 * each get(); a Lazy builds on first get() and then keeps that instance.
 */
package com.intuit.turbotaxuniversal.dagger.app

import com.intuit.turbotaxuniversal.dagger.qualifiers.UserPseudonymIdQualifier
import com.intuit.turbotaxuniversal.dagger.qualifiers.AuthIdQualifier
import com.intuit.turbotaxuniversal.dagger.qualifiers.DeveloperOptionsPreferencesStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.GtkmPreferencesStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.DashboardPreferenceStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.MarketingPreferencesStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.OnboardingPreferencesStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.DiscountPreferencesStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.EthnioPreferencesStore
import android.content.Context

import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.intuit.apprating.AppRating
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.identity.IdentityClient
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import com.intuit.mobile.platform.entitlement.factory.EntitlementFactory
import com.intuit.mobile.platform.entitlement.model.ConnectingEnvironment
import com.intuit.mobile.platform.entitlement.model.ProductLine
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.variability.factory.VariabilityFactory
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface
import com.intuit.shfab.R
import com.intuit.smartlook.core.interfaces.ISmartlook
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface
import com.intuit.turbotax.mobile.analytics.EventTracker
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.toolbar.ToolbarConfigurationInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.repository.DebugPlayerContentRepository
import com.intuit.turbotax.mobile.tto.core.repository.PlayerContentRepository
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.player.provider.ExternalActionHandlerProvider
import com.intuit.turbotax.mobile.tto.player.provider.FlowManagerProvider
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.MoshiDeserializer
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher
import com.intuit.turbotax.mobile.tto.shell.ShellBridgedExtensionDelegate
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisher
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface
import com.intuit.turbotax.mobile.tto.shell.decoder.DownloadPdfShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.decoder.JumpToTopicShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.decoder.MyExpertsActiveTabChangedShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.decoder.OpenDrawerShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.decoder.OpenExternalLinkShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepository
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.viewmodel.SingleFlowIterator
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.capability.AnimationCapabilities
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotax.platform.common.capability.CameraCapabilities
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceManager
import com.intuit.turbotax.platform.network.NetworkAccess
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.service.BuildConfig
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotax.platform.network.service.consent.ConsentServiceInterface
import com.intuit.turbotax.platform.network.service.consentService
import com.intuit.turbotax.platform.network.service.ctds.CtdsServiceInterface
import com.intuit.turbotax.platform.network.service.ctdsService
import com.intuit.turbotax.platform.network.service.customerJourneyService
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceInterface
import com.intuit.turbotax.platform.network.service.documentChecklistService
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface
import com.intuit.turbotax.platform.network.service.friendBuyService
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceInterface
import com.intuit.turbotax.platform.network.service.getGeoLocation
import com.intuit.turbotax.platform.network.service.gtkmService
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface
import com.intuit.turbotax.platform.network.service.identityService
import com.intuit.turbotax.platform.network.service.mxs.MxsServiceInterface
import com.intuit.turbotax.platform.network.service.mxsService
import com.intuit.turbotax.platform.network.service.myTTService
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceInterface
import com.intuit.turbotax.platform.network.service.preference.PreferenceServiceInterface
import com.intuit.turbotax.platform.network.service.preferenceService
import com.intuit.turbotax.platform.network.service.pricingService
import com.intuit.turbotax.platform.network.service.productService
import com.intuit.turbotax.platform.network.service.testEasyService
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface
import com.intuit.turbotax.platform.network.service.ttoService
import com.intuit.turbotax.platform.network.service.txo.TxoServiceInterface
import com.intuit.turbotax.platform.network.service.txoService
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceInterface
import com.intuit.turbotax.platform.network.service.uxoService
import com.intuit.turbotax.platform.player.provider.ExternalActionHandlerProviderInterface
import com.intuit.turbotax.platform.player.provider.FlowManagerProviderInterface
import com.intuit.turbotax.platform.player.repository.PlayerRepository
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreProvider
import com.intuit.turbotax.platform.preferences.PreferencesStoreProviderFactory
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.util.WebUtils
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import com.intuit.turbotax.platform.widget.request.transport.flow.WidgetRequestTransportFlow
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.appshell.analytics.ButtonManager
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeaconInterface
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionRepository
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface
import com.intuit.turbotaxuniversal.appshell.unified.util.BeaconUtil
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedRepository
import com.intuit.turbotaxuniversal.audio.AudioManager
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManager
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import com.intuit.turbotaxuniversal.consent.ConsentRepositoryInterface
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepository
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStoreInterface
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistRepository
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.finishandfile.FinishAndFileRepository
import com.intuit.turbotaxuniversal.g11n.canada.CanadaExperienceRepository
import com.intuit.turbotaxuniversal.gtkm.GtkmRepository
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger
import com.intuit.turbotaxuniversal.logging.StartupMonitorLoggerImpl
import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate
import com.intuit.turbotaxuniversal.model.repository.DashboardStateRepository
import com.intuit.turbotaxuniversal.model.repository.UxoStateRepository
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationService
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.ProgressiveProfileStepUpController
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigation
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.auth.WebToAppSSORepository
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioLauncher
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepository
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioWebService
import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorConfig
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepository
import com.intuit.turbotaxuniversal.onboarding.skuselection.bme.BmeSkuSelectorConfig
import com.intuit.turbotaxuniversal.onboarding.skuselection.bme.FbpSkuSelectorConfig
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepository
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface
import com.intuit.turbotaxuniversal.pdf.PdfDownloadController
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository
import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager
import com.intuit.turbotaxuniversal.pushnotification.PushAdapterBuildInfoHelper
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializer
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface
import com.intuit.turbotaxuniversal.smartlook.PIIMaskingController
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepository
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.tax.ToolbarConfigurationImpl
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.txo.TxoRepository
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import com.intuit.turbotaxuniversal.widget.WidgetRequestHandler
import com.kochava.tracker.Tracker
import com.kochava.tracker.TrackerApi
import com.kochava.tracker.events.Events
import com.kochava.tracker.events.EventsApi

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no state of its own: every method only assembles objects from its parameters or from
 * process-wide getInstance calls, so Dagger, not declaration order, decides when each runs.
 */
@Module
class AppModule {

    /**
     * Uses the process-wide lifecycle from ProcessLifecycleOwner rather than any activity's, so
     * observers such as AuthManager see the app move between foreground and background as a whole.
     * The binding is unscoped, but ProcessLifecycleOwner.get() returns the same owner each time.
     */
    @Provides
    fun providesAppLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

    /**
     * Binds the WebUtils Kotlin object itself, so every injection receives that same single object
     * and nothing is created here.
     */
    @Provides
    fun providesWebUtils(): WebUtils {
        return WebUtils
    }

    /**
     * One shared ProductDiscountRepository per component, bound only under
     * ProductDiscountRepositoryInterface. Every consumer of that interface shares this instance
     * and whatever it holds from the discount store.
     */
    @Provides
    @Singleton
    fun providesProductDiscountRepository(
        productService: ProductServiceInterface,
        taxConfig: TaxConfigInterface,
        authRepository: AuthRepositoryInterface,
        store: ProductDiscountStoreInterface,
        loggingDelegate: ILoggingDelegate,
        appConfig: AppConfigInterface
    ): ProductDiscountRepositoryInterface {
        return ProductDiscountRepository(
            productService,
            taxConfig,
            authRepository,
            store,
            loggingDelegate,
            appConfig
        )
    }

    /**
     * Bound under the concrete DashboardStateRepository type, which is how Smartlook receives it.
     * The constructor arguments are positional, so they follow the constructor's own order:
     * taxConfig comes before authRepository, unlike this method's parameter list.
     */
    @Provides
    @Singleton
    fun providesDashboardStateRepository(
        myTTServiceInterface: MyTTServiceInterface,
        authRepository: AuthRepositoryInterface,
        taxConfig: TaxConfigInterface,
        shellProductIdRepository: ShellProductIdRepositoryInterface,
        shellProductRepository: ShellProductRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ): DashboardStateRepository {
        return DashboardStateRepository(
            myTTServiceInterface,
            taxConfig,
            authRepository,
            shellProductIdRepository,
            shellProductRepository,
            loggingDelegate
        )
    }

    /**
     * SessionManager arrives as a Provider. Each get() inside the repository resolves the unscoped
     * providesSessionManager again and returns whatever TTOSessionManager.getInstance() gives at
     * that moment.
     */
    @Provides
    @Singleton
    fun providesUxoStateRepository(
        sessionManager: Provider<SessionManager>,
        uxoService: UXOServiceInterface,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ): UxoStateRepository {
        return UxoStateRepository(sessionManager, uxoService, authRepository, loggingDelegate)
    }

    /**
     * Singleton wrapper over the unscoped TXO service client. Only the client captured here at
     * creation is reused by this repository.
     */
    @Provides
    @Singleton
    fun providesTxoRepository(
        taxConfig: TaxConfigInterface,
        uxoService: TxoServiceInterface
    ): TxoRepository {
        return TxoRepository(taxConfig, uxoService)
    }

    /**
     * Unscoped, so each injection calls EventTracker.getFirebaseInstance again. The lambda reads
     * the SKU id only when it is invoked. Each invocation goes through the Provider to the
     * singleton entitlement manager, so the tracker sees its current sku rather than one captured
     * here.
     */
    @Provides
    fun providesAnalyticsEventTracker(entitlementSkuManager: Provider<EntitlementSkuManagerInterface>, configuration: AppConfigInterface): EventTracker {
        // Production reporting is on only when the app config says production and
        // BuildConfig.DEBUG is false. That BuildConfig is the one imported from the network
        // service package, not an app-level one. A production config in a debug build therefore
        // yields false.
        return EventTracker.getFirebaseInstance(
            configuration.isProductionConfiguration && !BuildConfig.DEBUG,
            { entitlementSkuManager.get().sku.id }
        )
    }

    /**
     * Returns the process-wide UnifiedShellData from getInstance. The binding is unscoped, so all
     * consumers share one object only as far as getInstance returns the same instance.
     */
    @Provides
    fun providesUnifiedShellData(): UnifiedShellData {
        return UnifiedShellData.getInstance()
    }

    /**
     * One InAppUpdateManager wrapping the singleton AppUpdateManager bound below. The support
     * config and logging delegate are captured once, when it is first built.
     */
    @Provides
    @Singleton
    fun providesNewInAppUpdateManager(
        appUpdateManager: AppUpdateManager,
        supportConfigInterface: SupportConfigInterface,
        loggingDelegate: ILoggingDelegate
    ): InAppUpdateManager {
        return InAppUpdateManager(appUpdateManager, supportConfigInterface, loggingDelegate)
    }

    /**
     * AppUpdateManagerFactory.create receives the application context, so this long-lived
     * singleton holds no activity.
     */
    @Provides
    @Singleton
    fun providesGoogleAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)

    /**
     * Binds the TTUGeneralUtil Kotlin object; every injection gets that same object.
     */
    @Provides
    fun providesTTUGeneralUtil(): TTUGeneralUtil = TTUGeneralUtil

    /**
     * The return type is inferred as Analytics. The single instance publishes through the
     * SegmentAnalyticsInterface resolved at its creation, which is a fresh EventPublisher because
     * that binding is unscoped.
     */
    @Provides
    @Singleton
    fun providesAnalytics(eventPublisher: SegmentAnalyticsInterface) = Analytics(eventPublisher)

    /**
     * One NavigationService shared by the whole component, created with no dependencies.
     */
    @Provides
    @Singleton
    fun providesNavigationService(): NavigationService = NavigationService()

    /**
     * The OnboardingPreferencesStore qualifier, not the parameter type, selects which store is
     * injected: the one named Onboarding in providesOnboardingPreferencesStore.
     */
    @Provides
    @Singleton
    fun providesSignInNavigationRepository(
        @ApplicationContext context: Context,
        @OnboardingPreferencesStore preferencesStore: PreferencesStoreInterface
    ): SignInNavigationRepository {
        return SignInNavigationRepository(context, preferencesStore)
    }

    /**
     * Only authConfiguration, webToAppSSORepository and lifecycle are resolved eagerly. Every
     * other collaborator arrives as a Lazy and is built on the manager's first get(), then kept by
     * that Lazy. Arguments are positional in AuthManager's own order, which puts
     * performanceDelegate after authDelegate rather than where it sits in this parameter list.
     */
    @Provides
    @Singleton
    fun providesAuthManager(
        authConfiguration: AuthConfiguration,
        eventPublisher: Lazy<SegmentAnalyticsInterface>,
        webToAppSSORepository: WebToAppSSORepository,
        loggingDelegate: Lazy<ILoggingDelegate>,
        performanceDelegate: Lazy<IPerformanceDelegate>,
        authTokenRefreshJob: Lazy<AuthTokenRefreshJob>,
        authDelegate: Lazy<IAuthenticationDelegate>,
        signInNavigation: Lazy<Navigation<SignInNavigationActions>>,
        lifecycle: Lifecycle
    ): AuthManager {
        return AuthManager(
            authConfiguration,
            eventPublisher,
            webToAppSSORepository,
            loggingDelegate,
            authTokenRefreshJob,
            authDelegate,
            performanceDelegate,
            signInNavigation,
            lifecycle
        )
    }

    /**
     * Hands out the Application instance through its static getInstance. The binding is unscoped,
     * so each injection reads it again.
     */
    @Provides
    fun providesTurbotaxUniversalApp(): TurboTaxUniversalApp {
        return TurboTaxUniversalApp.getInstance()
    }

    /**
     * Unscoped, so each injection builds a new SignInNavigation. AuthManager receives one through
     * a Lazy and therefore keeps a single instance once it has been used.
     */
    @Provides
    fun providesSignInNavigation(
        loggingDelegate: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SignInNavigationActions> {
        return SignInNavigation(loggingDelegate, navigationActionHandler)
    }


    /**
     * Reads authenticationDelegate straight off the sandbox instead of injecting
     * IAuthenticationDelegate. Both come from the same sandbox property, so at creation time this
     * is the delegate that binding would supply. The job is a singleton and keeps that first
     * value.
     */
    @Provides
    @Singleton
    fun providesAuthTokenRefreshJob(loggingDelegate: ILoggingDelegate, sandbox: ISandbox) =
        AuthTokenRefreshJob(
            loggingDelegate,
            authDelegate = sandbox.authenticationDelegate
        )

    /**
     * Delegates to StartupMonitorLoggerImpl.getInstance with the singleton logging delegate.
     * Whether instances are shared depends on that getInstance.
     */
    @Provides
    fun providesStartupMonitorLogger(
        loggingDelegate: ILoggingDelegate
    ): StartupMonitorLogger {
        return StartupMonitorLoggerImpl.getInstance(loggingDelegate)
    }

    /**
     * Unscoped, so every consumer gets its own AuthConfiguration built from the app and URL
     * configs.
     */
    @Provides
    fun providesAuthConfiguration(appConfiguration: AppConfigInterface, urlConfiguration: UrlConfigInterface): AuthConfiguration {
        return AuthConfiguration(appConfiguration, urlConfiguration)
    }

    /**
     * Exposes the identityClient property of the singleton AuthManager. Resolving this binding
     * forces AuthManager to be created. Every injection reads the property again, so it reflects
     * the manager's current client.
     */
    @Provides
    fun providesIdentityClient(authManager: AuthManager): IdentityClient {
        return authManager.identityClient
    }

    /**
     * Hands out the TTOSessionManager.getInstance() result under the SessionManager type.
     * Providers of SessionManager elsewhere in this module re-run this call on every get().
     */
    @Provides
    fun providesSessionManager(): SessionManager {
        return TTOSessionManager.getInstance()
    }

    /**
     * Unlike most clients here, identityService takes the base URL value directly rather than
     * wrapped in ServiceEndpoint. Each ServiceFactory helper has its own argument order and types,
     * so every call must follow its own signature.
     */
    @Provides
    @Singleton
    fun providesIdentityService(
        @ApplicationContext applicationContext: Context,
        appShellSandbox: ISandbox,
        urlConfiguration: UrlConfigInterface
    ): IdentityServiceInterface {
        return ServiceFactory.identityService(
            applicationContext,
            appShellSandbox,
            urlConfiguration.identityBaseUrl
        )
    }

    /**
     * Singleton preference service client built once from the preference service URL and the
     * sandbox resolved at that moment.
     */
    @Provides
    @Singleton
    fun providesPreferenceService(
        @ApplicationContext applicationContext: Context,
        appShellSandbox: ISandbox,
        urlConfiguration: UrlConfigInterface
    ): PreferenceServiceInterface {
        return ServiceFactory.preferenceService(
            applicationContext,
            appShellSandbox,
            urlConfiguration.preferenceServiceUrl
        )
    }

    /**
     * Unscoped, so each injection creates a new geolocation client. Here the endpoint precedes the
     * sandbox, the reverse of friendBuyService below.
     */
    @Provides
    fun provideGeoLocationService(
        @ApplicationContext applicationContext: Context,
        urlConfiguration: UrlConfigInterface,
        appShellSandbox: ISandbox
    ): GeoLocationServiceInterface {
        return ServiceFactory.getGeoLocation(
            applicationContext,
            ServiceEndpoint(urlConfiguration.geoLocationUrl),
            appShellSandbox
        )
    }

    /**
     * Singleton FriendBuy client; the sandbox comes before the endpoint in this helper's
     * signature.
     */
    @Provides
    @Singleton
    fun providesFriendBuyService(
        @ApplicationContext applicationContext: Context,
        urlConfiguration: UrlConfigInterface,
        appSandbox: ISandbox
    ): FriendBuyServiceInterface {
        return ServiceFactory.friendBuyService(
            applicationContext,
            appSandbox,
            ServiceEndpoint(urlConfiguration.friendBuyUrl)
        )
    }

    /**
     * Binds the ServiceFactory object itself so providers such as FlowManagerProvider and
     * ExternalActionHandlerProvider can receive it as a parameter.
     */
    @Provides
    fun providesServiceFactory(): ServiceFactory {
        return ServiceFactory
    }

    /**
     * One AnimationCapabilities per component, built from the application context.
     */
    @Provides
    @Singleton
    fun providesAnimationCapabilities(@ApplicationContext context: Context): AnimationCapabilitiesInterface {
        return AnimationCapabilities(context)
    }

    /**
     * Binds the TimeMeasurements object; every injection gets that same object.
     */
    @Provides
    fun providesTimeMeasurement(): TimeMeasurements = TimeMeasurements

    @Provides
    fun providesAppShellSandbox(): ISandbox {
        return AppShell.getInstance().getAppSandbox()
    }

    /**
     * Unscoped: each injection reads analyticsDelegate from the sandbox again, so it reflects the
     * sandbox's current delegate. The three bindings that follow work the same way.
     */
    @Provides
    fun providesSandboxAnalyticsDelegate(sandbox: ISandbox): IAnalyticsDelegate {
        return sandbox.analyticsDelegate
    }

    @Provides
    fun providesSandboxAuthenticationDelegate(sandbox: ISandbox): IAuthenticationDelegate {
        return sandbox.authenticationDelegate
    }

    @Provides
    fun providesSandboxPerformanceDelegate(sandbox: ISandbox): IPerformanceDelegate {
        return sandbox.performanceDelegate
    }

    @Provides
    fun providesSandboxAppDataDelegate(sandbox: ISandbox): IAppDataDelegate {
        return sandbox.appDataDelegate
    }

    /**
     * Unlike the other clients, the MyTT endpoint comes from MyTtConfigInterface.endpointUrl, not
     * UrlConfigInterface. The client is a singleton, so that URL is read once.
     */
    @Provides
    @Singleton
    fun providesMyTtService(
        @ApplicationContext applicationContext: Context,
        appShellSandbox: ISandbox,
        myTtConfigInterface: MyTtConfigInterface
    ): MyTTServiceInterface {
        return ServiceFactory.myTTService(
            applicationContext,
            ServiceEndpoint(myTtConfigInterface.endpointUrl),
            appShellSandbox
        )
    }

    /**
     * Binds the ABTestClient object under ABTestInterface. The toolbar and the Bme and Fbp SKU
     * configs all receive this same object.
     */
    @Provides
    fun providesAbTestClient(): ABTestInterface {
        return ABTestClient
    }

    /**
     * Unscoped EthnioLauncher around whichever EthnioRepositoryInterface instance is resolved for
     * it.
     */
    @Provides
    fun providesEthnioLauncher(ethnioRepository: EthnioRepositoryInterface): EthnioLauncher {
        return EthnioLauncher(ethnioRepository)
    }

    /**
     * Unscoped: each injection builds a new EthnioRepository with a new EthnioWebService. It
     * shares the singleton MarketingRepository and receives the store named Ethnio.
     */
    @Provides
    fun providesEthnioRepository(
        @ApplicationContext applicationContext: Context,
        ethnioService: EthnioService,
        marketingRepository: MarketingRepository,
        appConfiguration: AppConfigInterface,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        @EthnioPreferencesStore preferencesStore: PreferencesStoreInterface
    ): EthnioRepositoryInterface {
        return EthnioRepository(
            applicationContext,
            ethnioService,
            marketingRepository,
            appConfiguration,
            featureFlagConfiguration,
            preferencesStore
        )
    }

    /**
     * Binds EthnioService to the web implementation, with a new instance per injection.
     */
    @Provides
    fun providesEthnioService(loggingDelegate: ILoggingDelegate): EthnioService {
        return EthnioWebService(loggingDelegate)
    }

    /**
     * Unscoped, so each consumer gets its own EventPublisher. All of them wrap the one singleton
     * SegmentUtil below, which holds the configuration and identity providers.
     */
    @Provides
    fun providesSegmentAnalytics(segmentUtil: SegmentUtil): SegmentAnalyticsInterface =
        EventPublisher(segmentUtil)

    /**
     * authId and pseudonymId are Providers of the unscoped qualified bindings. Each get() reads
     * the signed-in user from SessionManager at that moment and yields null when there is no auth
     * model. The entitlement manager and logging delegate are Lazy and built only on first use.
     * The store is the Marketing one, the same name MarketingRepository receives.
     */
    @Provides
    @Singleton
    fun providesSegmentUtil(
        appConfiguration: AppConfigInterface,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        urlConfiguration: UrlConfigInterface,
        @AuthIdQualifier authId: Provider<String?>,
        @UserPseudonymIdQualifier pseudonymId: Provider<String?>,
        @MarketingPreferencesStore preferencesStore: PreferencesStoreInterface,
        entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
        loggingDelegate: Lazy<ILoggingDelegate>,
        globalExperience: GlobalExperienceInterface,
        codeDurationTracker: CodeDurationTrackerInterface,
        deviceIdRepository: DeviceIdRepositoryInterface
    ): SegmentUtil {
        return SegmentUtil(
            appConfiguration,
            featureFlagConfiguration,
            urlConfiguration,
            authId,
            pseudonymId,
            preferencesStore,
            entitlementSkuManager,
            loggingDelegate,
            globalExperience,
            codeDurationTracker,
            deviceIdRepository
        )
    }

    /**
     * Delegates to ServiceBroker.getInstance with the logging delegate. The binding is unscoped,
     * so sharing depends on that getInstance.
     */
    @Provides
    fun providesServiceBroker(loggingDelegate: ILoggingDelegate): ServiceBroker {
        return ServiceBroker.getInstance(loggingDelegate)
    }

    /**
     * Unscoped: each repository gets a fresh NetworkAccess built from the application context,
     * together with the singleton AuthManager and the crash logger.
     */
    @Provides
    fun providesPDFDownloadRepositoryInterface(
        @ApplicationContext applicationContext: Context,
        appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
        loggingDelegate: ILoggingDelegate,
        myTtConfiguration: MyTtConfigInterface,
        authManager: AuthManager
    ): PDFDownloadRepositoryInterface {
        return PDFDownloadRepository(
            NetworkAccess(applicationContext),
            applicationContext,
            appMonitorAndCrashLogger,
            loggingDelegate,
            myTtConfiguration,
            authManager
        )
    }

    /**
     * Unscoped controller pairing the PDF repository with the current SessionManager instance.
     */
    @Provides
    fun providesPDFDownloadController(
        pdfDownloadRepository: PDFDownloadRepositoryInterface,
        sessionManager: SessionManager
    ): PdfDownloadControllerInterface {
        return PdfDownloadController(
            pdfDownloadRepository = pdfDownloadRepository,
            sessionManager = sessionManager
        )
    }

    /**
     * The controller takes the logging delegate first and AuthManager second, the reverse of this
     * method's parameter list.
     */
    @Provides
    fun providesProgressiveProfileStepUpController(
        authManager: AuthManager,
        loggingDelegate: ILoggingDelegate
    ): ProgressiveProfileStepUpController {
        return ProgressiveProfileStepUpController(loggingDelegate, authManager)
    }

    /**
     * One AudioCaptchaPlayer per component, built on the application context.
     */
    @Singleton
    @Provides
    fun providesAudioCaptchaPlayer(
        @ApplicationContext context: Context,
        loggingDelegate: ILoggingDelegate
    ): AudioCaptchaPlayer {
        return AudioCaptchaPlayer(context, loggingDelegate)
    }

    /**
     * Looks up its preferences store by the name AppRating here rather than taking a qualified
     * binding. Because the result is a singleton, that lookup happens once.
     */
    @Provides
    @Singleton
    fun appRating(
        featureDependencies: FeatureDependencies,
        appConfiguration: AppConfigInterface,
        shellSetScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
        shellPageRenderedRepository: ShellPageRenderedRepositoryInterface
    ): AppRating {
        val preferencesStore = PreferencesStore["AppRating"]
        return AppRating(
            featureDependencies,
            appConfiguration,
            preferencesStore,
            shellSetScreenInfoRepository,
            shellPageRenderedRepository
        )
    }

    /**
     * Singleton; arguments are named, so their order differs harmlessly from the parameter list.
     * It shares SmartlookRepository and the shell screen and page repositories with Smartlook and
     * AppRating.
     */
    @Provides
    @Singleton
    fun providesPIIMaskingController(
        ttoOrchestrator: TtoOrchestratorInterface,
        appSandbox: ISandbox,
        smartlookRepository: SmartlookRepository,
        ttoRequestFactory: TtoRequestFactory,
        supportConfiguration: SupportConfigInterface,
        topicStateRepository: TopicStateRepositoryInterface,
        shellSetScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
        shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
        shellPageRenderedRepository: ShellPageRenderedRepositoryInterface
    ): PIIMaskingControllerInterface {
        return PIIMaskingController(
            ttoOrchestrator = ttoOrchestrator,
            appSandbox = appSandbox,
            smartlookRepository = smartlookRepository,
            ttoRequestFactory = ttoRequestFactory,
            topicStateRepository = topicStateRepository,
            supportConfiguration = supportConfiguration,
            shellSetScreenInfoRepository = shellSetScreenInfoRepository,
            shellPageFullyRenderedRepository = shellPageFullyRenderedRepository,
            shellPageRenderedRepository = shellPageRenderedRepository
        )
    }

    /**
     * Unscoped: each injection asks the factory for a provider over the preferences named
     * ttu_prefs_2014. Changing the string selects a different preferences name, so values saved
     * under the old one would no longer be read through this provider.
     */
    @Provides
    fun providesPreferencesStore(@ApplicationContext context: Context): PreferencesStoreProvider {
        return PreferencesStoreProviderFactory.sharedPreferencesStoreProvider(context = context, preferencesName = "ttu_prefs_2014")
    }

    /**
     * Singleton manager constructed with an empty migration set, so it has no migrations to apply
     * until entries are added here.
     */
    @Provides
    @Singleton
    fun preferencesMigrationManager(): PreferencesMigrationManager {
        return PreferencesMigrationManager(migrations = emptySet())
    }

    /**
     * Goes to AppShell directly instead of through the ISandbox binding. Both read the same app
     * sandbox, so this matches what sandbox.actionDelegate would give at that moment.
     */
    @Provides
    fun providesSandboxActionDelegate(): IActionDelegate {
        return AppShell.getInstance().appSandbox.actionDelegate
    }

    /**
     * Reads the shell auth client delegate from AppShell on every injection.
     */
    @Provides
    fun provideShellAuthClientDelegate(): IShellAuthClientDelegate {
        return AppShell.getInstance().shellAuthClientDelegate
    }

    /**
     * Snapshots the current TTO endpoint from the session repository. When it is null, no client
     * is built and null is injected, so injection sites must accept TTOServiceInterface?.
     * Unscoped: an injection made after the endpoint is known receives a real client, while
     * objects injected earlier keep their null.
     */
    @Provides
    fun providesTTOService(@ApplicationContext context: Context, sandbox: ISandbox, sessionRepository: SessionRepositoryInterface): TTOServiceInterface? {
        val endpoint = sessionRepository.ttoServiceEndpoint.value
        // The return inside let leaves the whole function, so the trailing return null runs only
        // when endpoint is null.
        endpoint?.let { return ServiceFactory.ttoService(context, it, null, sandbox) }
        return null
    }

    /**
     * Same snapshot pattern as providesTTOService: a customer journey client on the TTO endpoint,
     * or null while that endpoint is unknown.
     */
    @Provides
    fun providesCustomerJourneyService(
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        sessionRepository: SessionRepositoryInterface
    ): CustomerJourneyServiceInterface? {
        val endpoint = sessionRepository.ttoServiceEndpoint.value
        endpoint?.let { return ServiceFactory.customerJourneyService(context, it, sandbox) }
        return null
    }

    /**
     * Test easy client on testEasyBaseUrl. It also receives simpleAuthKey from the app config, as
     * the pricing client does.
     */
    @Provides
    fun providesTestEasyService(
        @ApplicationContext context: Context,
        urlConfiguration: UrlConfigInterface,
        appConfiguration: AppConfigInterface,
        appSandbox: ISandbox
    ): TestEasyServiceInterface {
        return ServiceFactory.testEasyService(
            context,
            appSandbox,
            ServiceEndpoint(urlConfiguration.testEasyBaseUrl),
            appConfiguration.simpleAuthKey
        )
    }

    /**
     * The product client and the pricing client below are both built on consumerCommerceBaseUrl.
     */
    @Provides
    fun providesProductService(
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        urlConfiguration: UrlConfigInterface
    ): ProductServiceInterface {
        return ServiceFactory.productService(
            context,
            ServiceEndpoint(urlConfiguration.consumerCommerceBaseUrl),
            sandbox
        )
    }

    /**
     * Unscoped nullable snapshot of the endpoint. A consumer holding Provider<ServiceEndpoint?>
     * re-reads the session repository on each get().
     */
    @Provides
    fun providesTtoServiceEndpoint(sessionRepository: SessionRepositoryInterface): ServiceEndpoint? {
        return sessionRepository.ttoServiceEndpoint.value
    }

    @Provides
    @Reusable
    fun providesSkuSelectorRepository(
        pricingManager: PricingManagerInterface,
        selectedSkuRepository: UserSkuSelectionRepositoryInterface
    ): SkuSelectorRepository {
        return SkuSelectorRepository(pricingManager, selectedSkuRepository)
    }

    /**
     * Unscoped base SKU selector config. It uses pricing, app config, feature flags and the global
     * experience but not the AB test client.
     */
    @Provides
    fun providesSkuSelectorConfig(
        pricingManager: PricingManagerInterface,
        appConfiguration: AppConfigInterface,
        featureFlags: FeatureFlagConfigInterface,
        globalExperience: GlobalExperienceInterface
    ): SkuSelectorConfigInterface {
        return SkuSelectorConfig(pricingManager, appConfiguration, featureFlags, globalExperience)
    }

    /**
     * The Bme and Fbp configs below both take the AB test client first, then app config, pricing
     * and global experience, whatever order the parameters are declared in here.
     */
    @Provides
    fun providesBmeSkuSelectorConfig(
        appConfiguration: AppConfigInterface,
        abTestInterface: ABTestInterface,
        pricingManager: PricingManagerInterface,
        globalExperience: GlobalExperienceInterface
    ): BmeSkuSelectorConfigInterface {
        return BmeSkuSelectorConfig(abTestInterface, appConfiguration, pricingManager, globalExperience)
    }
    @Provides
    fun providesFbpSkuSelectorConfig(
        appConfiguration: AppConfigInterface,
        abTestInterface: ABTestInterface,
        pricingManager: PricingManagerInterface,
        globalExperience: GlobalExperienceInterface
    ): FBPSkuSelectorConfigInterface {
        return FbpSkuSelectorConfig(abTestInterface, appConfiguration, pricingManager, globalExperience)
    }

    /**
     * Wraps the application context, which carries no activity theme, so anything resolving styled
     * attributes through this wrapper uses R.style.AppTheme from the imported R.
     */
    @Provides
    fun providesContextThemeWrapper(@ApplicationContext context: Context): ContextThemeWrapper {
        return ContextThemeWrapper(context, R.style.AppTheme)
    }

    /**
     * Unscoped, so every consumer gets its own SingleFlowIterator.
     */
    @Provides
    fun providesSingleFlowIterator(): SingleFlowIterator {
        return SingleFlowIterator()
    }

    /**
     * One DebugOptionRepository shared by the whole component.
     */
    @Provides
    @Singleton
    fun providesDebugOptionRepository(): DebugOptionRepository {
        return DebugOptionRepository()
    }

    /**
     * Each qualified store below is looked up from PreferencesStore by a fixed name. Dagger keys
     * the binding on the qualifier plus the type, so method names play no part. Two qualifiers
     * given the same name string would be looking up the same store.
     */
    @Provides
    @DeveloperOptionsPreferencesStore
    fun providesDeveloperOptionsPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["DeveloperOptions"]
    }

    @Provides
    @GtkmPreferencesStore
    fun providesGtkmPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["GTKM"]
    }

    @Provides
    @DashboardPreferenceStore
    fun providesDashboardPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["DASHBOARD"]
    }

    @Provides
    @MarketingPreferencesStore
    fun providesMarketingPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["Marketing"]
    }

    @Provides
    @OnboardingPreferencesStore
    fun providesOnboardingPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["Onboarding"]
    }

    /**
     * Despite the method name, the DiscountPreferencesStore qualifier and the name Discount decide
     * what is injected.
     */
    @Provides
    @DiscountPreferencesStore
    fun providesDeeplinkPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["Discount"]
    }

    @Provides
    @EthnioPreferencesStore
    fun providesEthnioPreferencesStore(): PreferencesStoreInterface {
        return PreferencesStore["Ethnio"]
    }

    /**
     * Chooses by the BuildConfig.DEBUG imported from the network service package. Debug builds get
     * DebugPlayerContentRepository and others the plain PlayerContentRepository. The binding is
     * unscoped, so each injection gets a new repository.
     */
    @Provides
    fun providesPlayerContentRepository(): PlayerContentRepository {
        return if (BuildConfig.DEBUG) {
            DebugPlayerContentRepository()
        } else {
            PlayerContentRepository()
        }
    }

    @Provides
    fun providesShellActionDeserializer(loggingDelegate: ILoggingDelegate): ShellActionDeserializer =
        MoshiDeserializer(loggingDelegate)

    /**
     * Singleton that ties the Smartlook SDK to auth, PII masking, player, dashboard and deep-link
     * state. Arguments are named, and SessionManager is passed as a Provider so the current
     * instance is fetched on use.
     */
    @Singleton
    @Provides
    fun providesSmartlook(
        appShellSandbox: ISandbox,
        authManager: AuthManager,
        piiMaskingController: PIIMaskingControllerInterface,
        smartlookSDK: ISmartlook,
        smartlookRepository: SmartlookRepository,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        supportConfiguration: SupportConfigInterface,
        ttoPlayerCoordinator: PlayerCoordinatorInterface,
        dashboardStateRepository: DashboardStateRepository,
        shellEventPublisher: ShellEventPublisherInterface,
        contentBeingViewedRepository: ContentBeingViewedRepositoryInterface,
        sessionManagerProvider: Provider<SessionManager>,
        deepLinkDestinationRepository: DeepLinkDestinationRepositoryInterface
    ): Smartlook {
        return Smartlook(
            sandbox = appShellSandbox,
            authManager = authManager,
            piiMaskingController = piiMaskingController,
            smartlookSDK = smartlookSDK,
            smartlookRepository = smartlookRepository,
            featureFlagConfiguration = featureFlagConfiguration,
            supportConfiguration = supportConfiguration,
            ttoPlayerCoordinator = ttoPlayerCoordinator,
            dashboardStateRepository = dashboardStateRepository,
            shellEventPublisher = shellEventPublisher,
            contentBeingViewedRepository = contentBeingViewedRepository,
            sessionManagerProvider = sessionManagerProvider,
            deepLinkDestinationRepository = deepLinkDestinationRepository
        )
    }

    /**
     * The global experience arrives as a Provider, so each get() resolves it again at that time
     * instead of at construction.
     */
    @Provides
    @Singleton
    fun providesFlowManagerProvider(
        serviceFactory: ServiceFactory,
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        loggingDelegate: ILoggingDelegate,
        globalExperience: Provider<GlobalExperienceInterface>
    ): FlowManagerProvider {
        return FlowManagerProvider(
            serviceFactory,
            context,
            sandbox,
            loggingDelegate,
            globalExperience
        )
    }

    /**
     * Singleton external action provider. It shares the sandbox, ServiceFactory, dialog event
     * repository and web widget provider resolved when it is first built.
     */
    @Provides
    @Singleton
    fun providesExternalActionHandlerProvider(
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        serviceFactory: ServiceFactory,
        playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
        dialogEventRepository: DialogEventRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
        webWidgetProvider: WebWidgetProvider
    ): ExternalActionHandlerProvider {
        return ExternalActionHandlerProvider(
            context,
            sandbox,
            serviceFactory,
            playerExternalActionRepository,
            dialogEventRepository,
            loggingDelegate,
            webWidgetProvider
        )
    }

    /**
     * Receives the two providers through their interface types. FlowManagerProvider and
     * ExternalActionHandlerProvider are themselves bound above under their concrete types.
     */
    @Provides
    @Singleton
    fun providesPlayerRepository(
        flowManagerProvider: FlowManagerProviderInterface,
        externalActionHandlerProvider: ExternalActionHandlerProviderInterface
    ): PlayerRepository {
        return PlayerRepository(
            playerHandlerProvider = flowManagerProvider,
            externalActionHandlerProvider = externalActionHandlerProvider
        )
    }

    /**
     * Converts currentTaxYear to a string once. Because this is a singleton, the widget provider
     * keeps that year for the life of the component.
     */
    @Provides
    @Singleton
    fun providesTTMobileWebWidgetProvider(taxConfiguration: TaxConfigInterface): WebWidgetProvider =
        WebWidgetProvider(taxConfiguration.currentTaxYear.toString())

    /**
     * One DialogEventRepository per component, so producers and consumers of dialog events share
     * one instance.
     */
    @Provides
    @Singleton
    fun providesDialogEventRepository(): DialogEventRepository {
        return DialogEventRepository()
    }

    /**
     * Fully qualified so the SDK class is not confused with the app's own imported Smartlook
     * class. Unscoped, so each injection calls its getInstance.
     */
    @Provides
    fun providesSmartlookSDK(): ISmartlook = com.intuit.smartlook.core.Smartlook.getInstance()

    /**
     * Singleton repository over the SDK instance resolved at its first creation.
     */
    @Provides
    @Singleton
    fun providesSmartlookRepository(smartlookSDK: ISmartlook, loggingDelegate: ILoggingDelegate): SmartlookRepository {
        return SmartlookRepository(smartlookSDK, loggingDelegate)
    }

    /**
     * Unscoped. It passes the CameraCapabilities object itself rather than an injected binding, so
     * that value cannot be replaced through the graph.
     */
    @Provides
    fun providesTtoRequestFactory(
        @ApplicationContext context: Context,
        featureFlags: FeatureFlagConfigInterface,
        baseUrlManager: BaseUrlInterface,
        loggingDelegate: ILoggingDelegate
    ): TtoRequestFactory {
        return TtoRequestFactory(
            context,
            featureFlags,
            CameraCapabilities,
            baseUrlManager,
            loggingDelegate
        )
    }

    /**
     * This AudioManager is the imported app class, not android.media.AudioManager. The binding is
     * unscoped.
     */
    @Provides
    fun providerAudioManager(@ApplicationContext context: Context, loggingDelegate: ILoggingDelegate): AudioManager {
        return AudioManager(context, loggingDelegate)
    }

    @Provides
    fun providesActionProvider(
        sandbox: ISandbox,
        listeners: Set<@JvmSuppressWildcards ShellActionListener>
    ): ShellActionPublisher {
        return ShellActionPublisher(sandbox, listeners)
    }

    @Provides
    fun providesBridgedExtensionDelegate(
        listeners: Set<@JvmSuppressWildcards ShellActionListener>,
        loggingDelegate: ILoggingDelegate
    ): ShellBridgedExtensionDelegate {
        return ShellBridgedExtensionDelegate(listeners, loggingDelegate)
    }

    /**
     * authId is a plain String?, not a Provider, so each GtkmRepository keeps the user id present
     * when it was built. Because the repository is unscoped, a later injection picks up a newer
     * id. Positionally, authId goes after the sandbox.
     */
    @Provides
    fun providesGtkmRepository(
        featureDependencies: FeatureDependencies,
        @ApplicationContext context: Context,
        @GtkmPreferencesStore preferencesStore: PreferencesStoreInterface,
        @AuthIdQualifier authId: String?,
        sessionRepository: SessionRepositoryInterface,
        sandbox: ISandbox,
        userSkuSelectionRepository: UserSkuSelectionRepositoryInterface
    ): GtkmRepository {
        return GtkmRepository(
            featureDependencies,
            context,
            preferencesStore,
            sessionRepository,
            sandbox,
            authId,
            userSkuSelectionRepository
        )
    }

    /**
     * Unscoped, so each resolution asks SessionManager for its auth model and yields null when
     * there is none. Consumers that take a Provider re-read it; consumers taking a plain String?
     * keep one value.
     */
    @Provides
    @AuthIdQualifier
    fun providesAuthId(sessionManager: SessionManager): String? {
        return sessionManager.getAuthModel()?.userId
    }

    /**
     * Same null-when-no-endpoint snapshot as providesTTOService. Consumers must accept
     * GtkmServiceInterface?.
     */
    @Provides
    fun providesGtkmService(
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        sessionRepository: SessionRepositoryInterface
    ): GtkmServiceInterface? {
        val endpoint = sessionRepository.ttoServiceEndpoint.value
        endpoint?.let { return ServiceFactory.gtkmService(context, it, sandbox) }
        return null
    }

    /**
     * Asks the current SessionManager for its pre-login service. The singleton SessionRepository
     * therefore keeps whichever one is returned when it is first built.
     */
    @Provides
    fun providesTtoPreLoginService(
        @ApplicationContext context: Context,
        sessionManager: SessionManager
    ): TTOPreLoginServiceInterface {
        return sessionManager.ttoPreLoginService(context)
    }

    @Provides
    fun providesUxoService(
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        urlConfiguration: UrlConfigInterface
    ): UXOServiceInterface {
        return ServiceFactory.uxoService(
            context, ServiceEndpoint(urlConfiguration.uxoNavigationHost), sandbox
        )
    }

    /**
     * The TXO client is pointed at gtkmDataSaveEndPointUrl from the URL config.
     */
    @Provides
    fun providesTxoService(
        @ApplicationContext context: Context,
        sandbox: ISandbox,
        urlConfiguration: UrlConfigInterface
    ): TxoServiceInterface {
        return ServiceFactory.txoService(
            context, ServiceEndpoint(urlConfiguration.gtkmDataSaveEndPointUrl), sandbox
        )
    }

    /**
     * Singleton. SessionManager comes through a Provider and the entitlement manager through a
     * Lazy, so neither is fixed at construction. AuthManager and the pre-login service are
     * resolved eagerly.
     */
    @Provides
    @Singleton
    fun providesSessionRepository(
        ttoPreLoginService: TTOPreLoginServiceInterface,
        sessionManager: Provider<SessionManager>,
        featureFlagConfig: FeatureFlagConfigInterface,
        appConfig: AppConfigInterface,
        taxConfig: TaxConfigInterface,
        authManager: AuthManager,
        entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
        loggingDelegate: ILoggingDelegate
    ): SessionRepository {
        return SessionRepository(
            ttoPreLoginService = ttoPreLoginService,
            sessionManagerProvider = sessionManager,
            featureFlagConfig = featureFlagConfig,
            appConfig = appConfig,
            taxConfig = taxConfig,
            authManager = authManager,
            entitlementSkuManagerProvider = entitlementSkuManager,
            loggingDelegate = loggingDelegate
        )
    }

    /**
     * Reusable, so a cached instance may be shared, but it can also be rebuilt with a new
     * deserializer.
     */
    @Provides
    @Reusable
    fun providesPointOfNeedRepository(
        deserializer: ShellActionDeserializer,
        loggingDelegate: ILoggingDelegate
    ): PointOfNeedRepository =
        PointOfNeedRepository(
            deserializer = deserializer,
            loggingDelegate = loggingDelegate
        )

    @Provides
    @Reusable
    fun providesShellPostfileRepository(loggingDelegate: ILoggingDelegate): ShellPostfileRepository =
        ShellPostfileRepository(loggingDelegate = loggingDelegate)

    @Provides
    @Reusable
    fun providesFinishAndFileRepository(
        deserializer: ShellActionDeserializer,
        taxConfig: TaxConfigInterface,
        beaconUtil: BeaconUtil,
        loggingDelegate: ILoggingDelegate
    ): FinishAndFileRepository =
        FinishAndFileRepository(
            deserializer = deserializer,
            taxConfig = taxConfig,
            beaconUtil = beaconUtil,
            loggingDelegate = loggingDelegate
        )

    /**
     * The deserializer and config are positional and the logging delegate is named, matching the
     * constructor's parameter name.
     */
    @Provides
    @Reusable
    fun providesSessionEventRepository(
        deserializer: ShellActionDeserializer,
        myTtConfigInterface: MyTtConfigInterface,
        loggingDelegate: ILoggingDelegate
    ): SessionEventRepository {
        return SessionEventRepository(
            deserializer,
            myTtConfigInterface,
            loggingDelegate = loggingDelegate
        )
    }

    /**
     * Receives the same multibound listener set as ShellActionPublisher, plus the UnifiedShellData
     * instance.
     */
    @Provides
    fun providesShellWidgetEventDelegate(
        listeners: Set<@JvmSuppressWildcards ShellActionListener>,
        unifiedShellData: UnifiedShellData,
        loggingDelegate: ILoggingDelegate
    ): ShellWidgetEventDelegate {
        return ShellWidgetEventDelegate(listeners, unifiedShellData, loggingDelegate)
    }

    /**
     * Unscoped; each injection calls the tracker SDK's getInstance. The events API below works the
     * same way.
     */
    @Provides
    fun providesKochavaTrackerApi(): TrackerApi = Tracker.getInstance()

    @Provides
    fun providesKochavaEventsApi(): EventsApi = Events.getInstance()

    /**
     * Builds KochavaBeacons positionally, while providesKochavaBeacons below builds the same class
     * with named arguments. Both are unscoped, so each injection of either type gets a distinct
     * instance.
     */
    @Provides
    fun providesKochavaBeaconInterface(
        marketingRepository: MarketingRepository,
        sessionManager: SessionManager,
        pricingManager: PricingManagerInterface,
        trackerApi: TrackerApi,
        eventsApi: EventsApi,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        eventPublisher: SegmentAnalyticsInterface,
        entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
        authMethodRepository: AuthMethodRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ): KochavaBeaconInterface {
        return KochavaBeacons(marketingRepository, sessionManager, pricingManager, trackerApi, eventsApi, featureFlagConfiguration, eventPublisher, entitlementSkuManager, authMethodRepository, loggingDelegate)
    }

    /**
     * Like the auth id, read fresh from SessionManager on each resolution; null when no auth model
     * exists.
     */
    @Provides
    @UserPseudonymIdQualifier
    fun providesUserPseudonymId(sessionManager: SessionManager): String? {
        return sessionManager.getAuthModel()?.userIdPseudonym
    }

    /**
     * One MarketingRepository over the Marketing store, shared by Ethnio, the beacons and
     * MarketingEventPublisher.
     */
    @Provides
    @Singleton
    fun providesMarketingRepository(@MarketingPreferencesStore preferencesStore: PreferencesStoreInterface): MarketingRepository {
        return MarketingRepository(preferencesStore)
    }

    /**
     * One ButtonManager per component, built on the application context.
     */
    @Provides
    @Singleton
    fun providesButtonManager(@ApplicationContext context: Context, loggingDelegate: ILoggingDelegate): ButtonManager {
        return ButtonManager(context, loggingDelegate)
    }

    /**
     * Singleton combining the marketing publisher with a SegmentAnalyticsInterface. Requesting it
     * forces MarketingEventPublisher to be built.
     */
    @Provides
    @Singleton
    fun providesBeaconUtil(marketingEventPublisher: MarketingEventPublisher, eventPublisher: SegmentAnalyticsInterface): BeaconUtil {
        return BeaconUtil(marketingEventPublisher, eventPublisher)
    }

    @Provides
    @Singleton
    fun providesMarketingBeaconsUtil(
        kochava: KochavaBeaconInterface,
        eventPublisher: SegmentAnalyticsInterface,
        myTtService: MyTTServiceInterface,
        taxConfig: TaxConfigInterface,
        eventTracker: EventTracker,
        marketingRepository: MarketingRepository,
        buttonManager: ButtonManager,
        @UserPseudonymIdQualifier userPseudonymIdProvider: @JvmSuppressWildcards Provider<String?>,
        appConfiguration: AppConfigInterface,
        loggingDelegate: ILoggingDelegate,
        @MarketingPreferencesStore preferencesStore: PreferencesStoreInterface,
        authManager: AuthManager,
        consentRepositoryInterface: ConsentRepositoryInterface,
        customerLoginEventRepository: CustomerLoginEventRepositoryInterface
    ): MarketingEventPublisher {
        return MarketingEventPublisher(
            kochava = kochava,
            eventPublisher  = eventPublisher,
            myTtService = myTtService,
            taxConfig = taxConfig,
            eventTracker = eventTracker,
            marketingRepository = marketingRepository,
            buttonManager = buttonManager,
            userPseudonymIdProvider = userPseudonymIdProvider,
            appConfiguration = appConfiguration,
            loggingDelegate = loggingDelegate,
            authManager = authManager,
            consentRepositoryInterface = consentRepositoryInterface,
            customerLoginEventRepository = customerLoginEventRepository
        )
    }

    /**
     * Concrete-type binding for KochavaBeacons; see providesKochavaBeaconInterface for how it
     * relates to the interface binding.
     */
    @Provides
    fun providesKochavaBeacons(marketingRepository: MarketingRepository, sessionManager: SessionManager, pricingManager: PricingManagerInterface, trackerApi: TrackerApi, eventsApi: EventsApi, featureFlagConfiguration : FeatureFlagConfigInterface, eventPublisher : SegmentAnalyticsInterface, entitlementSkuManager : Lazy<EntitlementSkuManagerInterface>, authMethodRepository: AuthMethodRepositoryInterface, loggingDelegate: ILoggingDelegate): KochavaBeacons {
        return KochavaBeacons(
            marketingRepository = marketingRepository,
            sessionManager = sessionManager,
            pricingManager = pricingManager,
            tracker = trackerApi,
            events = eventsApi,
            featureFlagConfiguration = featureFlagConfiguration,
            eventPublisher = eventPublisher,
            entitlementSkuManagerProvider = entitlementSkuManager,
            authMethodRepository = authMethodRepository,
            loggingDelegate = loggingDelegate
        )
    }

    /**
     * Unscoped; each injection asks AppSet for a client on the application context.
     */
    @Provides
    fun providesAppSetIdClient(@ApplicationContext context: Context): AppSetIdClient {
        return AppSet.getClient(context)
    }


    /**
     * Wraps the multibound ShellHelpListener set; the same wildcard suppression as for
     * ShellActionListener applies.
     */
    @Provides
    fun providesHelpDelegateListener(
        listeners: Set<@JvmSuppressWildcards ShellHelpListener>,
    ): TTMHelpDelegate {
        return TTMHelpDelegate(listeners)
    }

    /**
     * One WebViewManagerEventPublisher per component, so publishers and subscribers share one
     * instance.
     */
    @Provides
    @Singleton
    fun providesWebViewManagerEventPublisher(): WebViewManagerEventPublisher {
        return WebViewManagerEventPublisher()
    }

    /**
     * EventBus.getDefault returns the process-wide default bus, so all injections share it even
     * though the binding is unscoped.
     */
    @Provides
    fun providesEventBus(): EventBus {
        return EventBus.getDefault()
    }

    /**
     * Unscoped; each injection calls FirebaseCrashlytics.getInstance.
     */
    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Singleton that reads currentTaxYear once at creation and keeps it as taxYear.
     */
    @Provides
    @Singleton
    fun providesPricingManager(
        pricingService: PricingServiceInterface,
        taxConfiguration: TaxConfigInterface,
        appConfiguration: AppConfigInterface,
        pricingConfig: PricingConfigInterface,
        loggingDelegate: ILoggingDelegate
    ): PricingManagerInterface {
        return PricingManager(
            pricingService = pricingService,
            taxYear = taxConfiguration.currentTaxYear,
            appConfiguration = appConfiguration,
            pricingConfigInterface = pricingConfig,
            loggingDelegate = loggingDelegate
        )
    }

    /**
     * Unscoped pricing client on consumerCommerceBaseUrl, also given simpleAuthKey from the app
     * config.
     */
    @Provides
    fun providesPricingService(
        @ApplicationContext context: Context,
        urlConfiguration: UrlConfigInterface,
        appConfiguration: AppConfigInterface,
        appSandbox: ISandbox
    ): PricingServiceInterface {
        return ServiceFactory.pricingService(
            context,
            appSandbox,
            ServiceEndpoint(urlConfiguration.consumerCommerceBaseUrl),
            appConfiguration.simpleAuthKey
        )
    }

    /**
     * Unscoped. The two notification managers are Lazy and built only when the initializer first
     * uses them; everything else is resolved eagerly.
     */
    @Provides
    fun providesPushNotificationInitializer(
        pushNotificationRepository: PushNotificationRepository,
        application: TurboTaxUniversalApp,
        authManager: AuthManager,
        sandbox: ISandbox,
        taxConfiguration: TaxConfigInterface,
        apiConfiguration: ApiConfigInterface,
        appConfiguration: AppConfigInterface,
        @ApplicationContext context: Context,
        pushNotificationManager: Lazy<PushNotificationManager>,
        pushAdapterNotificationManager: Lazy<PushAdapterNotificationManager>,
        deviceIdRepository: DeviceIdRepositoryInterface,
        pushAdapterBuildInfoHelper: PushAdapterBuildInfoHelper,
        loggingDelegate: ILoggingDelegate
    ): PushNotificationInitializerInterface {
        return PushNotificationInitializer(
            pushNotificationRepository,
            application,
            authManager,
            sandbox,
            taxConfiguration,
            apiConfiguration,
            appConfiguration,
            context,
            pushNotificationManager,
            pushAdapterNotificationManager,
            deviceIdRepository,
            pushAdapterBuildInfoHelper,
            loggingDelegate)
    }

    /**
     * Singleton; SessionManager comes through a Provider, so the current instance is fetched each
     * time the repository needs it.
     */
    @Provides
    @Singleton
    fun providesClearAndStartOverRepository(
        featureDependencies: FeatureDependencies,
        sessionManager: Provider<SessionManager>,
        ttoOrchestrator: TtoOrchestratorInterface,
        ttoRequestFactory: TtoRequestFactory,
        @ApplicationContext context: Context,
        webWidgetRepository: WebWidgetRepositoryInterface,
        shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ): ClearAndStartOverRepository {
        return ClearAndStartOverRepository(
            featureDependencies = featureDependencies,
            sessionManager = sessionManager,
            ttoOrchestrator = ttoOrchestrator,
            ttoRequestFactory = ttoRequestFactory,
            context = context,
            webWidgetRepository = webWidgetRepository,
            shellPageFullyRenderedRepository = shellPageFullyRenderedRepository,
            loggingDelegate = loggingDelegate,
        )
    }

    /**
     * Unscoped, so each consumer gets a separate TaxCasterDataRepository and any data it holds is
     * not shared.
     */
    @Provides
    fun providesTaxCasterDataRepository(): TaxCasterDataRepository = TaxCasterDataRepository()

    /**
     * One WebWidgetRepository, bound under its concrete type.
     */
    @Provides
    @Singleton
    fun providesWebWidgetRepository(
        loggingDelegate: ILoggingDelegate
    ): WebWidgetRepository {
        return WebWidgetRepository(loggingDelegate)
    }

    /**
     * Model execution client on modelExecutionServiceBaseUrl, new per injection.
     */
    @Provides
    fun providesMxsService(
        @ApplicationContext context: Context,
        urlConfiguration: UrlConfigInterface,
        sandbox: ISandbox
    ): MxsServiceInterface =
        ServiceFactory.mxsService(
            context,
            ServiceEndpoint(urlConfiguration.modelExecutionServiceBaseUrl),
            sandbox
        )

    /**
     * Tax document client on consumerTaxDocumentServiceBaseUrl, new per injection.
     */
    @Provides
    fun providesCtdsService(
        @ApplicationContext context: Context,
        urlConfiguration: UrlConfigInterface,
        sandbox: ISandbox
    ): CtdsServiceInterface =
        ServiceFactory.ctdsService(
            context,
            ServiceEndpoint(urlConfiguration.consumerTaxDocumentServiceBaseUrl),
            sandbox
        )

    /**
     * Unscoped client. The singleton DocumentChecklistRepository below keeps the one it receives
     * first.
     */
    @Provides
    fun providesDocumentChecklistService(
        @ApplicationContext context: Context,
        urlConfiguration: UrlConfigInterface,
        sandbox: ISandbox
    ): DocumentChecklistServiceInterface {
        return ServiceFactory.documentChecklistService(
            context,
            ServiceEndpoint(urlConfiguration.documentChecklistServiceBaseUrl),
            sandbox
        )
    }

    /**
     * Consent client on consentServiceUrl, new per injection.
     */
    @Provides
    fun providesConsentService(
        @ApplicationContext context: Context,
        urlConfiguration: UrlConfigInterface,
        sandbox: ISandbox
    ): ConsentServiceInterface {
        return ServiceFactory.consentService(
            context,
            ServiceEndpoint(urlConfiguration.consentServiceUrl),
            sandbox
        )
    }

    /**
     * Singleton, so the logging delegate is read from the sandbox once, and every consumer keeps
     * that object even if the sandbox later reports another. The unscoped analytics delegate
     * binding, by contrast, is re-read on each injection.
     */
    @Provides
    @Singleton
    fun providesLoggingDelegate(
        appShellSandbox: ISandbox
    ): ILoggingDelegate {
        return appShellSandbox.loggingDelegate
    }

    /**
     * Like the logging delegate, captured from the sandbox once; the pub-sub delegate below works
     * the same way.
     */
    @Provides
    @Singleton
    fun providesLocalPubSubDelegate(
        appShellSandbox: ISandbox
    ): ILocalPubSubDelegate {
        return appShellSandbox.localPubSubDelegate
    }

    @Provides
    @Singleton
    fun providesPubSubDelegate(
        appShellSandbox: ISandbox
    ): IPubSubDelegate {
        return appShellSandbox.pubSubDelegate
    }

    /**
     * Unscoped: each injection re-reads the logging_config.json asset. A missing asset throws
     * IOException.
     */
    @Provides
    @Named("oil_config")
    fun provideOilConfig(
        @ApplicationContext context: Context
    ): String {
        // Parsing with JSONObject throws JSONException on malformed content and re-serializes
        // compactly without whitespace. use closes the reader even when reading fails.
        return JSONObject(
            context.assets.open(
                "json/logging_config.json"
            ).bufferedReader().use { it.readText() }
        ).toString()
    }

    /**
     * Unscoped; combines the three onboarding data sources with named arguments.
     */
    @Provides
    fun providesOnboardingDataRepository(
        lifeEventsDataRepository: LifeEventsDataRepositoryInterface,
        taxCasterDataRepository: TaxCasterDataRepositoryInterface,
        onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface
    ): OnboardingDataRepositoryInterface {
        return OnboardingDataRepository(
            lifeEventsDataRepository = lifeEventsDataRepository,
            taxCasterDataRepository = taxCasterDataRepository,
            onboardingSelectedItemsRepository = onboardingSelectedItemsRepository
        )
    }

    @Provides
    @Singleton
    fun providesShellEventPublisher(
        loggingDelegate: ILoggingDelegate
    ): ShellEventPublisher {
        // Maps groups of shell actions to their decoder: five entries covering seven actions. The
        // two external-link actions share one decoder, as do the two PDF download actions. Because
        // this is a singleton, each decoder is created once.
        return ShellEventPublisher(
            mapOf(
                listOf(
                    Action.OPEN_EXTERNAL_LINK_PUBSUB,
                    Action.OPEN_EXTERNAL_LINK
                ) to OpenExternalLinkShellEventDecoder(),
                listOf(
                    Action.OPEN_DRAWER_WIDGET
                ) to OpenDrawerShellEventDecoder(),
                listOf(
                    Action.DOWNLOAD_PDF,
                    Action.DOWNLOAD_PDF_PUBSUB
                ) to DownloadPdfShellEventDecoder(),
                listOf(
                    Action.TTM_JUMP_TO_TOPIC_BY_ID
                ) to JumpToTopicShellEventDecoder(),
                listOf(
                    Action.MY_EXPERTS_ACTIVE_TAB_CHANGED
                ) to MyExpertsActiveTabChangedShellEventDecoder()
            ),
            loggingDelegate
        )
    }

    /**
     * One GlobalExperienceManager per component.
     */
    @Provides
    @Singleton
    fun providesGlobalization(): GlobalExperienceManager =
        GlobalExperienceManager()

    /**
     * Singleton built from the tax config.
     */
    @Provides
    @Singleton
    fun providesCanadaExperience(tagConfiguration: TaxConfigInterface): CanadaExperienceRepository {
        return CanadaExperienceRepository(tagConfiguration)
    }

    /**
     * Singleton; combines feature flags with the AB test client.
     */
    @Provides
    @Singleton
    fun providesToolbarConfiguration(featureFlagConfigInterface: FeatureFlagConfigInterface,
        abTestInterface: ABTestInterface): ToolbarConfigurationInterface {
        return ToolbarConfigurationImpl(featureFlagConfigInterface, abTestInterface)
    }

    /**
     * One DeepLinkDestinationRepository, so a destination stored by one consumer is visible to
     * Smartlook and every other consumer.
     */
    @Provides
    @Singleton
    fun providesDeepLinkDestinationRepository(): DeepLinkDestinationRepositoryInterface {
        return DeepLinkDestinationRepository()
    }

    /**
     * One WidgetRequestTransportFlow per component.
     */
    @Provides
    @Singleton
    fun providesWidgetRequestTransportFlow(loggingDelegate: ILoggingDelegate): WidgetRequestTransportFlow {
        return WidgetRequestTransportFlow(loggingDelegate)
    }

    /**
     * Singleton handler taking a WidgetRequestEmitterInterface and the auth repository.
     */
    @Provides
    @Singleton
    fun providesWidgetRequestHandler(
        @ApplicationContext context: Context,
        widgetRequestEmitter: WidgetRequestEmitterInterface,
        authRepository: AuthRepositoryInterface
    ): WidgetRequestHandler {
        return WidgetRequestHandler(context, widgetRequestEmitter, authRepository)
    }

    /**
     * Singleton client for the US product line, whose year is currentTaxYear turned into a string,
     * read once at creation.
     */
    @Provides
    @Singleton
    fun providesEntitlementFactory(
        taxConfiguration: TaxConfigInterface,
        @AuthIdQualifier authId: String?,
        sandbox: ISandbox,
        @ApplicationContext context: Context
    ): EntitlementClientInterface {
        // The environment is fixed to PROD here rather than taken from the app configuration.
        val connectingEnvironment = ConnectingEnvironment.PROD
        return EntitlementFactory()
            .create(
                productLine = ProductLine.TtoUS(year = taxConfiguration.currentTaxYear.toString()),
                connectingEnvironment = connectingEnvironment,
                sandbox = sandbox,
                appContext = context
            )
    }

    /**
     * Singleton built on the entitlement client, so requesting it forces that client to be
     * created.
     */
    @Provides
    @Singleton
    fun providesVariability(entitlementClient: EntitlementClientInterface): VariabilityInterface {
        return VariabilityFactory().create(entitlementClient)
    }

    /**
     * Singleton. The entitlement client is Lazy, while variability and the SKU and shell
     * repositories are resolved eagerly. Arguments are named, so their order here does not matter.
     */
    @Provides
    @Singleton
    fun providesEntitlementSkuManager(
        featureFlagConfig: FeatureFlagConfigInterface,
        entitlementClient: Lazy<EntitlementClientInterface>,
        variability: VariabilityInterface,
        skuStateRepository: SkuStateRepositoryInterface,
        userSkuStateRepository: UserSkuSelectionRepositoryInterface,
        skuUpgradeRepository: SkuUpgradeRepositoryInterface,
        shellProductRepository: ShellProductRepositoryInterface,
        shellProductIdRepository: ShellProductIdRepositoryInterface,
        authManager: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ): EntitlementSkuManagerInterface {
        return EntitlementSkuManager(
            featureFlagConfig = featureFlagConfig,
            entitlementClient = entitlementClient,
            variability = variability,
            skuStateRepository = skuStateRepository,
            userSkuSelectionRepository = userSkuStateRepository,
            skuUpgradeRepository = skuUpgradeRepository,
            shellProductIdRepository = shellProductIdRepository,
            shellProductRepository = shellProductRepository,
            authManager = authManager,
            loggingDelegate = loggingDelegate
        )
    }

    /**
     * Singleton; the checklist client parameter named service is passed to the constructor as
     * docChecklistService.
     */
    @Provides
    @Singleton
    fun providesDocumentChecklistRepository(
        featureDependencies: FeatureDependencies,
        taxConfiguration:  TaxConfigInterface,
        service:  DocumentChecklistServiceInterface,
        loggingDelegate: ILoggingDelegate,
        webWidgetRepository: WebWidgetRepositoryInterface,
    ): DocumentChecklistRepository {
        return DocumentChecklistRepository(
            featureDependencies = featureDependencies,
            taxConfiguration = taxConfiguration,
            docChecklistService = service,
            loggingDelegate = loggingDelegate,
            webWidgetRepository = webWidgetRepository,
        )
    }
}
