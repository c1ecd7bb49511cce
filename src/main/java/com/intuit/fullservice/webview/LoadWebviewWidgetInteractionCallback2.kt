/*
 * Forwards a finished customer interaction to a performance delegate as metrics whenever
 * onComplete is called; the delegate comes in through the constructor and never changes.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class LoadWebviewWidgetInteractionCallback2<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // A null interaction, or one whose class is not a PerformanceEvent, fails this cast with
        // an exception, so sendMetrics is called only for real performance events.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
