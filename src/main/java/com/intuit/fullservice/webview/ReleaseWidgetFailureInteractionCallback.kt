/*
 * Reports a finished customer interaction as metrics by passing it, when onComplete runs, to the
 * performance delegate this callback receives at construction.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class ReleaseWidgetFailureInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // If the interaction is null or not a PerformanceEvent, this cast throws and sendMetrics
        // never runs; the event's type argument is not checked by the cast.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
