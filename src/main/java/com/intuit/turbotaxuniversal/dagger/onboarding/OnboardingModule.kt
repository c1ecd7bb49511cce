/*
 * Wires the onboarding flow's repositories, analytics wrappers and tax-estimate data holders into
 * the dependency graph, so screens receive them by injection instead of building them. Dagger
 * resolves each provider's parameters by type and qualifier, which forms chains. TaxCasterData and
 * EmbeddedTaxCasterData feed TaxCasterDataShareConfig, which, with LifeEventsPushNotification,
 * feeds LifeEventsRepository, which feeds TaxCasterDataShareRepository, which in turn feeds
 * MaritalStatusSelectionRepository. No provider carries a scope annotation, so Dagger calls the
 * method again for each injection request; the two tax-estimate holders are reused through their
 * own getInstance and init instead. These chains must stay free of cycles or graph generation
 * fails.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding

import com.intuit.turbotaxuniversal.dagger.qualifiers.DeveloperOptionsPreferencesStore
import com.intuit.turbotaxuniversal.dagger.qualifiers.OnboardingPreferencesStore
import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.feature.taxcaster.base.utils.EmbeddedTaxCasterData
import com.intuit.turbotax.mobile.analytics.EventTracker
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.taxcastershared.TaxCasterData
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.analytics.Analytics
import com.intuit.turbotaxuniversal.appshell.analytics.CrashlyticsCustomPropertiesLogger
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepository
import com.intuit.turbotaxuniversal.consent.ConsentManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.OfferingUsageRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.OnboardingRepository
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsAnalytics
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsAnalyticsV2
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsPushNotification
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsRepository
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionRepository
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresRepository
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyAnalytics
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyRepository
import com.intuit.turbotaxuniversal.onboarding.survey.completion.OpenSurveyCompleteAnalytics
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository
import com.intuit.turbotaxuniversal.pushnotification.PushAdapterBuildInfoHelper
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Holds no fields; every method is a plain factory whose arguments come from bindings declared
 * elsewhere in the graph, including interface types such as SkuSelectorRepositoryInterface and
 * FeatureFlagConfigInterface.
 */
@Module
class OnboardingModule {


    /**
     * Asks for the concrete TaxCasterDataRepository, while the other providers use
     * TaxCasterDataRepositoryInterface, so the graph must be able to supply the concrete class
     * itself; changing the type here changes which binding is resolved.
     */
    @Provides
    fun provideMaritalStatusSelectionRepository(
        taxConfigInterface: TaxConfigInterface,
        taxCasterDataShareConfig: TaxCasterDataShareConfig,
        taxCasterDataShareRepository: TaxCasterDataShareRepository,
        skuSelectorRepository: SkuSelectorRepositoryInterface,
        onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface,
        taxCasterDataRepository: TaxCasterDataRepository
    ): MaritalStatusSelectionRepository {
        // The arguments follow the constructor's order, not this method's parameter order:
        // skuSelectorRepository is passed before taxCasterDataShareRepository. Dagger fills
        // parameters by type, so reordering the parameter list is harmless, but this call must
        // track the constructor.
        return MaritalStatusSelectionRepository(
            taxConfigInterface,
            taxCasterDataShareConfig,
            skuSelectorRepository,
            taxCasterDataShareRepository,
            onboardingSelectedItemsRepository,
            taxCasterDataRepository
        )
    }

    /**
     * Takes no dependencies, so each injection site gets a freshly constructed
     * OpenSurveyRepository.
     */
    @Provides
    fun provideOpenSurveyRepository(): OpenSurveyRepository {
        return OpenSurveyRepository()
    }

    /**
     * Depends only on FeatureRepositoryInterface, so it sits outside the tax-estimate chain and
     * can be built without touching TaxCasterData.
     */
    @Provides
    fun provideTaxCasterDataShareNavigationRepository(
        featureRepositoryInterface: FeatureRepositoryInterface,
    ): TaxCasterDataShareNavigationRepository {
        return TaxCasterDataShareNavigationRepository(
            featureRepositoryInterface
        )
    }


