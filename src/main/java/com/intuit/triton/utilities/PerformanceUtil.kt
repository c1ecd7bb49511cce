/*
 * Wraps the sandbox's performance delegate to start and end timed customer interactions by name.
 * Every call first asks the sandbox for its delegate and does nothing if there is none. Ending an
 * interaction sends its metrics from the completion callback, so an interaction started under a
 * name should be ended under the same name.
 */
package com.intuit.triton.utilities

import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

object PerformanceUtil {
    const val UUID = "eb0e8458-a982-4546-a615-6beadc032463"

    fun createTimedCustomerInteraction(
        sandbox: ISandbox,
        name: String,
        additionalInfo: Map<String, String> = mapOf(),
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>? = null
    ) {
        // Copies the caller's map so it is left unchanged; the interactionName key overwrites any
        // same key passed in.
        val updatedProps = additionalInfo.toMutableMap()
        updatedProps["interactionName"] = name

        sandbox.getPerformanceDelegate()?.createTimedCustomerInteraction(
            name,
            updatedProps,
            callback
        )
    }

    fun endCustomerInteraction(
        sandbox: ISandbox,
        name: String,
        status: CIStatus,
    ) {
        // The delegate is kept in a local so the completion callback can send metrics through it.
        val performanceDelegate = sandbox.getPerformanceDelegate()
        performanceDelegate?.endCustomerInteraction(
            name,
            status,
            false
        ) { interaction, _ ->
            interaction?.let { performanceDelegate.sendMetrics(it as PerformanceEvent<*>) }
        }
    }

    /**
     * Same as the overload above, but also forwards extra properties to the delegate.
     */
    fun endCustomerInteraction(
        sandbox: ISandbox,
        name: String,
        status: CIStatus,
        additionalProps: HashMap<String, String>
    ) {
        val performanceDelegate = sandbox.getPerformanceDelegate()
        performanceDelegate?.endCustomerInteraction(
            name,
            status,
            false,
            additionalProps
        ) { interaction, _ ->

            interaction?.let { performanceDelegate.sendMetrics(it as PerformanceEvent<*>) }
        }
    }
}
