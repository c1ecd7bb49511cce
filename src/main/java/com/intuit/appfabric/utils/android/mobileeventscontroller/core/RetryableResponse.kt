/*
 * Lists the error responses that count as retryable for a given API and connection type, and
 * classifies an exception against them.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.google.gson.Gson

enum class RetryableResponse(
    val response: String,
    val api: String,
    val connType: ConnectionType,
    val isICEErrorMessage: Boolean
) {
    CONNECTION_REFUSED("Connection refused", "connect", ConnectionType.WSS, false),
    UNAUTHORIZED("getStatus: 401 Unauthorized", "connect", ConnectionType.WSS, false),
    TOO_MANY_REQUEST("getStatus: 429 Too Many Requests", "connect", ConnectionType.WSS, false),
    NO_NETWORK("nodename nor servname provided, or not known", "connect", ConnectionType.WSS, false),
    SERVICE_UNAVAILABLE("getStatus: 503 Service Unavailable", "connect", ConnectionType.WSS, false),
    SERVICE_OVERLOAD("1011", "addTopic", ConnectionType.WSS, true),
    SERVER_ERROR("1013", "addTopic", ConnectionType.WSS, true);

    companion object {
        val gson = Gson()
        /**
         * Returns true when at least one entry matches both api and connType and its text matches
         * the error. Example: api "connect", WSS and message "getStatus: 503 Service Unavailable"
         * match SERVICE_UNAVAILABLE by substring.
         */
        fun isRetryable(api: String, connType: ConnectionType, error: Exception): Boolean {
            return !RetryableResponse.values().filter { response ->
                ((response.api == api && response.connType == connType)
                        && run {
                    // Entries flagged as ICE messages expect the exception message to be JSON
                    // whose errorCode equals the entry text exactly; any failure while parsing or
                    // reading it counts as no match.
                    if (response.isICEErrorMessage) {
                        try {
                            val iceErrorMessage = gson.fromJson(error.message, ICEErrorMessage::class.java)
                            iceErrorMessage.errorCode == response.response
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        // A null message becomes the text "null" here, so it matches no entry.
                        error.message.toString().contains(response.response)
                    }
                })
            }.isNullOrEmpty()
        }
    }
}
