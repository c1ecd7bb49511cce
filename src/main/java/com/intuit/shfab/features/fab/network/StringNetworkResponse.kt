/*
 * Holds a text snapshot of an HTTP response (status, body, headers, timing and tracing ids) and
 * builds it either from an OkHttp Response or by deserializing a Retrofit HttpException's error
 * body. The error handler reads its tag, transactionId, networkTimeMs and data when logging
 * failures.
 */
package com.intuit.shfab.features.fab.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import okhttp3.Response

import retrofit2.HttpException

data class StringNetworkResponse constructor(

    val statusCode: Int,

    /**
     * Body of the response as text.
     */
    var data: String?,

    /**
     * Response headers by name.
     */
    val headers: Map<String, String>?,

    /**
     * True if the server returned a 304 (Not Modified).
     */
    val notModified: Boolean,

    /**
     * Network roundtrip time in milliseconds.
     */
    val networkTimeMs: Long,
    val transactionId: String = "",
    val tag: String = ""
) {

    companion object {

        /**
         * Instantiates an instance from [Response].
         * @param response object
         */
        fun toObj(response: Response, requestTag: String, txId: String): StringNetworkResponse {
            val body = try {
                // peekBody copies at most 2048 bytes without consuming the real body, so the
                // caller can still read it; longer bodies are cut off, and a read failure gives an
                // empty string.
                response.peekBody(2048).string()
            } catch (ex: Exception) {
                ""
            }
            val headers = response.headers
            val headerMap = mutableMapOf<String, String>()
            // headers[name] returns the last value of a repeated header, so only one value per
            // name is kept.
            for (name in headers.names()) {
                headers[name]?.let {
                    headerMap[name] = it
                }
            }
            // Taken from OkHttp's send and receive timestamps.
            val networkTimeMs = response.receivedResponseAtMillis - response.sentRequestAtMillis
            return StringNetworkResponse(
                response.code,
                body,
                headerMap,
                response.code == 304,
                networkTimeMs,
                txId, requestTag
            )
        }

        /**
         *  Instantiates an instance from [HttpException] using Moshi
         */
        fun toObj(exception: HttpException): StringNetworkResponse? {
            return try {
                // Returns null when there is no response or error body; the body must be JSON
                // shaped like this class, and any parse failure also yields null.
                val stringBody = exception.response()?.errorBody()?.source() ?: return null
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                moshi.adapter(StringNetworkResponse::class.java).fromJson(stringBody)
            } catch (ex: java.lang.Exception) {
                null
            }
        }
    }
}
