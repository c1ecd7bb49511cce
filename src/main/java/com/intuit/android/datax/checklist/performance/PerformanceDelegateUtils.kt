/*
 * Adds convenience overloads on IPerformanceDelegate for starting and ending timed customer
 * interactions. The start overload that takes replaceIfExist forwards to the delegate with a null
 * last argument, and it logs any exception instead of rethrowing it. The two-argument start
 * overload forwards with null as its third argument. The end overloads register a callback that
 * hands the finished interaction to sendMetrics only when it is a PerformanceEvent. The onComplete
 * variant also returns that interaction to the caller.
 */
package com.intuit.android.datax.checklist.performance

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

import timber.log.Timber

fun IPerformanceDelegate.createTimedCustomerInteraction(
    interaction: String,
    params: Map<String, String>? = null,
    replaceIfExist: Boolean = true
) {
    try {
        createTimedCustomerInteraction(interaction, params, replaceIfExist, null)
    } catch (e: Exception) {
        Timber.e(e,"Error in createTimedCustomerInteraction")
    }
}

fun IPerformanceDelegate.createTimedCustomerInteraction(
    interaction: String,
    params: Map<String, String>? = null
) {
    createTimedCustomerInteraction(interaction, params, null)
}

fun IPerformanceDelegate.endCustomerInteraction(
    interaction: String,
    status: CIStatus,
    degraded: Boolean = false
) {
    // Not wrapped in try/catch; metrics are sent only when the callback delivers a
    // PerformanceEvent.
    endCustomerInteraction(interaction, status, degraded, object: ICustomerInteractionCallback<CustomerInteraction<*>> {
        // appShellError is ignored, so a failed end shows up only as a null ci or one that is not
        // a PerformanceEvent.
        override fun onComplete(ci: CustomerInteraction<*>?, appShellError: AppShellError?) {
            (ci as? PerformanceEvent<*>)?.let { sendMetrics(it) }
        }
    })
}

fun IPerformanceDelegate.endCustomerInteraction(
    interaction: String,
    status: CIStatus,
    degraded: Boolean = false,
    onComplete: (CustomerInteraction<*>?) -> Unit = {}
) {
    try {
        endCustomerInteraction(interaction, status, degraded, object: ICustomerInteractionCallback<CustomerInteraction<*>> {
            override fun onComplete(ci: CustomerInteraction<*>?, appShellError: AppShellError?) {
                // Metrics are sent only for a PerformanceEvent; onComplete still runs.
                (ci as? PerformanceEvent<*>)?.let { sendMetrics(it) }
                onComplete.invoke(ci)
            }
        })
    } catch (e: Exception) {
        Timber.e(e, "Error in endCustomerInteraction")
        // Reached only when the delegate call itself throws. The caller then gets null, the same
        // value as a completion with no interaction, so the two cases cannot be told apart.
        onComplete.invoke(null)
    }
}
