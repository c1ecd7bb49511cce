/*
 * Fans each logging call out to every logger in LoggingProvider.chatActionLoggingList, in list
 * order. The list is read once, when this object is first initialised.
 */
package com.intuit.chatactionbutton.analytic.logging

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.di.LoggingProvider
import com.intuit.chatactionbutton.analytic.logging.interfaces.IChatActionLogging

object ChatActionLogging:IChatActionLogging {
    private val mLoggingList = LoggingProvider.chatActionLoggingList
    override fun logEvent(
        logType: LogLevelType,
        eventName: String,
        params: HashMap<String, Any>,
        isConsoleLog: Boolean
    ) {
        // isConsoleLog is not forwarded; each logger receives only level, name and params.
        for (logging in mLoggingList) {
            logging.logEvent(logType, eventName, params)
        }
    }

    override fun init(loggingDelegate: ILoggingDelegate, contextDelegate: IContextDelegate) {
        // init has to reach every logger before events are logged so that each one holds its
        // delegates.
        for (logging in mLoggingList) {
            logging.init(loggingDelegate, contextDelegate)
        }
    }
}
