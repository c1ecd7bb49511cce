/*
 * Forwards sandbox widget log calls to the app Logger, tagging each entry with the widgetId taken
 * from the log data; only log does any work, and the other delegate methods do nothing.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.Logger

object TTMLoggingDelegate : ILoggingDelegate {
    override fun log(logLevel: LogLevelType?, logMessage: String?, logData: Map<String, Any>?) {
        // A missing or non-String widgetId becomes "unknown".
        val widgetId = logData?.get("widgetId") as? String ?: "unknown"
        // A null message skips logging entirely, as does a null level below.
        logMessage?.let {
            // Values are turned into Strings via toString, so {widgetId=w1, count=3} is logged
            // under tag w1 with {count="3"}; widgetId is removed next so it is not logged twice.
            val cleanLogData = logData?.map { it.key to if (it.value is String) it.value as String else it.value.toString()}?.toMap()?.toMutableMap()
            cleanLogData?.remove("widgetId")
            // Every level goes to Logger.Type.ALL, and levels not listed here are dropped.
            logLevel?.let {logLevel ->
                when(logLevel) {
                    LogLevelType.fatal -> Logger.f(Logger.Type.ALL, widgetId, logMessage, cleanLogData)
                    LogLevelType.error -> Logger.e(Logger.Type.ALL, widgetId, logMessage, cleanLogData)
                    LogLevelType.warn -> Logger.w(Logger.Type.ALL, widgetId, logMessage, cleanLogData)
                    LogLevelType.info -> Logger.i(Logger.Type.ALL, widgetId, logMessage, cleanLogData)
                    LogLevelType.debug -> Logger.d(Logger.Type.ALL, widgetId, logMessage, cleanLogData)
                    else -> {
                        // Intentionally a no-op.
                    }
                }
            }
        }
    }

    override fun logMultipleThrowables(
        logLevel: LogLevelType?,
        throwables: MutableList<Throwable>?,
        additionalInfo: Map<String, Any>?
    ) {
        // Intentionally a no-op.
    }

    override fun flush() {
        // Intentionally a no-op.
    }

    override fun registerAppDestinationAlias(assetAlias: String?) {
        // Intentionally a no-op.
    }

    override fun registerWidgetDestinationAlias(widgetId: String?, assetAlias: String?) {
        // Intentionally a no-op.
    }

    override fun unregisterAppDestinationAlias() {
        // Intentionally a no-op.
    }

    override fun unregisterWidgetDestinationAlias(widgetId: String?) {
        // Intentionally a no-op.
    }

}
