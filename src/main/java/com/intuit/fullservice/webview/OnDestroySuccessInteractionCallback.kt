/*
 * Hands each completed customer interaction to the constructor's performance delegate, which sends
 * it as metrics; the callback keeps no state of its own besides that delegate.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class OnDestroySuccessInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // The cast checks only that the interaction is a PerformanceEvent of some type; a null
        // value or an object of another class throws before the metrics are sent.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
