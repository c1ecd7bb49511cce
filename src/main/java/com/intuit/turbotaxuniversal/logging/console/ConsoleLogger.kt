package com.intuit.turbotaxuniversal.logging.console

import android.util.Log
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface

/**
 * This class is used to handle console logs from all kinds of modules.
 */

class ConsoleLogger : LoggerInterface {
    /**
     * Called to log A log message.
     *
     * @param level     The level to be logged for example Logger.Level.DEBUG.
     * @param tag       The message tag.
     * @param msg       The log message.
     * @param params    The parameters to be logged.
     * @param exception The error to be logged.
     */
    override fun log(
        level: Logger.Level,
        tag: String,
        msg: String,
        params: Map<String, String>?,
        exception: Throwable?,
        type: Logger.Type?
    ) {
        // An empty message is dropped entirely, even when an exception or params are given; the
        // interface default for msg is "", so such calls write nothing to the console.
        if (msg.isNotEmpty()) {
            // A null params map prints as "params=null", so the suffix is always present.
            val logMessage = "$msg, params=$params"
            when (level) {
                Logger.Level.FATAL -> Log.wtf(tag, logMessage, exception)
                Logger.Level.ERROR -> Log.e(tag, logMessage, exception)
                Logger.Level.WARNING -> Log.w(tag, logMessage, exception)
                // TELEMETRY has no console level of its own and is written at info level; type is
                // ignored here.
                Logger.Level.INFO, Logger.Level.TELEMETRY -> Log.i(tag, logMessage, exception)
                Logger.Level.DEBUG -> Log.d(tag, logMessage, exception)
            }
        }
    }
}
