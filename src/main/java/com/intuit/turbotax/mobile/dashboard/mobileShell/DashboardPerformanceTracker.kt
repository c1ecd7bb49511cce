/*
 * Reports the start and end of a performance metric to an IPerformanceDelegate, stamping each with
 * a new Date. Both calls pass the metric's string value, so a start and an end for the same Metric
 * carry the same name.
 */
package com.intuit.turbotax.mobile.dashboard.mobileShell

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import java.util.Date

class DashboardPerformanceTracker (private val performanceDelegate: IPerformanceDelegate):
        DashboardPerformanceTrackerInterface {

    override fun startTracking(metric: DashboardPerformanceTrackerInterface.Metric) {
        performanceDelegate.trackActionStart(metric.value, Date())
    }

    override fun endTracking(metric: DashboardPerformanceTrackerInterface.Metric) {
        performanceDelegate.trackActionEnd(metric.value, Date())
    }
}
