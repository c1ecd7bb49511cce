package com.intuit.singlehelpinteractivepanel.network

import com.intuit.singlehelpinteractivepanel.network.model.HttpError
import com.intuit.singlehelpinteractivepanel.network.model.ResultWrapper
import okhttp3.Response

/**
 * NetworkResponseLoggingHandler defines the interface for network response logging
 */
interface NetworkResponseLoggingHandler {

    /**
     * Called on successful network response
     *
     * @param response The response from the network call, as a raw okhttp3.Response
     * @param requestTag request tag
     * @param latency Latency for the network call
     * @param transactionId Transaction ID associated with the network call
     */
    fun onSuccess(response: Response, requestTag: String, latency: Long, transactionId: String)

    /**
     * Called on network call failure (onFailure or a wrongly formatted / error response)
     *
     * @param error The error thrown or error response
     * @param networkResponse Network response that includes additional data such as transaction id (optional)
     */
    fun onError(
        error: Throwable,
        networkResponse: StringNetworkResponse? = null,
        isRecoverable: Function1<HttpError, Boolean>
    ): ResultWrapper<Nothing, HttpError>

}
