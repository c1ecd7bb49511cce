package com.intuit.se.response_history_android.utils

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * Logs through the sandbox's logging delegate; with no sandbox or delegate nothing is logged.
 */
object LogHelper {

    fun log(sandbox: ISandbox?, level: LogLevelType, message: String, attributes: Map<String, Any>?) {
        sandbox?.loggingDelegate?.log(level, message, HashMap(attributes ?: emptyMap()))
    }

    /**
     * The message is ERROR_STATUS_MSG with the service suffix (for example "_DOS"), the error code
     * one of Constants.ErrorTypes.
     */
    fun logErrors(sandbox: ISandbox?, @Constants.ErrorTypes error: Int, service: String) {
        log(sandbox, LogLevelType.error, Constants.ERROR_STATUS_MSG + service, mapOf("errorCode" to error))
    }
}
