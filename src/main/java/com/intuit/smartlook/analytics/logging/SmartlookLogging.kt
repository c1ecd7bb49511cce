/*
 * Fans every logging call out to the loggers returned by LoggingProvider, in list order. Setup
 * runs in two stages: preAuthInit passes the host's logging delegate to each logger, and
 * postAuthInit later passes the context delegate. Events enter through either logEvent overload:
 * the Map version drops null values and then calls the HashMap version. That version forwards the
 * event to each logger and may also write it to the console.
 */
package com.intuit.smartlook.analytics.logging

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.di.LoggingProvider
import com.intuit.smartlook.analytics.logging.interfaces.ISmartlookLogging
import com.intuit.smartlook.analytics.logging.interfaces.ISmartlookLoggingInit
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.logging.utils.toLogType

/***
 * This file is the main point of contact for all logging interfaces in the SDK
 */
object SmartlookLogging : ISmartlookLogging, ISmartlookLoggingInit {

    /**
     * Read once, when the object is first used; every later call iterates this same list.
     */
    private val mLoggingList = LoggingProvider.getLogging()

    override fun postAuthInit(contextDelegate: IContextDelegate) {
        // Each entry must also implement ISmartlookLoggingInit, or this cast throws
        // ClassCastException.
        mLoggingList.forEach { logging ->
            (logging as ISmartlookLoggingInit).postAuthInit(contextDelegate)
        }
    }

    override fun preAuthInit(loggingDelegate: ILoggingDelegate) {
        mLoggingList.forEach { logging ->
            (logging as ISmartlookLoggingInit).preAuthInit(loggingDelegate)
        }
    }

    override fun logEvent(
        logType: LogLevelType,
        eventName: String,
        params: HashMap<String, Any>,
        isConsoleLog: Boolean
    ) {
        mLoggingList.forEach { logging ->
            logging.logEvent(logType, eventName, params)
        }

        // ConsoleLogUtil runs only when isConsoleLog is false, after all loggers have received the
        // event.
        if (!isConsoleLog) {
            ConsoleLogUtil.log(eventName, params, logType.toLogType())
        }
    }

    /**
     * Takes the params as any map (the modules build HashMap<String, Any?>, HashMap<String, String>
     * or MutableMap); entries whose value is null are not logged.
     */
    fun logEvent(
        logType: LogLevelType,
        eventName: String,
        params: Map<String, Any?>,
        isConsoleLog: Boolean = false
    ) {
        // Example: {"a" to 1, "b" to null} becomes {"a" to 1}. An empty map yields an empty
        // HashMap, which is still logged.
        val nonNullParams = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) nonNullParams[key] = value }
        // The argument is a HashMap<String, Any>, so this call resolves to the override above
        // rather than recursing here.
        logEvent(logType, eventName, nonNullParams, isConsoleLog)
    }

    override fun logScreen(screenName: String) {
        mLoggingList.forEach { logging ->
            logging.logScreen(screenName)
        }
    }
}
