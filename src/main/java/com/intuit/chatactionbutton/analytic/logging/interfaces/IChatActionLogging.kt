/*
 * Declares the logging contract: init receives the host's logging and context delegates, and
 * logEvent sends a named event at a level with optional parameters.
 */
package com.intuit.chatactionbutton.analytic.logging.interfaces

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

import java.util.HashMap

/**
 * Interface for logging CAB events
 */
interface IChatActionLogging {

    fun init(loggingDelegate: ILoggingDelegate, contextDelegate: IContextDelegate)

    fun logEvent(logType: LogLevelType, eventName: String, params: HashMap<String, Any> = hashMapOf(), isConsoleLog: Boolean = false)
}
