/*
 * Holds a string-body snapshot of an HTTP exchange for logging and error handling. One factory
 * builds it from an okhttp Response: it copies the headers, derives latency from the request and
 * response timestamps, and flags 304. The other factory decodes a Retrofit HttpException's error
 * body as JSON into this class. It returns null when there is no body or decoding fails, and
 * AppResponseLoggingHandler uses it as a fallback source.
 */
package com.intuit.singlehelpinteractivepanel.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Response
import retrofit2.HttpException
import java.net.HttpURLConnection

class StringNetworkResponse(
    /** The HTTP status code  */
    val statusCode: Int,

    /** Response body if any  */
    var data: String?,

    /** Raw header data  */
    val headers: Map<String, String>?,

    /** True if HTTP 304 returned  */
    val notModified: Boolean,

    /** Network roundtrip time in milliseconds.  */
    val networkTimeMs: Long,

    /** Transaction ID  */
    val transactionId: String = "",

    /** Identifier */
    val tag: String = ""
) {

    companion object {
        fun toObj(
            response: Response,
            requestTag: String,
            txId: String
        ): StringNetworkResponse {
            val data = try {
                // peekBody leaves the real body unread for later consumers; bodies over 2048 bytes
                // are truncated, and failures give "".
                response.peekBody(2048).string()
            } catch (e: Exception) {
                ""
            }

            val headers = response.headers
            val headersMap: MutableMap<String, String> = mutableMapOf()
            // A header name that repeats keeps only the single value okhttp's get returns.
            headers.names().forEach { key -> headers[key]?.let { headersMap.put(key, it) } }
            // For example, sent at 1000 and received at 1250 gives 250 ms.
            val millis = response.receivedResponseAtMillis - response.sentRequestAtMillis

            return StringNetworkResponse(
                statusCode = response.code,
                data = data,
                headers = headersMap,
                notModified = response.code == HttpURLConnection.HTTP_NOT_MODIFIED,
                networkTimeMs = millis,
                transactionId = txId,
                tag = requestTag
            )
        }

        fun toObj(exception: HttpException): StringNetworkResponse? {
            return try {
                // The error body must be JSON shaped like this class's fields.
                exception.response()?.errorBody()?.source()?.let { source ->
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(StringNetworkResponse::class.java)
                        .fromJson(source)
                }
            } catch (e: Exception) {
                // Any read or decode failure yields null.
                null
            }
        }
    }
}
