/*
 * Adapts the tracing library's ILogger to AppShell logging. Each of d, i, w and e hands its level
 * to one private log method. That method drops levels below lowestLevelToLog, adds a fixed prefix
 * and the caller's tag to the message, and calls Logger.logWithAppSandbox with the matching
 * LogLevelType.
 */
package com.intuit.uxfabric.performance.observability

import com.intuit.android.fci.otel.util.ILogger
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.Logger

/**
 * ObservabilityLogger implements a logger to log Observability data layer logs to Appshell Logging.
 */
class ObservabilityLogger : ILogger {
    /**
     * This is fixed at INFO, so log discards any level whose value is below INFO's value.
     */
    override val lowestLevelToLog: ILogger.Level
        get() = ILogger.Level.INFO

    override fun d(tag: String, message: String, additionalInfo: MutableMap<String, Any>) {
        log(ILogger.Level.DEBUG, tag, message, additionalInfo)
    }

    override fun i(tag: String, message: String, additionalInfo: MutableMap<String, Any>) {
        log(ILogger.Level.INFO, tag, message, additionalInfo)
    }

    override fun w(tag: String, message: String, additionalInfo: MutableMap<String, Any>) {
        log(ILogger.Level.WARN, tag, message, additionalInfo)
    }

    override fun e(tag: String, message: String, additionalInfo: MutableMap<String, Any>) {
        log(ILogger.Level.ERROR, tag, message, additionalInfo)
    }

    private fun log(
        level: ILogger.Level,
        tag: String,
        message: String,
        additionalInfo: Map<String, Any>
    ) {
        if (level.value < lowestLevelToLog.value) { return }
        val loggerTag = "RealUserMonitor-FCI:"
        // For example, tag "Net" and message "sent" become "RealUserMonitor-FCI:[Net] sent".
        val msg = "[$tag] $message"
        // Only the four known levels are forwarded; any other level is silently dropped.
        when (level) {
            ILogger.Level.DEBUG ->
                Logger.logWithAppSandbox(tag, LogLevelType.debug, loggerTag + msg, additionalInfo)
            ILogger.Level.INFO ->
                Logger.logWithAppSandbox(tag, LogLevelType.info, loggerTag + msg, additionalInfo)
            ILogger.Level.WARN ->
                Logger.logWithAppSandbox(tag, LogLevelType.warn, loggerTag + msg, additionalInfo)
            ILogger.Level.ERROR ->
                Logger.logWithAppSandbox(tag, LogLevelType.error, loggerTag + msg, additionalInfo)
            else -> { /*Do Nothing*/ }
        }
    }
}
