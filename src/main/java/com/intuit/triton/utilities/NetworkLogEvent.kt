/*
 * Extends the base log event with network-call details. One constructor builds a plain event whose
 * network fields are all null; the other derives the message from the call name, error type,
 * status code and error code. toDictionary merges everything into a map of strings for logging.
 */
package com.intuit.triton.utilities

import com.intuit.triton.network.NetworkErrorTypes

class NetworkLogEvent : LogEvent {
    var networkCall: String?
    var errorType: NetworkErrorTypes?
    var latency: Long?
    var statusCode: Int?
    var isRecoverable: Boolean?
    var errorCode: String?

    constructor(
        message: String,
        appName: String? = null,
        workflowId: String? = null,
        experienceId: String? = null,
        contextId: String? = null,
        contextType: String? = null,
        messageDetail: String? = null,
        additionalInfo: MutableMap<String, Any> = mutableMapOf()
    ) : super(message, appName, workflowId, experienceId, contextId, contextType, messageDetail, additionalInfo) {
        // These assignments repeat what the superclass constructor already set from the same
        // arguments.
        this.message = message
        this.appName = appName
        this.workflowId = workflowId
        this.experienceId = experienceId
        this.contextId = contextId
        this.contextType = contextType
        this.messageDetail = messageDetail
        this.additionalInfo = additionalInfo
        // In this form every network field is null and appears as "null" in toDictionary.
        this.networkCall = null
        this.errorType = null
        this.latency = null
        this.statusCode = null
        this.errorCode = null
        this.isRecoverable = null
    }

    /**
     * Example: networkCall "getUser", an error type whose rawValue is "timeout", status 504 and
     * default errorCode give "getUser_timeout_504_N/A"; with a null errorType the message is just
     * "getUser_504".
     */
    constructor(
        messageDetail: String,
        networkCall: String = "",
        errorType: NetworkErrorTypes?,
        latency: Long?,
        statusCode: Int,
        isRecoverable: Boolean?,
        errorCode: String = "N/A",
        additionalInfo: MutableMap<String, Any> = mutableMapOf()
    ) : super(
        message = errorType?.let { "$networkCall" + "_" + errorType.rawValue + "_" + statusCode + "_" + errorCode } ?: "${networkCall}_${statusCode}",
        messageDetail = messageDetail,
        additionalInfo = additionalInfo
    ) {
        this.networkCall = networkCall
        this.errorType = errorType
        this.latency = latency
        this.statusCode = statusCode
        this.isRecoverable = isRecoverable
        this.errorCode = errorCode
    }

    /**
     * Fixed keys sit on the right of +, so they overwrite any same-named key in additionalInfo.
     * Every value goes through toString, so null fields become the text "null", except errorType,
     * which becomes an empty string.
     */
    override fun toDictionary(): Map<String, String> =
        (additionalInfo + mapOf(
            "workflowId" to workflowId,
            "experienceId" to experienceId,
            "contextId" to contextId,
            "contextType" to contextType,
            "appName" to appName,
            "widgetId" to widgetId,
            "widgetVersion" to widgetVersion,
            "source" to source,
            "messageDetail" to messageDetail,
            "networkCall" to networkCall,
            "latency" to latency?.toString(),
            "statusCode" to statusCode.toString(),
            "errorCode" to errorCode,
            "isRecoverable" to isRecoverable.toString(),
            "errorType" to (errorType?.rawValue.orEmpty()),
            "message" to message
        ))
            .mapValues { entry ->
                entry.value.toString()
            }
}
