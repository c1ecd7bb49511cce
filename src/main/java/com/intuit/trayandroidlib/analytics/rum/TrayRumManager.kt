/*
 * Wraps an optional performance delegate to start and finish timed customer interactions and to
 * mark action starts and ends, logging each step through an optional logger. A null delegate skips
 * tracking, and a null logger skips logging. The interaction methods log only inside the
 * delegate's callback, so nothing is logged without a delegate, while the action methods log even
 * when no delegate is present.
 */
package com.intuit.trayandroidlib.analytics.rum

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.trayandroidlib.analytics.events.rum.AnalyticsEventRUM
import com.intuit.trayandroidlib.logging.LoggerInterface

import java.util.Date

class TrayRumManager(
    private val performanceDelegate: IPerformanceDelegate? = null,
    private val logger: LoggerInterface? = null
) {
    fun createTimedCustomerInteraction(event: String, map: Map<String, String> = mapOf()) {
        performanceDelegate?.apply {
            this.createTimedCustomerInteraction(event, map) { interaction, error ->
                val infoMap = mutableMapOf("RUM_EVENT_INFO" to "$event +Started with $map, $interaction ," + error)
                logger?.logInfo(infoMap, AnalyticsEventRUM.CREATE_CUSTOMER_INTERACTION.name)
            }
        }
    }

    fun endTimedCustomerInteraction(event: String, ciStatus: CIStatus = CIStatus.SUCCESS, degradeExp: Boolean = false) {
        performanceDelegate?.apply {
            this.endCustomerInteraction(event, ciStatus, degradeExp) { interaction, _ ->
                var status = AnalyticsEventRUM.END_CUSTOMER_INTERACTION_FAILED
                // Metrics are sent only when the callback returns an interaction; otherwise the
                // step is logged as END_CUSTOMER_INTERACTION_FAILED.
                if (interaction != null) {
                    performanceDelegate?.sendMetrics(interaction)
                    status = AnalyticsEventRUM.END_CUSTOMER_INTERACTION
                }
                val infoMap = mutableMapOf("RUM_EVENT_INFO" to "$event")
                logger?.logInfo(infoMap, status.name)
            }
        }
    }

    fun startAction(eventName: String) {
        performanceDelegate?.apply {
            // The timestamp is taken when this call runs, so the start and end marks reflect when
            // the caller invokes them.
            this.trackActionStart(eventName, Date())
        }
        val infoMap = mutableMapOf("RUM_EVENT_INFO" to "$eventName")
        logger?.logInfo(infoMap, AnalyticsEventRUM.START_ACTION.name)
    }

    fun endAction(eventName: String) {
        performanceDelegate?.apply {
            this.trackActionEnd(eventName, Date())
        }
        val infoMap = mutableMapOf("RUM_EVENT_INFO" to "$eventName")
        logger?.logInfo(infoMap, AnalyticsEventRUM.END_ACTION.name)
    }
}
