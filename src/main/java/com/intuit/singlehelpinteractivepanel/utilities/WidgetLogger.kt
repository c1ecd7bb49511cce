/*
 * Declares the logging contract a widget writes through: leveled log events, named flow events
 * with optional detail and extra key-value data, and timing and status records for network calls
 * that succeeded or failed.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.network.constants.NetworkErrorTypes

interface WidgetLogger {
    fun onDestroy()
    fun log(type: LogLevelType, logEvent: LogEvent)
    /**
     * Kotlin evaluates the additionalInfo default on each call, so a caller that omits it gets its
     * own empty map.
     */
    fun logFlowEvent(
        type: LogLevelType,
        message: String,
        appName: String? = null,
        messageDetail: String? = null,
        additionalInfo: MutableMap<String, Any> = mutableMapOf()
    )

    fun logNetworkInfo(
        statusCode: Int,
        requestTag: String,
        networkTimeMs: Long,
        transactionId: String
    )

    /**
     * Only the level, tag, error kind, status, message and timing are required; errorCode defaults
     * to "N/A" and isRecoverable to false.
     */
    fun logNetworkError(
        type: LogLevelType,
        requestTag: String,
        networkErrorType: NetworkErrorTypes,
        statusCode: Int,
        fullMessage: String,
        networkTimeMs: Long,
        errorCode: String = "N/A",
        isRecoverable: Boolean = false,
        transactionId: String = ""
    )
}
