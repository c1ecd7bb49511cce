/*
 * Tags each request with a fresh random UUID in an intuit_tid header, then inspects the response.
 * A successful response is passed to the logging handler with the request-tag header value
 * (UNKNOWN_TAG when absent), the elapsed milliseconds and the id, and is returned unchanged. An
 * unsuccessful response has its body replaced by Gson JSON of a StringNetworkResponse built from
 * the response, tag and id.
 */
package com.intuit.shfab.features.fab.network.interceptor

import com.google.gson.Gson
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.StringNetworkResponse
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Tags each request with a transaction id, logs successful responses and
 * replaces the body of unsuccessful responses with a JSON description.
 */
class NetworkInterceptor(
    private val responseHandler: NetworkResponseLoggingHandler
) : Interceptor {

    private val gson = Gson()
    private val mediaType = "application/json; charset=utf-8".toMediaType()


    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val requestTag: String =
            request.headers["request-tag"] ?: "UNKNOWN_TAG"

        val requestId: String =
            UUID.randomUUID().toString()


        request = request.newBuilder()
            .addHeader("intuit_tid", requestId)
            .build()

        val response: Response = chain.proceed(request)


        // This is the difference between OkHttp's send and receive timestamps; for example, 1200
        // and 1450 give 250 ms.
        val duration: Long = response.receivedResponseAtMillis - response.sentRequestAtMillis

        if (!response.isSuccessful) {
            val stringResponse = StringNetworkResponse.toObj(response, requestTag, requestId)
            val json = gson.toJson(stringResponse)
            val newBody = json.toResponseBody(mediaType)
            // The original body is closed only after the JSON has been built from the response,
            // since the rebuilt response no longer refers to it.
            response.body?.close()
            return response.newBuilder().body(newBody).build()
        }

        responseHandler.onSuccess(response, requestTag, duration, requestId)
        return response
    }

}
