/*
 * Stamps each outgoing request with headers from a supplied provider, a fresh random transaction
 * id and the device's short timezone name, then forwards it down the chain. The provider is called
 * at most twice per pass. The request never reaches the chain when both calls return null or when
 * anything throws.
 */
package com.intuit.cgcommerce.pricepreview.network

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds auth, transaction id and timezone headers; a failure to get the headers becomes a synthetic
 * 430 response instead of an exception.
 */
internal class AuthHeaderInterceptor(
    private val getAuthHeaders: () -> Map<String, String>?,
) : Interceptor {

    companion object {
        /**
         * Status of the locally built response; no request is sent when it is returned.
         */
        const val HTTP_CODE_FAILED_GET_AUTH_HEADER = 430
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authedRequest = try {
            val request = originalRequest.newBuilder()

            // Retry once after a short pause if the headers are not available yet
            val headers = getAuthHeaders() ?: run {
                // Blocks the calling OkHttp thread, so a provider that keeps returning null delays
                // every request by at least one second.
                Thread.sleep(1_000)
                getAuthHeaders()
            } ?: throw Exception("unable to get Auth header")

            headers.forEach {
                request.addHeader(it.key, it.value)
            }

            // A new id on every pass, so each attempt made by RetryingInterceptor carries a
            // different id.
            request.addHeader("intuit_tid", UUID.randomUUID().toString())
            request.addHeader(
                "intuit_timezone_id",
                Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT)
            )

            request.build()
        } catch (throwable: Throwable) {
            // Catching Throwable also covers errors thrown by the provider itself; the full stack
            // trace goes into both the status message and the body.
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(HTTP_CODE_FAILED_GET_AUTH_HEADER)
                .message("Failed to get Auth Header: ${throwable.stackTraceToString()}")
                .body(throwable.stackTraceToString().toResponseBody())
                .request(originalRequest)
                .build()
        }
        return chain.proceed(authedRequest)
    }
}
