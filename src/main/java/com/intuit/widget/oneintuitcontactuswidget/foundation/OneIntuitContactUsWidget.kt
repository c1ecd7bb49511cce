/*
 * Base class for the contact-us widget that keeps the application context and host sandbox and
 * reports performance through the sandbox's delegate. On construction it registers the widget id
 * as a logging destination alias, skipped when the sandbox has no logging delegate.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance

abstract class OneIntuitContactUsWidget constructor(applicationContext: Context, sandbox: ISandbox): LifecycleObserver, Performance {
    val widgetId = "one_intuit_contact_us_widget"
    val widgetVersion = "0.1.0"
    // Always delegates to the sandbox; assignments are ignored
    override var performanceDelegate: IPerformanceDelegate?
        get() = sandboxRef.performanceDelegate
        set(value) {}
    var context: Context
    /**
     * Reassigning this also changes what performanceDelegate returns, because the getter reads it
     * on every access.
     */
    var sandboxRef: ISandbox

    init {
        context = applicationContext
        sandboxRef = sandbox
        sandbox.loggingDelegate?.registerWidgetDestinationAlias(widgetId, "Intuit.help.selfhelp.demoappcontactusandroid")
    }
}
