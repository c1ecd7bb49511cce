/*
 * Forwards real-user-monitoring timing calls to one shared performance delegate and logs each step
 * through ConsoleLogUtil under a RUM_EVENT_INFO key. init must run before any other call, because
 * the lateinit delegate throws UninitializedPropertyAccessException until it is set. Timed
 * interactions are created and later ended by event name. Ending sends metrics only when the
 * delegate's callback returns an interaction. Actions are marked start and end with the current
 * time.
 */
package com.intuit.smartlook.analytics.rum

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil

import java.util.Date
import java.util.HashMap

object SmartlookRUM {
    /**
     * Set only by init; a later init call replaces the delegate for every caller.
     */
    private lateinit var mPerformanceDelegate: IPerformanceDelegate

    fun init(performanceDelegate: IPerformanceDelegate) {
        mPerformanceDelegate = performanceDelegate
    }

    fun createTimedCustomerInteraction(eventName: String, map: Map<String, String>? = null) {
        mPerformanceDelegate.createTimedCustomerInteraction(eventName, map) { interaction, error ->
            val data = HashMap<String, String>()
            // String concatenation renders a null map, interaction or error as the text "null", so
            // the log line is built even when creation fails.
            data["RUM_EVENT_INFO"] = eventName + "" + " +Started with " + map + ", " + interaction + " ," + error
            ConsoleLogUtil.log(
                "SMARTLOOK_RUM_CREATE_TIMED_CUSTOMER_INTERACTION",
                data
            )
        }
    }

    fun endCustomerInteraction(eventName: String, status: CIStatus = CIStatus.SUCCESS, degradeExp: Boolean = false) {

        // The error argument is ignored, so a null interaction is logged only by event name under
        // the FAILED event.
        mPerformanceDelegate.endCustomerInteraction(eventName, status, degradeExp) { interaction, _ ->
            val event = if (interaction != null) {
                mPerformanceDelegate.sendMetrics(interaction)
                "SMARTLOOK_RUM_END_TIMED_CUSTOMER_INTERACTION"
            } else {
                "SMARTLOOK_RUM_END_TIMED_CUSTOMER_INTERACTION_FAILED"
            }

            val data = HashMap<String, String>()
            data["RUM_EVENT_INFO"] = eventName
            ConsoleLogUtil.log(
                event,
                data
            )
        }
    }

    /**
     * additionalInfo has no default, so calls that omit it resolve to the overload above.
     */
    fun endCustomerInteraction(eventName: String, status: CIStatus = CIStatus.SUCCESS, degradeExp: Boolean = false, additionalInfo: HashMap<String, String>) {

        mPerformanceDelegate.endCustomerInteraction(eventName, status, degradeExp, additionalInfo) { interaction, it ->
            val event = if (interaction != null) {
                mPerformanceDelegate.sendMetrics(interaction)
                "SMARTLOOK_RUM_END_TIMED_CUSTOMER_INTERACTION"
            } else {
                "SMARTLOOK_RUM_END_TIMED_CUSTOMER_INTERACTION_FAILED"
            }

            val data = HashMap<String, String>()
            // Here it is the callback's second value, not a lambda parameter named by default.
            data["RUM_EVENT_INFO"] = eventName + " + Ended with " + additionalInfo + ", " + interaction + ", " + it
            ConsoleLogUtil.log(
                event,
                data
            )
        }
    }

    fun startAction(eventName: String) {
        // The Date is made at call time, so the start time is when this method runs.
        mPerformanceDelegate.trackActionStart(eventName, Date().apply { time })

        val data = HashMap<String, String>()
        data["RUM_EVENT_INFO"] = eventName
        ConsoleLogUtil.log(
            "SMARTLOOK_RUM_START_ACTION",
            data
        )
    }

    fun endAction(eventName: String) {
        // Pairs with startAction by the same eventName.
        mPerformanceDelegate.trackActionEnd(eventName, Date().apply { time })

        val data = HashMap<String, String>()
        data["RUM_EVENT_INFO"] = eventName
        ConsoleLogUtil.log(
            "SMARTLOOK_RUM_END_ACTION",
            data
        )
    }
}
