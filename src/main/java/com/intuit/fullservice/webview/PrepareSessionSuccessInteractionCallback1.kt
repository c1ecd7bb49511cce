/*
 * Sends a completed customer interaction as metrics through the performance delegate passed to the
 * constructor, which is the only state this callback holds.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class PrepareSessionSuccessInteractionCallback1<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // The star-projected cast checks only the class: any PerformanceEvent is accepted, while a
        // null interaction or one of another class throws before sendMetrics is reached.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
