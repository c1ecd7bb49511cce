/*
 * Adds auth headers, a random transaction id and the device time zone to every request before it
 * is sent. Headers come from the supplied function, which gets one retry. If no headers can be
 * obtained, no network call is made and a synthetic response is returned instead.
 */
package com.intuit.android.datax.checklist.network

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthHeaderInterceptor(
    private val getAuthHeaders: () -> Map<String, String>?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authedRequest = try {
            val builder = request.newBuilder()

            var authHeaders = getAuthHeaders()
            // A null result is retried once after a one-second sleep on the calling thread; a
            // second null falls through to the throw below.
            if (authHeaders == null) {
                Thread.sleep(1000)
                authHeaders = getAuthHeaders()
            }
            if (authHeaders == null) {
                throw Exception("unable to get Auth header")
            }

            for ((key, value) in authHeaders) {
                builder.addHeader(key, value)
            }

            builder.addHeader("intuit_tid", UUID.randomUUID().toString())
            builder.addHeader(
                "intuit_timezone_id",
                Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT)
            )
            builder.build()

        } catch (t: Throwable) {
            // A failure to get the headers becomes a synthetic response instead of an exception,
            // so callers see status 430 with the stack trace as message and body.
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(HTTP_CODE_FAILED_GET_AUTH_HEADER)
                .message("Failed to get Auth Header: ${t.stackTraceToString()}")
                .body(t.stackTraceToString().toResponseBody())
                .request(request)
                .build()
        }
        return chain.proceed(authedRequest)
    }

    companion object {
        const val HTTP_CODE_FAILED_GET_AUTH_HEADER = 430
    }
}
