/*
 * Helpers that start and finish timed customer interactions through the sandbox's performance
 * delegate. When the sandbox has no delegate, both calls do nothing and no callback runs.
 */
package com.intuit.shfab.features.fab.utilities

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
        additionalInfo: Map<String, String> = emptyMap<String, String>(),
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>? = null
    ) {
        // Copies the caller's map and adds the interaction name, replacing any interactionName key
        // the caller supplied.
        val mapFields = additionalInfo.toMutableMap().apply {
            put("interactionName", name)
        }

        sandbox.performanceDelegate?.let {
            it.createTimedCustomerInteraction(
                name,
                mapFields,
                callback
            )
        }
    }

    fun endCustomerInteraction(
        sandbox: ISandbox,
        name: String,
        status: CIStatus
    ) {
        sandbox.performanceDelegate?.let {
            // Once ending yields an event, it is sent as metrics through the same delegate. A null
            // event sends nothing, and the error argument is not used.
            it.endCustomerInteraction(name, status, false) { event: PerformanceEvent<*>?, exception: AppShellError? ->
                event?.let { customerInteraction ->
                    it.sendMetrics(customerInteraction)
                }
            }
        }
    }
}
