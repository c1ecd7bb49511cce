/*
 * Defines the contract for recording screen views and leveled, named events with optional
 * parameters.
 */
package com.intuit.smartlook.analytics.logging.interfaces

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import java.util.HashMap

interface ISmartlookLogging {
    fun logScreen(screenName: String)

    /**
     * Callers may omit the last two arguments; they default to an empty map and false.
     */
    fun logEvent(
        logType: LogLevelType,
        eventName: String,
        params: HashMap<String, Any> = hashMapOf(),
        isConsoleLog: Boolean = false
    )
}
