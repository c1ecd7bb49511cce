package com.intuit.turbotaxuniversal.dagger

import android.content.Context
import com.intuit.mobile.preferences.PreferencesStore
import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.turbotax.mobile.network.NetworkAccess
import com.intuit.turbotax.mobile.network.ServiceEndpoint
import com.intuit.turbotax.mobile.network.ServiceFactory
import com.intuit.turbotax.mobile.network.tto.TTOServiceInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.apprating.AppRating
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.appshell.utils.TaxCasterData
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.CaasConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.SrsConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger
import com.intuit.turbotaxuniversal.logging.StartupMonitorLoggerImpl
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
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
import dagger.Provides
import javax.inject.Singleton

/**
 * Unscoped methods here run again for each injection; those that return a global object like
 * Configuration or getInstance() still hand back the same instance each time.
 */
@Module
class AppModule {
    @Provides
    fun providesAppConfiguration(): AppConfigInterface {
        return Configuration.app
    }

    @Provides
    fun providesCaasConfiguration(): CaasConfigInterface {
        return Configuration.caas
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
     * Unscoped, so the endpoint host is read from the session each time this is injected; a
     * session change affects only services created afterwards.
     */
    @Provides
    fun providesTTOService(
        context: Context,
        sessionManager: SessionManager,
        appDataModel: AppDataModel
    ): TTOServiceInterface {
        return ServiceFactory.ttoService(
            context,
            ServiceEndpoint(sessionManager.sessionInfo.host),
            appDataModel.appSandbox
        )
    }

    @Provides
    fun providesUnifiedShellData(): UnifiedShellData {
        return UnifiedShellData.getInstance()
    }

    /**
     * Singleton so Analytics and the PDF and beacon helpers share one AnalyticsUtil.
     */
    @Provides
    @Singleton
    fun providesAnalyticsUtil(context: Context): AnalyticsUtil {
        return AnalyticsUtil(context)
    }

    @Provides
    @Singleton
    fun providesAnalytics(analyticsUtil: AnalyticsUtil): Analytics {
        return Analytics(analyticsUtil)
    }

    /**
     * Singleton so every NavigationActionHandler binding routes to the same service.
     */
    @Provides
    @Singleton
    fun providesNavigationService(): NavigationService {
        return NavigationService()
    }

    /**
     * Singleton, so the ReturningUser passed here stays fixed, while other injections of
     * ReturningUser get a new one each time.
     */
    @Provides
    @Singleton
    fun providesSignInNavigationRepository(
        context: Context,
        appDataModel: AppDataModel,
        userState: ReturningUser
    ): SignInNavigationRepository {
        return SignInNavigationRepository(context, appDataModel, userState)
    }

    /**
     * Singleton AuthManager; the receivers and configuration it takes are built once for it and
     * are not shared with later injections of those types.
     */
    @Provides
    @Singleton
    fun providesAuthManager(
        authConfiguration: AuthConfiguration,
        authorizationClient: AuthorizationClient?,
        signInBroadcastReceiver: SignInBroadcastReceiver,
        signUpBroadcastReceiver: SignUpBroadcastReceiver,
        logger: LoggerInterface
    ): AuthManager {
        return AuthManager(
            authConfiguration,
            authorizationClient,
            signInBroadcastReceiver,
            signUpBroadcastReceiver,
            logger
        )
    }

    @Provides
    fun providesSignUpBroadcastReceiver(
        navigation: Navigation<SignUpNavigationActions>,
        logger: LoggerInterface
    ): SignUpBroadcastReceiver {
        return SignUpBroadcastReceiver(navigation, logger)
    }

    /**
     * The parameter is a Navigation<SignInNavigationActions>, which providesSignInNavigation
     * binds, not NavigationService.
     */
    @Provides
    fun providesSignInBroadcastReceiver(
        navigationService: Navigation<SignInNavigationActions>,
        logger: LoggerInterface
    ): SignInBroadcastReceiver {
        return SignInBroadcastReceiver(navigationService, logger)
    }

    @Provides
    fun providesSignInNavigation(
        signInNavigationRepo: SignInNavigationRepository,
        logger: LoggerInterface,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SignInNavigationActions> {
        return SignInNavigation(signInNavigationRepo, logger, navigationActionHandler)
    }

    @Provides
    fun providesSignUpNavigation(
        logger: LoggerInterface,
        navigationActionHandler: NavigationActionHandler
    ): Navigation<SignUpNavigationActions> {
        return SignUpNavigation(logger, navigationActionHandler)
    }

    @Provides
    fun providesReturningUser(): ReturningUser {
        return ReturningUser()
    }

    /**
     * Needs TurboTaxUniversalApp.getInstance() to be ready when this runs, so injection must not
     * happen before the app instance exists.
     */
    @Provides
    fun providesEventRecordLogger(): EventRecordLogger {
        return TurboTaxUniversalApp.getInstance().eventRecordLogger
    }

    @Provides
    fun providesAppDataModel(): AppDataModel {
        return AppDataModel.getInstance()
    }

    @Provides
    fun providesStartupMonitorLogger(
        logger: LoggerInterface
    ): StartupMonitorLogger {
        return StartupMonitorLoggerImpl.getInstance(logger)
    }

    @Provides
    fun providesTaxCasterData(): TaxCasterData {
        return TaxCasterData.getInstance()
    }

    @Provides
    fun providesAuthConfiguration(
        appDataModel: AppDataModel,
        appConfiguration: AppConfigInterface,
        urlConfiguration: UrlConfigInterface,
        authConfigSettings: AuthConfigSettings
    ): AuthConfiguration {
        return AuthConfiguration(appDataModel, appConfiguration, urlConfiguration, authConfigSettings)
    }

    @Provides
    fun providesAuthConfigSettings(): AuthConfigSettings {
        return AuthConfigSettings()
    }

    /**
     * May return null; Dagger allows that only because the return type and every consumer are
     * marked nullable.
     */
    @Provides
    fun providesAuthorizationClient(): AuthorizationClient? {
        return TurboTaxUniversalApp.getInstance().defaultAuthorizationClient
    }

    @Provides
    fun providesSessionManager(): SessionManager {
        return TTOSessionManager.getInstance()
    }

    @Provides
    fun providesLogger(): LoggerInterface {
        return Logger.mInstance
    }

    /**
     * ABTestClient is an object, so every injection shares one instance.
     */
    @Provides
    fun providesAbTestClient(): ABTestInterface {
        return ABTestClient
    }

    @Provides
    fun providesEthnioLauncher(ethnioRepository: EthnioRepositoryInterface): EthnioLauncher {
        return EthnioLauncher(ethnioRepository)
    }

    @Provides
    fun providesEthnioRepository(
        applicationContext: Context,
        ethnioService: EthnioService,
        appDataModel: AppDataModel
    ): EthnioRepositoryInterface {
        return EthnioRepository(applicationContext, ethnioService, appDataModel)
    }

    @Provides
    fun providesEthnioService(): EthnioService {
        return EthnioWebService()
    }

    /**
     * EventPublisher is an object, so every injection shares one instance.
     */
    @Provides
    fun providesSegmentAnalytics(): SegmentAnalyticsInterface {
        return EventPublisher
    }

    @Provides
    fun providesPDFDownloadRepositoryInterface(
        applicationContext: Context,
        eventRecordLogger: EventRecordLogger
    ): PDFDownloadRepositoryInterface {
        // A fresh NetworkAccess is built for each repository.
        return PDFDownloadRepository(
            eventRecordLogger,
            NetworkAccess(applicationContext),
            applicationContext
        )
    }

    @Provides
    fun providesPDFDownloadController(
        pdfDownloadRepository: PDFDownloadRepositoryInterface,
        sessionManager: SessionManager,
        analyticsUtil: AnalyticsUtil
    ): PdfDownloadControllerInterface {
        // The first constructor parameter keeps its default value
        return PdfDownloadController(
            pdfDownloadRepository = pdfDownloadRepository,
            sessionManager = sessionManager,
            analyticsUtil = analyticsUtil
        )
    }

    /**
     * Creates instance of audio captcha player
     */
    @Provides
    @Singleton
    fun providesAudioCaptchaPlayer(applicationContext: Context): AudioCaptchaPlayer {
        return AudioCaptchaPlayer(applicationContext)
    }

    /**
     * Creates instance of AppRating
     */
    @Provides
    @Singleton
    fun appRating(
        featureFlags: FeatureFlagConfigInterface,
        appConfiguration: AppConfigInterface,
        unifiedShellData: UnifiedShellData
    ): AppRating {
        // Argument order differs from the parameter order here: appConfiguration comes before
        // featureFlags.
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
            eventRecordLogger = eventRecordLogger
        )
    }

    /**
     * Creates an instance of the [PreferencesMigrationManager], which is responsible for updating
     * preferences from previous app versions.
     */
    @Provides
    @Singleton
    fun preferencesMigrationManager(): PreferencesMigrationManager {
        return PreferencesMigrationManager(setOf(AppRatingPreferencesMigration()))
    }
}
