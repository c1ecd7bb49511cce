/*
 * When onComplete runs, passes the finished customer interaction to the performance delegate given
 * at construction so that it is recorded as metrics; nothing else is done.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class PrepareSessionFailureInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // sendMetrics takes a PerformanceEvent, hence the cast; if the interaction is null or of
        // another class, the cast throws and the metrics call is skipped.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
