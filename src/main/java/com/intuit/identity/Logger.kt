package com.intuit.identity

import android.os.Debug
import com.intuit.spc.authorization.handshake.internal.LogUtil
import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The Logger class implements controlled logging for the AuthenticationService.
 *
 * By default, a listener is not attached to the Logger. Log messages are forwarded
 * to a listener only once one is attached.
 */
object Logger {
    /**
     * Tag shared by every log call that goes through the convenience methods.
     */
    private var LOG_TAG = "Authorization"

    @JvmStatic
    fun getInstance(): Logger {
        return this
    }

    private var listener: Listener? = null
    /**
     * NONE by default, so nothing below the debugger-only error and warning path is printed until
     * a level is set.
     */
    var logLevel = LogLevel.NONE

    /**
     * Whether logging through [LogUtil] is enabled, backed by [LogUtil.LOG]
     */
    var isLoggingEnabled: Boolean
        get() = LogUtil.LOG
        set(isEnabled) { LogUtil.LOG = isEnabled }

    /**
     * Log message levels
     */
    enum class LogLevel {
        /**
         * Order matters: isLoggable compares ordinals, so a later level includes every earlier
         * one, and SENSITIVE enables everything.
         */
        NONE, ERROR, WARN, INFO, DEBUG, VERBOSE, SENSITIVE
    }

    /**
     * Logging event listener
     */
    interface Listener {
        /**
         * Logging event received.
         *
         * @param logLevel The log level.
         * @param message The log message.
         * @param error Optional error.
         */
        fun log(logLevel: LogLevel, message: String, error: Throwable?)
    }

    /**
     * Logs exception
     */
    fun log(ex: Throwable?) {
        if (ex != null) {
            logError(ex)
        }
    }

    /**
     * Logs error
     */
    fun logError(message: String?) {
        log(LOG_TAG, LogLevel.ERROR, message)
    }

    /**
     * Logs warning
     */
    fun logWarn(message: String?) {
        log(LOG_TAG, LogLevel.WARN, message)
    }

    /**
     * Logs information
     */
    fun logInfo(message: String?) {
        log(LOG_TAG, LogLevel.INFO, message)
    }

    /**
     * Logs debug
     */
    fun logDebug(message: String?) {
        log(LOG_TAG, LogLevel.DEBUG, message)
    }

    /**
     * Logs verbose
     */
    fun logVerbose(message: String?) {
        log(LOG_TAG, LogLevel.VERBOSE, message)
    }

    /**
     * Logs execution of the method that called this function
     */
    fun logMethod(vararg objects: Any?) {
        // Skip the stack walk entirely when INFO is not enabled, since building the message is the
        // costly part.
        if (!isLoggable(LogLevel.INFO)) {
            return
        }
        val sb = StringBuilder()
        val current = Thread.currentThread().stackTrace
        if (current.size >= 4) {
            // Index 3 skips getStackTrace, this function and the thread frame to land on the
            // method that called logMethod.
            val element = current[3]
            var method = element.methodName
            if ("<init>".equals(method, ignoreCase = true)) {
                val className = element.className
                // Constructors report as "<init>", so the simple class name is prefixed, e.g.
                // "Foo<init>".
                method = className.substring(className.lastIndexOf(".") + 1) + method
            }
            sb.append(method)
        } else {
            sb.append("<Unknown method>")
        }
        sb.append(" -")
        var index = 0
        // Arguments are read as key/value pairs; an odd count throws on the missing value and a
        // non-String key throws a cast error.
        while (index < objects.size) {
            val key = objects[index] as String
            val value = objects[index + 1]
            sb.append(" $key: '$value'")
            index += 2
        }
        logInfo(sb.toString())
    }

    fun logSensitive(message: String?) {
        log(LOG_TAG, LogLevel.SENSITIVE, message)
    }

    /**
     * With logLevel WARN, WARN and ERROR pass but INFO does not, because 2 >= 3 is false.
     */
    fun isLoggable(newLogLevel: LogLevel): Boolean {
        return logLevel.ordinal >= newLogLevel.ordinal
    }

    private fun logError(error: Throwable) {
        log(LOG_TAG, LogLevel.ERROR, error.message, error)
    }

    /**
     * Log a message to the attached logging listener.
     *
     *
     * The message is ignored if the requested [LogLevel] is less than
     * the [Logger].[logLevel].
     *
     * @param logLevel   the requested [LogLevel]
     * @param logMessage the desired message
     * @param error      a [Throwable][Exception] if available.
     */
    fun log(
        logTag: String,
        logLevel: LogLevel,
        logMessage: String?,
        error: Throwable? = null) {
        val logMessage = logMessage ?: "No message"

        // save off the log message
        FlightRecorder.recordLogMessage(logLevel.name, logMessage)
        try {
            if (error != null) {
                val stringWriter = StringWriter()
                error.printStackTrace(PrintWriter(stringWriter))
                FlightRecorder.recordLogMessage(logLevel.name, stringWriter.toString())
            }

            // Errors and warnings reach logcat and the listener whenever a debugger is attached,
            // regardless of logLevel, so with logging enabled they can appear twice.
            if (logLevel == LogLevel.ERROR || logLevel == LogLevel.WARN) {
                if (Debug.isDebuggerConnected()) {
                    LogUtil.e(logTag, logMessage)
                    logListener(logLevel, logMessage, error)
                }
            }

            if (!isLoggable(logLevel)) {
                return
            }

            when (logLevel) {
                LogLevel.ERROR -> {
                    LogUtil.e(logTag, logMessage, error)
                    logListener(logLevel, logMessage, error)
                }
                LogLevel.WARN -> {
                    LogUtil.w(logTag, logMessage)
                    logListener(logLevel, logMessage, error)
                }
                LogLevel.INFO -> {
                    LogUtil.i(logTag, logMessage)
                    logListener(logLevel, logMessage, error)
                }
                LogLevel.DEBUG -> {
                    LogUtil.d(logTag, logMessage)
                    logListener(logLevel, logMessage, error)
                }
                LogLevel.VERBOSE -> {
                    LogUtil.v(logTag, logMessage)
                    logListener(logLevel, logMessage, error)
                }
                // Sensitive messages go out at verbose priority; only a logLevel of SENSITIVE lets
                // them through.
                LogLevel.SENSITIVE -> {
                    LogUtil.v(logTag, logMessage)
                    logListener(logLevel, logMessage, error)
                }
                else -> {
                }
            }
        } catch (logLogException: Exception) {
            // if logging fails, log the failure itself and still notify the listener of the original message
            LogUtil.e(logTag, logLogException.message ?: "No message", logLogException)
            // The listener still receives the original message even if writing to logcat failed.
            logListener(logLevel, logMessage, error)
        }
    }

    /**
     * Sets [Listener] for the [Logger].
     *
     * @param newListener the new [Logger.Listener]
     */
    fun setListener(newListener: Listener) {
        listener = newListener
    }

    /**
     * The listener stays attached until replaced; there is no call to clear it.
     */
    private fun logListener(logLevel: LogLevel, message: String, error: Throwable?) {
        if (listener != null) {
            listener?.log(logLevel, message, error)
        }
    }
}
