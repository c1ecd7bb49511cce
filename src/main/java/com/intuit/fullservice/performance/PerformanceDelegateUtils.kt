/*
 * Extension functions on `IPerformanceDelegate` that wrap its tracking calls in try/catch, log any
 * exception through Timber and swallow it, so tracking failures do not reach the caller. The
 * action start and end wrappers stamp the call with the current time. `endCustomerInteraction`
 * passes a callback that forwards the finished interaction to `sendMetrics` and then to the
 * caller's `onComplete`. If the delegate throws instead, the caller still gets `onComplete(null)`.
 */
package com.intuit.fullservice.performance

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import java.time.Instant
import java.util.Date
import timber.log.Timber

/**
 * Records the start of an action at the current time; failures are logged and swallowed. The inner
 * call has two arguments, so it resolves to the delegate's member function rather than recursing
 * into this extension.
 */
fun IPerformanceDelegate.trackActionStart(interaction: String) {
    try {
        trackActionStart(interaction, Date.from(Instant.now()))
    } catch (e: Exception) {
        Timber.e(e, "Error in trackActionStart")
    }
}

/**
 * Forwards to the delegate's trackActionEnd with the current time;
 * failures are logged and swallowed.
 */
fun IPerformanceDelegate.trackActionEnd(interaction: String) {
    try {
        trackActionEnd(interaction, Date.from(Instant.now()))
    } catch (e: Exception) {
        Timber.e(e, "Error in trackActionEnd")
    }
}

/**
 * Passes null as the final callback argument, so the caller is not notified when the interaction
 * is created.
 */
fun IPerformanceDelegate.createTimedCustomerInteraction(
    interaction: String,
    params: Map<String, String>? = null,
    replaceIfExist: Boolean = true
) {
    try {
        createTimedCustomerInteraction(
            interaction, params, replaceIfExist, null
        )
    } catch (e: Exception) {
        Timber.e(e, "Error in createTimedCustomerInteraction")
    }
}

fun IPerformanceDelegate.endCustomerInteraction(
    interaction: String,
    status: CIStatus,
    degraded: Boolean = false,
    onComplete: (CustomerInteraction<*>?) -> Unit = {}
) {
    try {
        endCustomerInteraction(
            interaction,
            status,
            degraded,
            object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                // The error argument is ignored: metrics are sent first, then the caller's
                // `onComplete` runs with the same possibly-null interaction.
                override fun onComplete(o: CustomerInteraction<*>?, e: AppShellError?) {
                    // e is unused
                    val ci = o as CustomerInteraction<*>?
                    sendMetrics(ci as PerformanceEvent<*>?)
                    onComplete(ci)
                }
            }
        )
    } catch (e: Exception) {
        Timber.e(e, "Error in endCustomerInteraction")
        // Keeps the caller's completion path running even when ending the interaction throws,
        // handing it null instead of an interaction.
        onComplete(null)
    }
}
