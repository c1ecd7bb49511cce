/*
 * Times named sections of code as performance customer interactions, only while the
 * performance-markers feature flag is on. Both markers add the prefix "als_" to the name, so a
 * start and its stop must pass the same raw name to reach the same interaction. startMarker opens
 * a timed interaction and can backdate its start, and stopMarker ends it as a success and logs its
 * duration through the logging delegate. The delegates are Lazy, so each is resolved only when a
 * marker call first needs it.
 */
package com.intuit.turbotaxuniversal.utils.performance

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.appshell.utils.PerformanceMetricsLogMessage

import dagger.Lazy

import java.util.Date

import javax.inject.Inject

class CodeDurationTracker @Inject constructor(
    private val timeMeasurements: TimeMeasurements,
    val performanceDelegate: Lazy<IPerformanceDelegate>,
    val configuration: Lazy<ConfigurationInterface>,
    val loggingDelegate: Lazy<ILoggingDelegate>): CodeDurationTrackerInterface  {

    companion object {
        const val CODE_DURATION_MARKER = "CODE_DURATION_MARKER"
        const val MARKER_NAME = "MARKER_NAME"
        const val DURATION = "DURATION"
    }

    override fun startMarker(eventName: String, date: Date?) {
        val eventName = prefixedEventName(eventName)
        if (configuration.get().featureFlag.isPerformanceMarkersEnabled) {
            // Also starts a measurement in TimeMeasurements under the same prefixed name.
            TimeMeasurements.startMeasurement(eventName)
            performanceDelegate.get().createTimedCustomerInteraction(eventName, emptyMap()) { interaction, error ->
                if (date != null) {
                    // Backdates the interaction so its duration counts from the given date rather
                    // than from this call.
                    interaction?.metric?.startTime = date
                }
            }
        }

    }

    /**
     * For example, "launch" becomes "als_launch".
     */
    private fun prefixedEventName(eventName: String): String {
        return  "als_$eventName"
    }

    override fun stopMarker(eventName: String) {
        val eventName = prefixedEventName(eventName)
        if (configuration.get().featureFlag.isPerformanceMarkersEnabled) {
            // Ends the interaction as SUCCESS and not degraded; a null interaction in the callback
            // means nothing is logged.
            performanceDelegate.get().endCustomerInteractionAndSendMetrics(eventName,
                CIStatus.SUCCESS, degraded = false, loggingDelegate.get()) { interaction, error ->
                interaction?.let { interaction ->
                    val duration = (interaction.metric as? PerformanceMetric)?.duration ?: -1
                    // A missing metric, or one that is not a PerformanceMetric, gives a duration
                    // of -1, which is logged as is.
                    val message = PerformanceMetricsLogMessage(duration,
                        eventName,
                        PerformanceMetricsLogMessage.Category.AppStart)
                    loggingDelegate.get().log(LogLevelType.info,
                        eventName, message.buildMessage().toMap())
                }

            }
        }
    }
}
