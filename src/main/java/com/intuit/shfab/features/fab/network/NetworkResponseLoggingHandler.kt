/*
 * Contract for network logging: onError logs a failure and maps it into a ResultWrapper using the
 * caller's recoverability predicate, and onSuccess logs a completed response.
 */
package com.intuit.shfab.features.fab.network

import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResultWrapper

import okhttp3.Response

interface NetworkResponseLoggingHandler {
    fun onError(error: Throwable, networkResponse: StringNetworkResponse? = null, isRecoverable: (HttpError) -> Boolean): ResultWrapper<Nothing, HttpError>
    fun onSuccess(response: Response, requestTag: String, latency: Long, transactionId: String)
}
