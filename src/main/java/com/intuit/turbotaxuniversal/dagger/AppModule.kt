/*
 * Supplies the app-wide object graph for AppComponent: configuration sections read from
 * Configuration, services built from those sections, and objects fetched from existing static
 * instances or from the application object. Providers depend on one another through their
 * parameters. Dagger therefore resolves chains such as EthnioLauncher, which needs
 * EthnioRepositoryInterface, which needs EthnioService, and builds them in dependency order. Only
 * methods marked @Singleton are cached for the component's lifetime. All others run again on every
 * injection, creating new objects or re-reading the current static instance. Context parameters
 * receive the one Context passed to AppComponent.Factory.create.
 */
package com.intuit.turbotaxuniversal.dagger

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.mobile.preferences.PreferencesStore
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.network.NetworkAccess
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.network.service.ttoService
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.apprating.AppRating
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.utils.TaxCasterData
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger
import com.intuit.turbotaxuniversal.logging.StartupMonitorLoggerImpl
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationService
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfigSettings
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.ReturningUser
import com.intuit.turbotaxuniversal.onboarding.auth.SignInBroadcastReceiver
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigation
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpBroadcastReceiver
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpNavigation
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpNavigationActions
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioLauncher
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepository
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioWebService
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepository
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface
import com.intuit.turbotaxuniversal.pdf.PdfDownloadController
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.preferences.migration.AppRatingPreferencesMigration
import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager
import com.intuit.turbotaxuniversal.startup.beacons.PushNotificationBeacons
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer
import dagger.Module
import dagger.hilt.android.EntryPointAccessors
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * This and the other Configuration providers below are unscoped. Each request therefore reads
     * the matching Configuration property again instead of caching what it returned the first
     * time.
     */
    @Provides
    fun providesAppConfiguration(): AppConfigInterface {
        return Configuration.app
    }

    @Provides
    fun providesCaasConfiguration(): PricingConfigInterface {
        return Configuration.pricing
    }

    @Provides
    fun providesConfigurationNativeDashboard(): NativeDashboardInterface {
        return Configuration.dashboard
    }

    @Provides
    fun providesFileConfigInterface(): FileConfigInterface {
        return Configuration.file
    }

    @Provides
    fun providesConfigurationFeatureFlag(): FeatureFlagConfigInterface {
        return Configuration.featureFlag
    }

    @Provides
    fun providesMyTtConfiguration(): MyTtConfigInterface {
        return Configuration.myTt
    }

    @Provides
    fun providesConfigurationSrs(): SrsConfigInterface {
        return Configuration.srs
    }

    @Provides
    fun providesTaxConfiguration(): TaxConfigInterface {
        return Configuration.tax
    }

    @Provides
    fun providesTTOConfiguration(): TtoConfigInterface {
        return Configuration.tto
    }

    @Provides
    fun providesUrlConfigInterface(): UrlConfigInterface {
        return Configuration.url
    }

    /**
     * Unscoped, so each injection builds a new TTO service from the session and sandbox as they
     * are at that moment.
     */
    @Provides
    fun providesTTOService(
        context: Context,
        sessionManager: SessionManager,
        appDataModel: AppDataModel
    ): TTOServiceInterface {
        // The ServiceEndpoint is built from the session host read now, so a later host change
        // reaches only services created after it. The third argument is passed as null.
        // appSandbox!! throws NullPointerException if AppDataModel has no sandbox yet, so this
        // binding must not be requested before the sandbox is set.
        return ServiceFactory.ttoService(
            context,
            ServiceEndpoint(sessionManager.sessionInfo.host),
            null,
            appDataModel.appSandbox!!
        )
    }

    /**
     * Returns the shared UnifiedShellData instance, and the appRating provider below receives it
     * through this method.
     */
    @Provides
    fun providesUnifiedShellData(): UnifiedShellData {
        return UnifiedShellData.getInstance()
    }

    /**
     * Created once with the component's Context and then reused; providesPushNotificationBeacons
     * receives this same instance.
     */
    @Provides
    @Singleton
    fun providesAnalyticsUtil(context: Context): AnalyticsUtil {
        return AnalyticsUtil(context)
    }

    /**
     * Cached, so Analytics keeps the single EventPublisher created when it was first requested. By
     * contrast, providesSegmentAnalytics makes a new one for every other consumer. AppBindings
     * routes AnalyticsInterface requests to this same instance.
     */
    @Provides
    @Singleton
    fun providesAnalytics(eventPublisher: SegmentAnalyticsInterface): Analytics {
        return Analytics(eventPublisher)
    }

    /**
     * This is the one NavigationService. AppBindings exposes it as NavigationActionHandler, so
     * both navigation providers below hand their actions to this instance.
     */
    @Provides
    @Singleton
    fun providesNavigationService(): NavigationService {
        return NavigationService()
    }

    /**
     * Cached, so every consumer shares one repository built from the component's Context and the
     * PreferencesStoreInterface binding.
     */
    @Provides
    @Singleton
    fun providesSignInNavigationRepository(
        context: Context,
        preferencesStore: PreferencesStoreInterface
    ): SignInNavigationRepository {
        return SignInNavigationRepository(context, preferencesStore)
    }

    @Provides
    @Singleton
    fun providesAuthManager(context: Context): AuthManager {
        // AuthManager is not constructed here. Hilt's SingletonEntryPoint is reached through the
        // application behind the given Context and asked for its authManager. @Singleton then
        // keeps that first result for this component.
        return EntryPointAccessors.fromApplication(context, SingletonEntryPoint::class.java).authManager
    }

    /**
     * Unscoped: each request builds a new receiver around a new sign-up navigation from
     * providesSignUpNavigation and the current logger.
     */
    @Provides
    fun providesSignUpBroadcastReceiver(
        navigation: Navigation<SignUpNavigationActions>,
        logger: ILoggingDelegate
    ): SignUpBroadcastReceiver {
        return SignUpBroadcastReceiver(navigation, logger)
    }

    /**
     * Like the sign-up receiver, this builds a new receiver per request around a new sign-in
     * navigation.
     */
    @Provides
    fun providesSignInBroadcastReceiver(
        navigationService: Navigation<SignInNavigationActions>,
        logger: ILoggingDelegate
    ): SignInBroadcastReceiver {
        return SignInBroadcastReceiver(navigationService, logger)
    }

    /**
     * Both navigation providers return the generic Navigation type. Consumers must ask for
     * Navigation<SignInNavigationActions> or Navigation<SignUpNavigationActions> to reach them,
     * and each request gets a new instance.
     */
    @Provides
    fun providesSignInNavigation(
        logger: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SignInNavigationActions> {
        return SignInNavigation(logger, navigationActionHandler)
    }

    @Provides
    fun providesSignUpNavigation(
        logger: ILoggingDelegate,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SignUpNavigationActions> {
        return SignUpNavigation(logger, navigationActionHandler)
    }

    /**
     * Each request gets a new ReturningUser.
     */
    @Provides
    fun providesReturningUser(): ReturningUser {
        return ReturningUser()
    }

    /**
     * Reads the logger held by the TurboTaxUniversalApp instance, so that instance must exist
     * before this binding is requested.
     */
    @Provides
    fun providesEventRecordLogger(): EventRecordLogger {
        return TurboTaxUniversalApp.getInstance().eventRecordLogger
    }

    @Provides
    fun providesAppDataModel(): AppDataModel {
        return AppDataModel.getInstance()
    }

    /**
     * Delegates to StartupMonitorLoggerImpl.getInstance, passing it the logger from
     * providesLogger.
     */
    @Provides
    fun providesStartupMonitorLogger(
        logger: ILoggingDelegate
    ): StartupMonitorLogger {
        return StartupMonitorLoggerImpl.getInstance(logger)
    }

    @Provides
    fun providesTaxCasterData(): TaxCasterData {
        // If TaxCasterData.getInstance() returns null, the !! throws NullPointerException and the
        // injection fails at this point.
        return TaxCasterData.getInstance()!!
    }

    @Provides
    fun providesAuthConfiguration(
        appConfiguration: AppConfigInterface,
        urlConfiguration: UrlConfigInterface
    ): AuthConfiguration {
        return AuthConfiguration(appConfiguration, urlConfiguration)
    }

    @Provides
    fun providesAuthConfigSettings(): AuthConfigSettings {
        return AuthConfigSettings()
    }

    /**
     * The declared type is nullable, so this binding can inject null, and consumers must declare a
     * nullable AuthorizationClient to receive it.
     */
    @Provides
    fun providesAuthorizationClient(): com.intuit.identity.AuthorizationClient? {
        return TurboTaxUniversalApp.getInstance().defaultAuthorizationClient
    }

    /**
     * Serves TTOSessionManager's instance as the SessionManager that providesTTOService and
     * providesPDFDownloadController read.
     */
    @Provides
    fun providesSessionManager(): SessionManager {
        return TTOSessionManager.getInstance()
    }

    @Provides
    fun providesLogger(): ILoggingDelegate {
        // Calls get() on the app's loggingDelegate on each request. Every ILoggingDelegate
        // parameter in this module is resolved through this method.
        return TurboTaxUniversalApp.getInstance().loggingDelegate.get()
    }

    @Provides
    fun providesAbTestClient(): ABTestInterface {
        // ABTestClient itself is returned as the instance, so every request gets that same object.
        return ABTestClient
    }

    /**
     * The launcher, repository and service are all unscoped, so each injected EthnioLauncher gets
     * its own repository and web service.
     */
    @Provides
    fun providesEthnioLauncher(ethnioRepository: EthnioRepositoryInterface): EthnioLauncher {
        return EthnioLauncher(ethnioRepository)
    }

    @Provides
    fun providesEthnioRepository(
        applicationContext: Context,
        ethnioService: EthnioService,
        marketingRepository: MarketingRepository,
        appConfiguration: AppConfigInterface,
        featureFlagConfiguration: FeatureFlagConfigInterface,
        preferencesStore: PreferencesStoreInterface
    ): EthnioRepositoryInterface {
        // Passes the six dependencies to EthnioRepository in the same order they are declared.
        return EthnioRepository(applicationContext, ethnioService, marketingRepository, appConfiguration,
            featureFlagConfiguration, preferencesStore)
    }

    @Provides
    fun providesEthnioService(logger: ILoggingDelegate): EthnioService {
        // EthnioWebService is the implementation behind EthnioService, and it needs only the
        // logger.
        return EthnioWebService(logger)
    }

    /**
     * Each injection wraps the one SegmentUtil in a new EventPublisher.
     */
    @Provides
    fun providesSegmentAnalytics(segmentUtil: SegmentUtil): SegmentAnalyticsInterface {
        // Because Analytics is cached, it holds only the publisher made on its first request.
        return EventPublisher(segmentUtil)
    }

    @Provides
    fun providesPDFDownloadRepositoryInterface(
        applicationContext: Context,
        appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
        logger: ILoggingDelegate,
        myTtConfiguration: MyTtConfigInterface,
        authManager: AuthManager
    ): PDFDownloadRepositoryInterface {
        // A new NetworkAccess is created for each repository from the same Context that is also
        // passed separately. The AuthManager here is the cached one from providesAuthManager.
        return PDFDownloadRepository(
            NetworkAccess(applicationContext),
            applicationContext,
            appMonitorAndCrashLogger,
            logger,
            myTtConfiguration,
            authManager
        )
    }

    /**
     * Combines a repository from the provider above with the current SessionManager. Since both
     * are unscoped, each controller also gets a fresh repository.
     */
    @Provides
    fun providesPDFDownloadController(
        pdfDownloadRepository: PDFDownloadRepositoryInterface,
        sessionManager: SessionManager
    ): PdfDownloadControllerInterface {
        // The first constructor parameter keeps its default value
        return PdfDownloadController(
            pdfDownloadRepository = pdfDownloadRepository,
            sessionManager = sessionManager
        )
    }

    /**
     * Creates instance of audio captcha player
     */
    @Provides
    @Singleton
    fun providesAudioCaptchaPlayer(applicationContext: Context, logger: ILoggingDelegate): AudioCaptchaPlayer {
        // @Singleton makes every consumer share this one player.
        return AudioCaptchaPlayer(applicationContext, logger)
    }

    /**
     * Creates instance of AppRating
     */
    @Provides
    @Singleton
    fun appRating(
        featureFlags: com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface,
        appConfiguration: com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface,
        unifiedShellData: UnifiedShellData
    ): AppRating {
        // Arguments are passed in a different order from the parameters: appConfiguration comes
        // first, then featureFlags. The preferences come from PreferencesStore.get with the name
        // "AppRating". Because of @Singleton, that lookup runs only once per component.
        return AppRating(
            appConfiguration,
            featureFlags,
            unifiedShellData,
            PreferencesStore.get("AppRating")
        )
    }

    /**
     * Creates an instance of PushNotificationBeacons.
     */
    @Provides
    fun providesPushNotificationBeacons(
        analyticsUtil: AnalyticsUtil,
        eventRecordLogger: EventRecordLogger
    ): PushNotificationBeacons {
        // The second and fourth constructor parameters keep their default values
        return PushNotificationBeacons(
            analyticsUtil = analyticsUtil,
            eventLogger = eventRecordLogger
        )
    }

    /**
     * Creates an instance of the [PreferencesMigrationManager], which is responsible for updating
     * preferences from previous app versions.
     */
    @Provides
    @Singleton
    fun preferencesMigrationManager(): PreferencesMigrationManager {
        // The manager receives a set holding only AppRatingPreferencesMigration, and @Singleton
        // keeps one manager per component.
        return PreferencesMigrationManager(setOf(AppRatingPreferencesMigration()))
    }
}
