/*
 * Discards every log message, throwable list and destination-alias registration, so logging calls
 * complete with no output. Every argument, null or not, is ignored and no state is kept.
 * Registering and unregistering aliases in any order therefore has no effect, and flush has
 * nothing buffered to write.
 */
package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.sandbox.AbstractLoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Noop Logging Delegate
 */
internal class NoopLoggingDelegate : AbstractLoggingDelegate() {

    override fun flush() {
        // NoOp
    }

    override fun log(
        logLevel: LogLevelType?,
        message: String?,
        additionalInfo: Map<String, Any>?
    ) {
        // NoOp
    }

    override fun logMultipleThrowables(
        logLevel: LogLevelType?,
        throwables: List<Throwable>?,
        additionalInfo: Map<String, Any>?
    ) {
        // NoOp
    }

    override fun registerAppDestinationAlias(assetAlias: String?) {
        // NoOp
    }


    override fun registerWidgetDestinationAlias(widgetId: String?, assetAlias: String?) {
        // NoOp
    }

    override fun unregisterAppDestinationAlias() {
        // NoOp
    }


    override fun unregisterWidgetDestinationAlias(widgetId: String?) {
        // NoOp
    }
}