    /**
     * Requesting this type also triggers providesLifeEventRepository and, through it, the config
     * and tax-estimate providers. Because nothing is scoped, that chain of objects is rebuilt on
     * every request, apart from the holders returned by getInstance.
     */
    @Provides
    fun provideTaxCasterDataShareRepository(
        @ApplicationContext context: Context,
        taxCasterDataShareConfig: TaxCasterDataShareConfig,
        lifeEventsRepository: LifeEventsRepository,
        taxCasterDataRepository: TaxCasterDataRepositoryInterface,
        onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface,
    ): TaxCasterDataShareRepository {
        return TaxCasterDataShareRepository(
            context,
            taxCasterDataShareConfig,
            lifeEventsRepository,
            taxCasterDataRepository,
            onboardingSelectedItemsRepository
        )
    }


    @Provides
    fun providesPreviousYearNavigationRepository(
        featureFlagConfig: FeatureFlagConfigInterface,
        @ApplicationContext context: Context,
        featureRepositoryInterface: FeatureRepositoryInterface,
        taxCasterDataShareConfig: TaxCasterDataShareConfig,
        skuSelectorRepository: SkuSelectorRepositoryInterface
    ): PreviousYearNavigationRepository {
        // taxCasterDataShareConfig is passed before featureRepositoryInterface, the reverse of how
        // they are declared above; the call follows the constructor's order.
        return PreviousYearNavigationRepository(
            featureFlagConfig,
            context,
            taxCasterDataShareConfig,
            featureRepositoryInterface,
            skuSelectorRepository
        )
    }

    /**
     * Each of the analytics wrappers in this group receives an Analytics from the graph and
     * differs only in the class it constructs around it.
     */
    @Provides
    fun provideLifeEventsAnalytics(
        analytics: Analytics
    ): LifeEventsAnalytics {
        return LifeEventsAnalytics(analytics)
    }

    @Provides
    fun provideLifeEventsAnalyticsV2(
        analytics: Analytics
    ): LifeEventsAnalyticsV2 {
        return LifeEventsAnalyticsV2(analytics)
    }

    @Provides
    fun provideOpenSurveyAnalytics(analytics: Analytics): OpenSurveyAnalytics {
        return OpenSurveyAnalytics(analytics)
    }

    @Provides
    fun provideOpenSurveyCompleteAnalytics(analytics: Analytics): OpenSurveyCompleteAnalytics {
        return OpenSurveyCompleteAnalytics(analytics)
    }

    /**
     * Wraps the push manager so that LifeEventsRepository below takes this wrapper rather than the
     * manager directly.
     */
    @Provides
    fun providesLifeEventsPushNotification(
        pushNotificationManager: PushNotificationManager
    ): LifeEventsPushNotification {
        return LifeEventsPushNotification(pushNotificationManager)
    }

    @Provides
    fun providesTaxCasterData(@ApplicationContext context: Context): TaxCasterData {
        // Returns the existing instance when getInstance() yields one and otherwise initializes it
        // with the application context. requireNotNull throws IllegalArgumentException if init
        // also returns null, so injection fails at this point instead of passing null onward.
        return requireNotNull(TaxCasterData.getInstance() ?: TaxCasterData.init(context))
    }

    /**
     * Uses the same reuse-or-initialize pattern as TaxCasterData, so once an instance exists,
     * repeated requests get whatever getInstance() reports.
     */
    @Provides
    fun providesTaxCasterDataImport(@ApplicationContext context: Context): EmbeddedTaxCasterData {
        return EmbeddedTaxCasterData.getInstance() ?: EmbeddedTaxCasterData.init(context)
    }


    /**
     * Combines the context, feature flags and both tax-estimate holders. Because it depends on the
     * two providers above, building this config is what first initializes those holders if nothing
     * else has.
     */
    @Provides
    fun providesTaxCasterDataShareConfig(
        @ApplicationContext context: Context,
        featureFlagConfig: FeatureFlagConfigInterface,
        taxCasterData: TaxCasterData,
        embeddedTaxCasterData: EmbeddedTaxCasterData
    ): TaxCasterDataShareConfig {
        return TaxCasterDataShareConfig(
            context,
            featureFlagConfig,
            taxCasterData,
            embeddedTaxCasterData
        )
    }


