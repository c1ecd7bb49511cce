/*
 * Times a switch to a tab on a single shared timer. loadingStarted records the pending tab and
 * starts the "tabChanged" measurement. loadingFinished logs the elapsed time only if its tab
 * matches the pending one, then clears it. A second loadingStarted before finishing replaces the
 * pending tab and restarts the timer.
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.appshell.utils.PerformanceMetricsLogMessage
import com.intuit.turbotaxuniversal.appshell.utils.TimeMeasurements
import com.intuit.turbotaxuniversal.logging.Logger

// Logs how long a tab switch takes until the tab is fully loaded.
object TabSwitchPerformanceLogger {

    private const val LOG_MESSAGE = "TabChangedFullyLoaded"

    enum class Tab {
        TaxHome,
        Documents
    }

    /**
     * Null means no switch is pending, so loadingFinished does nothing.
     */
    private var currentTab: Tab? = null

    fun loadingStarted(tab: Tab) {
        currentTab = tab
        TimeMeasurements.startMeasurement("tabChanged")
    }

    fun loadingFinished(tab: Tab) {
        // A finish for a tab other than the pending one, for example after a newer switch began,
        // is ignored.
        if (currentTab == null || currentTab != tab) {
            return
        }

        val tabName = currentTab
        Logger.i(
            Logger.Type.ALL,
            "PerformanceMetrics",
            LOG_MESSAGE,
            PerformanceMetricsLogMessage(
                TimeMeasurements.measureElapsedTime("tabChanged"),
                "$LOG_MESSAGE: ${tabName?.name}",
                PerformanceMetricsLogMessage.Category.SingleMeasurement
            ).buildMessage()
        )
        TimeMeasurements.logMeasurements()
        // Clearing makes a repeated finish for the same tab a no-op until loading starts again.
        clear()
    }

    fun clear() {
        currentTab = null
    }
}
