/*
 * Tags each request with a random tracking id header, sends it and measures the round trip. A
 * response with a non-2xx status has its body replaced by JSON built by StringNetworkResponse from
 * the response, request tag and tracking id. A successful response is reported to the logging
 * handler and returned unchanged.
 */
package com.intuit.singlehelpinteractivepanel.network.interceptor

import com.google.gson.Gson
import com.intuit.singlehelpinteractivepanel.network.NetworkResponseLoggingHandler
import com.intuit.singlehelpinteractivepanel.network.StringNetworkResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.UUID

/**
 * Interceptor class to intercept responses and update any responses with errors
 * creates a StringNetworkResponse object accordingly will all necessary meta data
 */
class NetworkInterceptor(private val responseHandler: NetworkResponseLoggingHandler) : Interceptor {

    private val gson = Gson()
    private val mediaType = "application/json; charset=utf-8".toMediaType()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //request tag extracted from headers
        val requestTag = request.headers["request-tag"] ?: "UNKNOWN_TAG"
        val trackingId = UUID.randomUUID().toString()
        val trackedRequest = request.newBuilder().addHeader("intuit_tid", trackingId).build()
        val response = chain.proceed(trackedRequest)
        // Milliseconds between sending the request and receiving the response headers.
        val duration = response.receivedResponseAtMillis - response.sentRequestAtMillis
        // For example, a 404 keeps its status code but gets the JSON body; unlike successes, it is
        // not passed to onSuccess.
        if (!response.isSuccessful) {
            val data =
                gson.toJson(StringNetworkResponse.toObj(response, requestTag, trackingId))
                    .toResponseBody(mediaType)
            // The original body is closed because it is being replaced, which releases the
            // underlying connection.
            response.body?.close()
            return response.newBuilder()
                .body(data)
                .build()
        }
        responseHandler.onSuccess(response, requestTag, duration, trackingId)
        return response
    }
}
