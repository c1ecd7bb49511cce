package com.intuit.turbotaxuniversal.dagger.app

import com.intuit.apprating.AppRating
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository
import com.intuit.turbotaxuniversal.dagger.qualifiers.EthnioPreferencesStore
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * [EntryPoint] for [SingletonComponent].
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonEntryPoint {
    /**
     * Singleton graph objects reachable from code that Hilt cannot inject directly.
     */
    val configuration: ConfigurationInterface
    val appConfiguration: AppConfigInterface
    val featureFlagConfiguration: FeatureFlagConfigInterface
    val sessionRepository: SessionRepositoryInterface
    val authManager: AuthManager
    val entitlementSkuManager: EntitlementSkuManagerInterface
    fun marketingRepository(): MarketingRepository
    val onboardingDataRepository: OnboardingDataRepositoryInterface
    val txoRepository: TxoRepositoryInterface

    /**
     * Singletons that the older Dagger AppModule (TurboTaxDaggerUniversalApp's AppComponent) hands
     * on, so both graphs share one instance.
     */
    val signInNavigationRepository: SignInNavigationRepository
    val segmentAnalytics: SegmentAnalyticsInterface
    val loggingDelegate: ILoggingDelegate
    val appMonitorAndCrashLogger: AppMonitorAndCrashLogger
    val appRating: AppRating
    @get:EthnioPreferencesStore
    val ethnioPreferencesStore: PreferencesStoreInterface
}
