/*
 * Reports a completed customer interaction as metrics, handing the interaction received in
 * onComplete to the performance delegate supplied when the callback is built.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class CreateWidgetSuccessInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // A null interaction or any object that is not a PerformanceEvent makes this cast throw
        // before sendMetrics runs; the event's type argument is not checked.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
