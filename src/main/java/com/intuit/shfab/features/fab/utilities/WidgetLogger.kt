/*
 * Contract for widget loggers: a generic LogEvent entry point, convenience calls for flow
 * messages, network errors and network successes, and an onDestroy hook.
 */
package com.intuit.shfab.features.fab.utilities

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.network.constants.NetworkErrorTypes

/**
 * Interface to implement for logging events.
 */
interface WidgetLogger {
    fun log(type: LogLevelType, logEvent: LogEvent)

    fun logFlowEvent(
        logLevel: LogLevelType,
        message: String,
        appName: String? = null,
        messageDetail: String? = null,
        additionalInfo: Map<String, Any> = mutableMapOf()
    )

    /**
     * When callers omit them, the defaults give errorCode "N/A", a non-recoverable error and an
     * empty transactionId.
     */
    fun logNetworkError(
        type: LogLevelType,
        requestTag: String,
        networkErrorType: NetworkErrorTypes?,
        statusCode: Int,
        fullMessage: String?,
        networkTimeMs: Long,
        errorCode: String? = "N/A",
        isRecoverable: Boolean = false,
        transactionId: String = ""
    )

    fun logNetworkInfo(
        statusCode: Int,
        requestTag: String,
        networkTimeMs: Long,
        transactionId: String
    )

    fun onDestroy()
}
