/*
 * Receives a request's outcome already split by kind of failure. Each failure carries the status
 * code, message, network time in milliseconds and transaction id.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload

interface NetworkResponseCallback {
    fun onResponseReceived(response: StringNetworkResponse)
    /**
     * Server errors also pass the parsed error body, which may be null.
     */
    fun onServerError(
            statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String,
            errorResponse: ErrorResponsePayload?
    )

    fun onAuthError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String)
    fun onNetworkError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String)

    /**
     * Like server errors, client errors pass an error body that may be null.
     */
    fun onClientError(
            statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String,
            errorResponse: ErrorResponsePayload?
    )

    fun onTimeOutError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String)
    fun onMalformedUrlError(
            statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String
    )

    /**
     * Unlike the other failures, no-network passes no status, timing or transaction id.
     */
    fun onNoNetwork()
}
