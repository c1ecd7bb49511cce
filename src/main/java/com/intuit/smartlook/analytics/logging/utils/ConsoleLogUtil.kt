/*
 * Gates console logging behind one flag, which starts off and is changed only through setLogging.
 * The map and tag overloads reduce their input to a single message string and delegate to the
 * message overload. When the flag is on, that overload forwards the text to SmartlookLogging as a
 * console-log event and also writes it to Timber under one fixed tag at the requested priority.
 */
package com.intuit.smartlook.analytics.logging.utils

import android.util.Log
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import timber.log.Timber

object ConsoleLogUtil {

    private var logActive: Boolean = false

    private const val Smartlook_TAG = "Smartlook"

    fun setLogging(flag: Boolean = false) {
        logActive = flag
    }

    fun log(tag: String, params: Map<String, Any?>?, type: Int = Log.DEBUG) {
        if (logActive) {
            // A null params map becomes the text null through string templating.
            log("$tag", "$params", type)
        }
    }

    fun log(tag: String, message: String, type: Int = Log.DEBUG) {
        log("$tag : $message", type)
    }

    fun log(message: String, type: Int = Log.DEBUG) {
        if (logActive) {

            // Always sent at info level, whatever type is requested; type only chooses the Timber
            // priority below.
            SmartlookLogging.logEvent(
                LogLevelType.info,
                getLogEvent("SMARTLOOK_CONSOLE_LOGS", message),
                isConsoleLog = true
            )

            when (type) {
                Log.VERBOSE -> Timber.tag(Smartlook_TAG).v(message)
                Log.DEBUG -> Timber.tag(Smartlook_TAG).d(message)
                Log.INFO -> Timber.tag(Smartlook_TAG).i(message)
                Log.WARN -> Timber.tag(Smartlook_TAG).w(message)
                Log.ERROR -> Timber.tag(Smartlook_TAG).e(message)
                else -> Timber.tag(Smartlook_TAG).d(message)
            }
        }
    }
}
