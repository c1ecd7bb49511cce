/*
 * Turns the completion of a customer interaction into a metrics report: when onComplete fires, the
 * interaction it receives goes straight to the performance delegate given at construction.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class CreateWidgetFailureInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // The cast checks only the class, since the type argument is a star; a null interaction,
        // or one that is not a PerformanceEvent, throws here and nothing is sent.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
