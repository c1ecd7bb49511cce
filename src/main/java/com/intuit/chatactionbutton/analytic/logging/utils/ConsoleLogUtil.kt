/*
 * Sends debug messages to two places: ChatActionLogging, as console events whose name carries the
 * message, and Timber under the ChatAction tag at the chosen priority. The map and tag overloads
 * both end in the single-message overload, which does all the work.
 */
package com.intuit.chatactionbutton.analytic.logging.utils

import android.util.Log
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging
import timber.log.Timber

internal class ConsoleLogUtil {

    private val TAG = "ChatAction"

    /**
     * Starts as true and nothing here changes it, so every call logs.
     */
    private var logActive = true

    fun log(tag: String, params: HashMap<String, Any?>?, type: Int = Log.DEBUG) {
        // A null map still logs, because toString on a null value gives "null".
        if (logActive) log(tag, params.toString(), type)
    }

    fun log(tag: String, message: String, type: Int = Log.DEBUG) {
        log("$tag : $message", type)
    }

    fun log(message: String, type: Int = Log.DEBUG) {
        if (logActive) {
            // Always sent at info level whatever type is passed; for message "x" the event name
            // becomes CHATACTION_CONSOLE_LOGS:x.
            ChatActionLogging.logEvent(logType = LogLevelType.info,
                eventName = getLogEvent("CHATACTION_CONSOLE_LOGS", message),
                isConsoleLog = true
            )

            // Any priority not listed, such as Log.ASSERT, falls back to debug.
            when (type) {
                Log.VERBOSE -> Timber.tag(TAG).v(message)
                Log.DEBUG -> Timber.tag(TAG).d(message)
                Log.INFO -> Timber.tag(TAG).i(message)
                Log.WARN -> Timber.tag(TAG).w(message)
                Log.ERROR -> Timber.tag(TAG).e(message)
                else -> Timber.tag(TAG).d(message)
            }
        }
    }
}