    /**
     * The argument order differs from the parameter order: config is passed first, before the
     * push-notification wrapper, followed by the data repositories and feature flags.
     */
    @Provides
    fun providesLifeEventRepository(
        lifeEventsPushNotification : LifeEventsPushNotification,
        config : TaxCasterDataShareConfig, lifeEventsDataRepository: LifeEventsDataRepositoryInterface, taxCasterDataRepository: TaxCasterDataRepositoryInterface,onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface,featureFlagConfig: FeatureFlagConfigInterface):
            LifeEventsRepository{
        return LifeEventsRepository(config,lifeEventsPushNotification,lifeEventsDataRepository,taxCasterDataRepository,onboardingSelectedItemsRepository,featureFlagConfig)
    }

    @Provides
    fun providePostAuthRepository(
        @ApplicationContext context: Context,
        authTokenRefreshJob: AuthTokenRefreshJob,
        sessionManager: SessionManager,
        loggingDelegate: ILoggingDelegate,
        offeringUsageRepository: OfferingUsageRepositoryInterface,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        eventTracker: EventTracker,
        marketingEventPublisher: MarketingEventPublisher,
        pushNotificationManager: PushNotificationManager,
        pushAdapterNotificationManager: PushAdapterNotificationManager,
        pushNotificationInitializer: PushNotificationInitializerInterface,
        @OnboardingPreferencesStore preferencesStore: PreferencesStoreInterface,
        @DeveloperOptionsPreferencesStore developerOptionsPreferencesStore: PreferencesStoreInterface,
        crashlyticsCustomPropertiesLogger: CrashlyticsCustomPropertiesLogger,
        identityUserRepository: IdentityUserRepositoryInterface,
        taxConfig: TaxConfigInterface,
        userSkuSelectionRepository: UserSkuSelectionRepositoryInterface,
        eventPublisher: SegmentAnalyticsInterface,
        sessionDataRepository: SessionDataRepositoryInterface,
        authMethodRepository: AuthMethodRepositoryInterface,
        pushAdapterBuildInfoHelper: PushAdapterBuildInfoHelper,
        entitlementSkuManager: EntitlementSkuManagerInterface,
        featureFlagConfig: FeatureFlagConfigInterface,
        consentManager: ConsentManager,
        cookieRepository: CookieRepository,
        abTestInterface: ABTestInterface
    ): PostAuthRepository {
        // preferencesStore and developerOptionsPreferencesStore have the same type, so swapping
        // them in this call would still compile and would silently hand each store to the other
        // constructor parameter. taxConfig is passed before identityUserRepository, the reverse of
        // the parameter list.
        return PostAuthRepository(
            context,
            authTokenRefreshJob,
            sessionManager,
            loggingDelegate,
            offeringUsageRepository,
            dashboardStateRepository,
            eventTracker,
            marketingEventPublisher,
            pushNotificationManager,
            pushAdapterNotificationManager,
            pushNotificationInitializer,
            preferencesStore,
            developerOptionsPreferencesStore,
            crashlyticsCustomPropertiesLogger,
            taxConfig,
            identityUserRepository,
            userSkuSelectionRepository,
            eventPublisher,
            sessionDataRepository,
            authMethodRepository,
            pushAdapterBuildInfoHelper,
            entitlementSkuManager,
            featureFlagConfig,
            consentManager,
            cookieRepository,
            abTestInterface
        )
    }

    /**
     * Needs only the application context, so it does not depend on any other onboarding binding.
     */
    @Provides
    fun providesSkuDisclosuresRepository(@ApplicationContext context: Context): SkuDisclosuresRepository {
        return SkuDisclosuresRepository(context)
    }

    /**
     * Uses the same interface bindings for selected items and tax-estimate data that
     * LifeEventsRepository and TaxCasterDataShareRepository receive.
     */
    @Provides
    fun providesPreviousYearRepository(
        onboardingSelectedItemsRepository : OnboardingSelectedItemsRepositoryInterface,
        taxCasterDataRepository:TaxCasterDataRepositoryInterface
    ): PreviousYearRepository {
        return PreviousYearRepository(onboardingSelectedItemsRepository,taxCasterDataRepository)
    }

    /**
     * Like provideOpenSurveyRepository, it constructs with no arguments; any state must live
     * inside the returned object, since each request makes a new one.
     */
    @Provides
    fun providesOnboardingRepository(): OnboardingRepository {
        return OnboardingRepository()
    }
}
