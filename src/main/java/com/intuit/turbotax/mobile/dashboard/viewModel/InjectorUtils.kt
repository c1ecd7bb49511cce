/*
 * Wires the dashboard and refund monitor dependencies by hand and hands them out as ViewModel
 * factories. Callers reach it only through the two provide methods and reset. The two repositories
 * sit in nullable fields that are filled on first use and cleared by reset. The analytics objects,
 * performance tracker and data provider are lazy values built once from the AppShell sandbox, and
 * reset does not rebuild them. Loggers, preferences and the MyTT service are created anew by their
 * getters on each call.
 */
package com.intuit.turbotax.mobile.dashboard.viewModel

import android.content.Context
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.dashboard.DashboardModule
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalytics
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProvider
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLogger
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardLoggerInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTracker
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTrackerInterface
import com.intuit.turbotax.mobile.dashboard.repository.DashboardRepository
import com.intuit.turbotax.mobile.network.ServiceFactory
import com.intuit.turbotax.mobile.network.mytt.MyTTServiceInterface
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorAnalytics
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorAnalyticsInterface
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorLogger
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorLoggerInterface
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorPreferences
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorPreferencesInterface
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorRepository
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewModelFactory

/**
 * File to provide all required data dependencies throughout the module.
 * Data dependencies are injected manually.
 */
object InjectorUtils {
    /**
     * Only the Context from the call that builds the repository is used, and later contexts are
     * ignored until reset clears this field.
     */
    private var dashboardRepository : DashboardRepository? = null
    private var refundMonitorRepository : RefundMonitorRepository? = null

    /**
     * A lazy value is built on first access, so the AppShell sandbox must be ready by the time a
     * factory is first requested.
     */
    private val analytics: DashboardAnalyticsInterface by lazy {
        DashboardAnalytics(analyticsDelegate = AppShell.getInstance().appSandbox.analyticsDelegate)
    }

    private val refundMonitorAnalytics: RefundMonitorAnalyticsInterface by lazy {
        RefundMonitorAnalytics(analyticsDelegate = AppShell.getInstance().appSandbox.analyticsDelegate)
    }

    private val performanceTracker: DashboardPerformanceTrackerInterface by lazy {
        DashboardPerformanceTracker(AppShell.getInstance().appSandbox.performanceDelegate)
    }

    /**
     * Shared instance of [DashboardDataProvider] on appshell. It is created once and reused.
     */
    private val appDataProvider: DashboardDataProviderInterface by lazy {
        // These widget identifiers are the same literals that provideDashboardViewModelFactory
        // passes to DashboardViewModelFactory.
        DashboardDataProvider(
            appDataDelegate = AppShell.getInstance().appSandbox.appDataDelegate,
            widgetID = "Native-Dashboard",
            widgetVersion = "0.1"
        )
    }

    /**
     * Only the repositories are dropped, and the next provide call rebuilds them from its context.
     * The lazy analytics, tracker and data provider keep the sandbox delegates captured at their
     * first use.
     */
    fun reset() {
        dashboardRepository = null
        refundMonitorRepository = null
    }

    private fun getDashboardRepository(context: Context): DashboardRepository {
        // On first use or after reset, the repository is built here, and a new MyTT service is
        // created for it at this point.
        if (dashboardRepository == null) {
            dashboardRepository = DashboardRepository(
                context,
                getMyTTService(context),
                performanceTracker
            )
        }
        // The field was assigned just above whenever it was null, so the assertion holds on this
        // path.
        return dashboardRepository!!
    }

    /**
     * ddpi is used only when the repository is built. While a cached repository exists, the
     * provider passed on later calls is ignored.
     */
    private fun getRefundMonitorRepository(context: Context, ddpi: DashboardDataProviderInterface): RefundMonitorRepository {
        if (refundMonitorRepository == null) {
            refundMonitorRepository = RefundMonitorRepository(
                ddpi,
                getRefundMonitorPreferences(context)
            )
        }
        return refundMonitorRepository!!
    }

    /**
     * A new preferences object and logger are made per call. This is reached only while a
     * repository is being built, so it runs once per reset.
     */
    private fun getRefundMonitorPreferences(context: Context): RefundMonitorPreferencesInterface {
        return RefundMonitorPreferences(context, logger = getRefundMonitorLogger())
    }

    /**
     * DashboardModule.endpoint and timeoutSeconds are read when the repository is built. A change
     * to them reaches the service only after reset forces a rebuild.
     */
    private fun getMyTTService(context: Context): MyTTServiceInterface {
        return ServiceFactory.myTTService(
            context,
            DashboardModule.endpoint,
            AppShell.getInstance().appSandbox,
            DashboardModule.timeoutSeconds
        )
    }

    /**
     * Each dashboard factory gets its own logger tagged "Native-Dashboard". The refund monitor
     * logger below uses the "RefundMonitor" tag on the same logging delegate.
     */
    private fun getDashboardLogger() : DashboardLoggerInterface {
        return DashboardLogger(
            AppShell.getInstance().appSandbox.loggingDelegate,
            "Native-Dashboard"
        )
    }

    private fun getRefundMonitorLogger(): RefundMonitorLoggerInterface {
        return RefundMonitorLogger(
            AppShell.getInstance().appSandbox.loggingDelegate,
            "RefundMonitor"
        )
    }

    /**
     * Creates a [DashboardViewModelFactory]
     * @param context The context used to build the repository
     */
    fun provideDashboardViewModelFactory(
        context: Context
    ) = DashboardViewModelFactory(
        getDashboardRepository(context),
        analytics,
        getDashboardLogger(),
        AppShell.getInstance().appSandbox.actionDelegate,
        appDataProvider,
        "Native-Dashboard",
        "0.1"
    )

    /**
     * Creates a [RefundMonitorViewModelFactory]
     * @param context The context used to build the repository
     */
    fun provideRefundMonitorViewModelFactory(
        context: Context
    ) = RefundMonitorViewModelFactory(
        refundMonitorAnalytics,
        getRefundMonitorLogger(),
        getRefundMonitorRepository(context, appDataProvider)
    )
}
