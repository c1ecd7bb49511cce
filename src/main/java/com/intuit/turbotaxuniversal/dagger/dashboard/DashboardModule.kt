/*
 * Provides the dashboard's logging, analytics, performance and data helpers, built over the
 * widget-shell delegates, plus the refund monitor's logger and analytics. These feed a dashboard
 * repository that also gets a locale-specific context. The named widget id and version strings
 * flow into the logger and data provider. The tracker and data provider then go, with config
 * sections and auth, into NativeDashboardRepository. @Reusable providers may reuse a cached
 * instance but do not promise a single one. The repository and localized context are unscoped and
 * rebuilt on each injection.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard

import com.intuit.turbotaxuniversal.dagger.qualifiers.LocalizedContext
import android.content.Context
import android.content.res.Configuration
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalytics
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProvider
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLogger
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTracker
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTrackerInterface
import com.intuit.turbotax.mobile.dashboard.repository.IDashboardRepository
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorAnalytics
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorAnalyticsInterface
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorLogger
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorLoggerInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceManager
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreProvider
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Provider

@Module
object DashboardModule {

    @Provides
    @Reusable
    fun providesDashboardLogger(
        @Named("Dashboard_Widget_ID") widgetId: String,
        loggingDelegate: ILoggingDelegate
    ): DashboardLoggerInterface {
        // Logs through the shared delegate under the "Native-Dashboard" widget id from the named
        // binding below.
        return DashboardLogger(widgetId, loggingDelegate)
    }

    @Provides
    @Reusable
    fun providesRefundMonitorLogger(loggingDelegate: ILoggingDelegate): RefundMonitorLoggerInterface {
        // Uses a literal "RefundMonitor" tag instead of a named binding, so it is set
        // independently of the dashboard widget id.
        return RefundMonitorLogger("RefundMonitor", loggingDelegate)
    }

    @Provides
    @Reusable
    fun providesDashboardAnalytics(analyticsDelegate: IAnalyticsDelegate): DashboardAnalyticsInterface {
        return DashboardAnalytics(analyticsDelegate)
    }

    @Provides
    @Reusable
    fun providesRefundMonitorAnalytics(analyticsDelegate: IAnalyticsDelegate): RefundMonitorAnalyticsInterface {
        return RefundMonitorAnalytics(analyticsDelegate)
    }

    @Provides
    @Reusable
    fun providesDashboardPerformanceTracker(performanceDelegate: IPerformanceDelegate): DashboardPerformanceTrackerInterface {
        return DashboardPerformanceTracker(performanceDelegate)
    }

    @Provides
    @Reusable
    fun providesDashboardDataProvider(
        appDataDelegate: IAppDataDelegate,
        @Named("Dashboard_Widget_ID") widgetId: String,
        @Named("Dashboard_Widget_Version") widgetVersion: String
    ): DashboardDataProviderInterface {
        // Gets the same widget id as the logger, so both identify the dashboard widget with one
        // value.
        return DashboardDataProvider(appDataDelegate, widgetId, widgetVersion)
    }

    /**
     * Unscoped, so each injection builds a new repository with its own "DASHBOARD" preferences
     * store handle, separate from the "Configuration" store.
     */
    @Provides
    fun providesDashboardRepository(
        @LocalizedContext context: Context,
        ttoService: Provider<TTOServiceInterface>,
        performanceTracker: DashboardPerformanceTrackerInterface,
        preferencesStoreProvider: PreferencesStoreProvider,
        dataProvider: DashboardDataProviderInterface,
        dashboardConfiguration: NativeDashboardInterface,
        taxConfig: TaxConfigInterface,
        iLoggingDelegate: ILoggingDelegate,
        authRepository: AuthRepositoryInterface
    ): IDashboardRepository {
        return NativeDashboardRepository(
            context, ttoService, performanceTracker, PreferencesStore.get("DASHBOARD", preferencesStoreProvider),
            dataProvider, dashboardConfiguration, taxConfig, iLoggingDelegate, authRepository
        )
    }

    /**
     * Unscoped, so each injection reads the current locale from the global experience manager.
     */
    @Provides
    @LocalizedContext
    fun providesLocalisedContext(
        @ApplicationContext context: Context,
        globalExperienceManager: GlobalExperienceManager
    ): Context {
        // This is android.content.res.Configuration, not the app's configuration type; only the
        // locale is set on it.
        val config = Configuration()
        config.setLocale(globalExperienceManager.locale)
        // The new context applies this locale on top of the application context's configuration,
        // so resources loaded from it resolve in the experience locale rather than the device's.
        val localisedContext = context.createConfigurationContext(config)
        return localisedContext
    }

    @Provides
    @Named("Dashboard_Widget_ID")
    fun providesDashboardWidgetId(): String {
        // Shared by providesDashboardLogger and providesDashboardDataProvider through the
        // "Dashboard_Widget_ID" name.
        return "Native-Dashboard"
    }

    @Provides
    @Named("Dashboard_Widget_Version")
    fun providesDashboardWidgetVersion(): String {
        // Passed only to the data provider, together with the widget id.
        return "0.1"
    }
}
