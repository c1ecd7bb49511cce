/*
 * Adapts the RUM library's ILogger interface to the app shell Logger. Each of the four level
 * methods forwards to one private log function. That function drops anything below
 * lowestLevelToLog, prefixes the message with the tag, and sends it through
 * Logger.logWithAppSandbox at the matching LogLevelType, passing the extra info map through
 * unchanged.
 */
package com.intuit.uxfabric.performance.observability

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.Logger
import com.intuit.o11yrumandroid.performance.util.ILogger

class RUMLogger : ILogger {
    /**
     * This threshold is compared by Level.value in log(). Any level whose value is below INFO's is
     * dropped.
     */
    override val lowestLevelToLog = ILogger.Level.INFO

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

    private fun log(level: ILogger.Level, tag: String, msg: String, additionalInfo: MutableMap<String, Any>) {
        // Filtering depends on the numeric Level.value, not on the enum's declaration order.
        if (level.value < lowestLevelToLog.value) return

        // For example, tag "Net" and msg "sent" become "RealUserMonitor-Perf:[Net] sent". The tag
        // is also passed separately below.
        val loggedMessage = "RealUserMonitor-Perf:[$tag] $msg"
        when (level) {
            ILogger.Level.DEBUG -> Logger.logWithAppSandbox(tag, LogLevelType.debug, loggedMessage, additionalInfo)
            ILogger.Level.INFO -> Logger.logWithAppSandbox(tag, LogLevelType.info, loggedMessage, additionalInfo)
            ILogger.Level.WARN -> Logger.logWithAppSandbox(tag, LogLevelType.warn, loggedMessage, additionalInfo)
            ILogger.Level.ERROR -> Logger.logWithAppSandbox(tag, LogLevelType.error, loggedMessage, additionalInfo)
            else -> {} // Not supported
        }
    }
}
