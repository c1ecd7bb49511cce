package com.intuit.triton.utilities

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.network.NetworkErrorTypes

/***
 * Logger interface
 */
interface WidgetLogger {

    /***
     * Log an object of type LOGEVENT
     */
    fun log(type: LogLevelType, logEvent: LogEvent)

    /**
     * Log a network error
     */
    fun logNetworkError(type: LogLevelType, requestTag: String, networkErrorType: NetworkErrorTypes?, statusCode: Int,
                        fullMessage : String, networkTimeMs : Long, errorCode: String? = "N/A", isRecoverable : Boolean = false,
                        transactionId : String? = ""
    )

    /**
     * Log a network call
     */
    fun logNetworkInfo(statusCode: Int, requestTag: String, networkTimeMs : Long, transactionId : String)

    /**
     * Logging a flow event
     */
    fun logFlowEvent(
            type: LogLevelType,
            message: String,
            appName : String? = null,
            workflowId: String? = null,
            experienceId: String? = null,
            contextId: String? = null,
            contextType : String? = null,
            messageDetail: String? = null,
            additionalInfo : Map<String, Any>? = mutableMapOf()
    )

    /**
     * Called when the logger is destroyed
     */
    fun onDestroy()
}
