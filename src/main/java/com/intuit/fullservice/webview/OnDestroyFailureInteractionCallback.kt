/*
 * Reports a customer interaction to a performance delegate when the interaction completes, passing
 * the object received in onComplete on as metrics without changing it.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class OnDestroyFailureInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // Because of the cast, onComplete needs a non-null PerformanceEvent; any other value
        // throws here, and the delegate then receives nothing for this call.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
