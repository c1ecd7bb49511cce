/*
 * Reports refund monitor failures to the shell at error level, with the event name passed through
 * as given.
 */
package com.intuit.turbotax.mobile.refundMonitor

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Sends refund monitor errors through the shell's logging delegate, tagged with the given widget id.
 */
class RefundMonitorLogger(
    private val widgetId: String,
    private val loggingDelegate: ILoggingDelegate
) : RefundMonitorLoggerInterface {

    companion object {
        private const val LOG_KEY_WIDGET_ID = "widgetId"
        private const val LOG_KEY_STATUS = "status"
        private const val LOG_KEY_ERROR_MESSAGE = "errorMessage"
        private const val VALUE_FAILURE = "failure"
    }

    /**
     * Every call sends the same three keys: status fixed to "failure", the message given, and the
     * widget id from construction.
     */
    override fun logError(event: String, errorMessage: String) {
        loggingDelegate.log(
            LogLevelType.error,
            event,
            mapOf(
                LOG_KEY_STATUS to VALUE_FAILURE,
                LOG_KEY_ERROR_MESSAGE to errorMessage,
                LOG_KEY_WIDGET_ID to widgetId
            )
        )
    }
}
