/*
 * Thin wrappers over the sandbox's performance delegate for timed customer interactions, and each
 * does nothing when the delegate is null. endCustomerInteraction ends an interaction by name and
 * forwards the resulting metrics.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

object PerformanceUtil {
    fun createTimedCustomerInteraction(
        sandbox: ISandbox,
        name: String,
        additionalInfo: Map<String, String> = mapOf(),
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>? = null
    ) {
        // The copy adds interactionName to the extra info and replaces any entry that already has
        // that key.
        val info: MutableMap<String, String> = additionalInfo.toMutableMap()
        info.put("interactionName", name)
        sandbox.performanceDelegate?.createTimedCustomerInteraction(name, info, callback)
    }

    fun endCustomerInteraction(sandbox: ISandbox, name: String, ciStatus: CIStatus) {
        // Metrics are sent only when the callback returns an event; any error is ignored.
        sandbox.performanceDelegate?.let { performanceDelegate ->
            performanceDelegate.endCustomerInteraction(name, ciStatus, false) { ci: PerformanceEvent<*>?, ciError: AppShellError? ->
                ci?.let { performanceDelegate.sendMetrics(it) }
            }
        }
    }
}
