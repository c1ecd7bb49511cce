/*
 * Defines the contract for turning a failed call into a ResultWrapper and for logging a successful
 * response; onError leaves it to the caller to decide which HttpErrors count as recoverable.
 */
package com.intuit.triton.network

import com.intuit.triton.model.HttpError
import com.intuit.triton.model.ResultWrapper
import okhttp3.Response

interface NetworkResponseLoggingHandler {
    fun onError(
        error: Throwable,
        networkResponse: StringNetworkResponse? = null,
        isRecoverable: (HttpError) -> Boolean
    ): ResultWrapper<Nothing, HttpError>

    fun onSuccess(
        response: Response,
        requestTag: String,
        latency: Long,
        transactionId: String,
    )
}
