/*
 * Fills in conversation context on each log event and forwards it to the sandbox. The three typed
 * methods build a NetworkLogEvent or FlowLogEvent and pass it through log, so all of them share
 * the same defaults and the same destroyed check. log changes the given event in place, filling
 * each null id from inputParams or the stored session id, then sends the message with the event's
 * dictionary form.
 */
package com.intuit.triton.utilities

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.model.InputParams
import com.intuit.triton.network.NetworkErrorTypes

/**
 * [WidgetLogger] that writes each event to the sandbox's logging delegate. Events carry the ids
 * of the conversation they belong to: fields the caller leaves null are taken from [inputParams],
 * and the session id is the last one given to [setSessionId]. Nothing is logged after
 * [onDestroy].
 */
class TritonWidgetLogger(
    private val sandbox: ISandbox,
    private val inputParams: InputParams,
) : WidgetLogger {

    /**
     * Null until setSessionId is called; events logged before that carry no session id unless they
     * set one themselves.
     */
    private var sessionId: String? = null

    /**
     * Set once by onDestroy and never reset.
     */
    private var destroyed = false

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    override fun log(type: LogLevelType, logEvent: LogEvent) {
        if (destroyed) return
        // Values the caller set win; only null fields are filled, and the event is changed in
        // place, so a reused event keeps them.
        logEvent.appName = logEvent.appName ?: inputParams.name
        logEvent.workflowId = logEvent.workflowId ?: inputParams.workflowId
        logEvent.experienceId = logEvent.experienceId ?: inputParams.experienceId
        logEvent.contextId = logEvent.contextId ?: inputParams.contextId
        logEvent.contextType = logEvent.contextType ?: inputParams.contextType
        logEvent.sessionId = logEvent.sessionId ?: sessionId
        // The safe call drops the event when the sandbox has no logging delegate.
        sandbox.loggingDelegate?.log(type, logEvent.message, logEvent.toDictionary())
    }

    override fun logNetworkError(
        type: LogLevelType,
        requestTag: String,
        networkErrorType: NetworkErrorTypes?,
        statusCode: Int,
        fullMessage: String,
        networkTimeMs: Long,
        errorCode: String?,
        isRecoverable: Boolean,
        transactionId: String?,
    ) {
        // A null errorCode is logged as "N/A" and a null transactionId as "" in additionalInfo.
        log(
            type,
            NetworkLogEvent(
                messageDetail = fullMessage,
                networkCall = requestTag,
                errorType = networkErrorType,
                latency = networkTimeMs,
                statusCode = statusCode,
                isRecoverable = isRecoverable,
                errorCode = errorCode ?: "N/A",
                additionalInfo = mutableMapOf(TRANSACTION_ID to (transactionId ?: "")),
            ),
        )
    }

    override fun logNetworkInfo(statusCode: Int, requestTag: String, networkTimeMs: Long, transactionId: String) {
        // Successful calls are always logged at info level, with no error type and a null
        // isRecoverable.
        log(
            LogLevelType.info,
            NetworkLogEvent(
                messageDetail = "",
                networkCall = requestTag,
                errorType = null,
                latency = networkTimeMs,
                statusCode = statusCode,
                isRecoverable = null,
                additionalInfo = mutableMapOf(TRANSACTION_ID to transactionId),
            ),
        )
    }

    override fun logFlowEvent(
        type: LogLevelType,
        message: String,
        appName: String?,
        workflowId: String?,
        experienceId: String?,
        contextId: String?,
        contextType: String?,
        messageDetail: String?,
        additionalInfo: Map<String, Any>?,
    ) {
        // A null additionalInfo becomes an empty map; toMutableMap copies it, so the event never
        // shares the caller's map.
        log(
            type,
            FlowLogEvent(
                message = message,
                appName = appName,
                workflowId = workflowId,
                experienceId = experienceId,
                contextId = contextId,
                contextType = contextType,
                messageDetail = messageDetail,
                additionalInfo = additionalInfo.orEmpty().toMutableMap(),
            ),
        )
    }

    override fun onDestroy() {
        // From here on, every log method returns without sending anything.
        destroyed = true
    }

    private companion object {
        const val TRANSACTION_ID = "transactionId"
    }
}
