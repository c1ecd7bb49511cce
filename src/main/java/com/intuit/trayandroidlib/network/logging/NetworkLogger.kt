/*
 * Turns API outcomes into key-value maps and passes them to the sandbox through the Logger base
 * class's delegateToSandbox. Successes log at info level and failures at error level, both with
 * event, status, eventId (the URL) and intuit_tid. Exceptions log only their error text.
 */
package com.intuit.trayandroidlib.network.logging

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.trayandroidlib.logging.Logger

class NetworkLogger(sandbox: ISandbox) : Logger(sandbox), NetworkLoggerInterface {

    override fun logApiSuccess(code: Int, url: String, intuitTid: String?) {
        delegateToSandbox(LogLevelType.info, map = mutableMapOf(
            "event"  to NETWORK_EVENT,
            "status" to code.toString(),
            "eventId" to url,
            INTUIT_TID to (intuitTid ?: "")))
    }

    override fun logApiError(code: Int, url: String,intuitTid: String?, message: String) {
        delegateToSandbox(LogLevelType.error, map = mutableMapOf(
            "event"  to NETWORK_EVENT,
            "status" to code.toString(),
            "eventId" to url,
            INTUIT_TID to (intuitTid ?: "")))
    }

    override fun logApiException(error: String) {
        delegateToSandbox(LogLevelType.error, map = mutableMapOf(API_EXCEPTION_ERROR_KEY to error))
    }

    companion object{
        private const val NETWORK_EVENT = "networkCall"
        private const val API_EXCEPTION_ERROR_KEY = "exception"
        private const val INTUIT_TID = "intuit_tid"
    }
}
