/*
 * Sends each completed customer interaction it is given to a performance delegate as metrics; the
 * delegate is fixed at construction and is the callback's only state.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class LoadWebviewWidgetInteractionCallback1<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // The star-projected cast checks just the class, so any PerformanceEvent passes; a null
        // interaction or an object of another class throws instead of reaching sendMetrics.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
