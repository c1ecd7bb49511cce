/*
 * Tags each request with a fresh random id under the intuit_tid header and passes it on. It then
 * looks at the response. Successful responses go to the logging handler with their tag, round-trip
 * time and id. Failed ones get their body swapped for JSON made from StringNetworkResponse.toObj.
 */
package com.intuit.triton.network.interceptors

import com.google.gson.Gson
import com.intuit.triton.network.NetworkResponseLoggingHandler
import com.intuit.triton.network.StringNetworkResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.UUID

/**
 * Network call interceptor that reports successful responses to the handler and
 * replaces the body of failed responses with a JSON description.
 */
class NetworkInterceptor(
    private val responseHandler: NetworkResponseLoggingHandler
) : Interceptor {

    private val gson = Gson()
    private val mediaType = "application/json; charset=utf-8".toMediaType()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Callers set request-tag to label the call. If it is missing, the label is UNKNOWN_TAG.
        val tag = request.headers["request-tag"] ?: "UNKNOWN_TAG"
        val requestId = UUID.randomUUID().toString()
        val taggedRequest = request.newBuilder().addHeader("intuit_tid", requestId).build()

        return chain.proceed(taggedRequest).also {
            // This is the gap between OkHttp's send and receive timestamps, for example 1500 and
            // 1820 give 320 ms.
            val roundTripTime = it.receivedResponseAtMillis - it.sentRequestAtMillis
            // isSuccessful holds only for codes 200 to 299, so a 404 or 500 takes this branch.
            if (!it.isSuccessful) {
                val response = gson.toJson(StringNetworkResponse.toObj(it, tag, requestId))
                val responseBody = response.toResponseBody(mediaType)
                // The original body is closed before it is replaced so its resources are released.
                it.body?.close()
                // This is a non-local return from intercept, so failed responses never reach
                // responseHandler.onSuccess.
                return it.newBuilder()
                        .body(responseBody).build()
            }
            responseHandler.onSuccess(it, tag, roundTripTime, requestId)
        }
    }
}
