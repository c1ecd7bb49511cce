/*
 * Adds the headers from a caller-supplied function to every outgoing OkHttp request, along with a
 * random per-request UUID header and a timezone header. If those headers can't be obtained, the
 * chain is never called and a local 430 response carrying the error's stack trace is returned
 * instead.
 */
package com.intuit.fullservice.data.network

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthHeaderInterceptor(private val getAuthHeaders: () -> Map<String, String>?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authedRequest = try {
            val newRequest = originalRequest.newBuilder()
            var authMap = getAuthHeaders()
            // A null map gets one retry after blocking the calling thread for a second. A second
            // null reaches the throw below.
            if (authMap == null) {
                Thread.sleep(1000)
                authMap = getAuthHeaders()
            }
            authMap?.let {
                for ((key, value) in it) {
                    newRequest.addHeader(key, value)
                }
            } ?: throw Exception("unable to get Auth header")
            val uuid = UUID.randomUUID()
            newRequest.addHeader("intuit_tid", uuid.toString())
            newRequest.addHeader(
                "intuit_timezone_id",
                Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT)
            )
            newRequest.build()
        } catch (error: Throwable) {
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(HTTP_CODE_FAILED_GET_AUTH_HEADER)
                .message("Failed to get Auth Header: ${error.stackTraceToString()}")
                .body(error.stackTraceToString().toResponseBody())
                .request(originalRequest)
                .build()
        }
        return chain.proceed(authedRequest)
    }

    companion object {
        const val HTTP_CODE_FAILED_GET_AUTH_HEADER = 430
    }
}
