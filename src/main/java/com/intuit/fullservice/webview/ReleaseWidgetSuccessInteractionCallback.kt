/*
 * Passes a finished customer interaction on to the constructor's performance delegate as metrics
 * when onComplete fires; the delegate is the only state the callback keeps.
 */
package com.intuit.fullservice.webview

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate

class ReleaseWidgetSuccessInteractionCallback<T : CustomerInteraction<*>>(private val performanceDelegate: IPerformanceDelegate) : ICustomerInteractionCallback<T> {
    override fun onComplete(interaction: T?, e: AppShellError?) {
        // The interaction must be a non-null PerformanceEvent for this cast to succeed; a null
        // value or an object of another class throws, so the delegate receives nothing.
        performanceDelegate.sendMetrics(interaction as PerformanceEvent<*>)
    }
}
