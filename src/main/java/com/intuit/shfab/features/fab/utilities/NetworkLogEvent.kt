/*
 * Network log event that extends LogEvent with the call name, error type, latency, status code,
 * recoverability and error code, and flattens all of it into a string map. The secondary
 * constructor derives the message from the call details and then fills the network fields, which
 * the primary constructor leaves null. toDictionary merges additionalInfo with the standard keys
 * and turns every value into a string.
 */
package com.intuit.shfab.features.fab.utilities

import com.intuit.shfab.features.fab.network.constants.NetworkErrorTypes

class NetworkLogEvent(
    message: String,
    appName: String? = null,
    messageDetail: String? = null,
    additionalInfo: Map<String, Any> = mutableMapOf()
) : LogEvent(message, appName, messageDetail, additionalInfo) {
    /**
     * Builds the message from the call details: for example, networkCall "getUser" with no
     * errorType and status 404 gives "getUser_404". appName stays null because it is not passed
     * on.
     */
    constructor(
        messageDetail: String,
        networkCall: String? = "",
        errorType: NetworkErrorTypes?,
        latency: Long?,
        statusCode: Int,
        isRecoverable: Boolean?,
        errorCode: String? = "N/A",
        additionalInfo: Map<String, Any> = mutableMapOf()
    ) : this(
        message = buildMessage(
            networkCall = networkCall,
            errorType = errorType,
            statusCode = statusCode,
            errorCode = errorCode
        ),
        messageDetail = messageDetail,
        additionalInfo = additionalInfo
    ) {
        // These assignments run after the property initializers below, so they are what replaces
        // the null defaults.
        this.networkCall = networkCall
        this.errorType = errorType
        this.latency = latency
        this.statusCode = statusCode
        this.isRecoverable = isRecoverable
        this.errorCode = errorCode
    }

    override var message: String = message

    override var appName: String? = appName

    override var messageDetail: String? = messageDetail

    override var additionalInfo: Map<String, Any> = additionalInfo

    var networkCall: String? = null

    var errorType: NetworkErrorTypes? = null

    var latency: Long? = null

    var statusCode: Int? = null

    var isRecoverable: Boolean? = null

    var errorCode: String? = null

    override fun toDictionary(): Map<String, String> {
        val logDict = mutableMapOf<String, Any?>().apply {
            put("appName", appName)
            put("widgetId", widgetId)
            put("source", source)
            put("messageDetail", messageDetail)
            put("networkCall", networkCall)
            put("latency", latency?.toString())
            put("statusCode", statusCode.toString())
            put("errorCode", errorCode)
            put("isRecoverable", isRecoverable.toString())
            put("errorType", errorType?.rawValue.orEmpty())
            put("message", message)
        }
        // Keys from logDict override same-named additionalInfo keys. Null values become the text
        // "null", except errorType, which becomes an empty string.
        return (additionalInfo + logDict).mapValues { it.value.toString() }
    }

    companion object {
        private fun buildMessage(
            networkCall: String?,
            errorType: NetworkErrorTypes?,
            statusCode: Int,
            errorCode: String?
        ): String {
            return if (errorType == null) {
                "${networkCall}_${statusCode}"
            } else {
                "${networkCall}_${errorType.rawValue}_${statusCode}_${errorCode}"
            }
        }
    }
}
