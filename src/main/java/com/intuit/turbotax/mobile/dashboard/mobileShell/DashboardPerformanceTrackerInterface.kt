package com.intuit.turbotax.mobile.dashboard.mobileShell

interface DashboardPerformanceTrackerInterface {

    /**
     * Start tracking the metric defined by @param metric
     */
    fun startTracking(metric: Metric)

    /**
     * Stops tracking the metric defined by @param metric
     */
    fun endTracking(metric: Metric)

    /**
     * The value string, not the enum name, is the action name the delegate receives.
     */
    enum class Metric(val value: String) {
        DASHBOARD_LOADING("DashboardProgress")
    }
}
