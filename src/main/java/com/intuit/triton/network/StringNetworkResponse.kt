/*
 * Turns an HTTP exchange into a StringNetworkResponse, either from an OkHttp Response or from a
 * Retrofit HttpException. The Response path copies the status, headers, a body preview and timing.
 * The exception path parses the error body as JSON into this same class with Moshi, and yields
 * null when there is no body or parsing fails.
 */
package com.intuit.triton.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Response
import retrofit2.HttpException

class StringNetworkResponse(
    val statusCode:        Int,
    var data:              String?,
    val headers:           Map<String, String>?,
    val notModified:       Boolean,
    val networkTimeMs:     Long,
    val transactionId:     String = "",
    val tag:               String = ""
) {

    companion object {
        fun toObj(response: Response, requestTag: String, txId: String): StringNetworkResponse {
            var partialBody = ""
            try {
                // peekBody copies at most 2048 bytes without consuming the response, so the body
                // stays readable elsewhere; if it throws, data stays the empty string.
                partialBody = response.peekBody(2048).string()
            }catch (e:Exception){
                // Ignore if exception is thrown
            }
            val rawHeaders = response.headers
            val headers    = mutableMapOf<String, String>()

            for (name in rawHeaders.names()) {
                // For a repeated header name OkHttp returns only the last value, so one value per
                // name is kept.
                val value = rawHeaders[name]
                if (value != null) {
                    headers[name] = value
                }
            }

            // Send-to-receive gap, e.g. sent at 1000 and received at 1250 gives 250 ms.
            val networkTimeMs = response.receivedResponseAtMillis - response.sentRequestAtMillis
            return StringNetworkResponse(
                statusCode                = response.code,
                data                      = partialBody,
                headers                   = headers,
                notModified               = response.code == 304,
                networkTimeMs             = networkTimeMs,
                transactionId             = txId,
                tag                       = requestTag
            )
        }

        fun toObj(exception: HttpException): StringNetworkResponse? {
            return try {
                val errorBody = exception.response()?.errorBody()?.source()
                if (errorBody != null) {
                    // The JSON keys must match the constructor parameters, and a fresh Moshi is
                    // built on every call.
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(StringNetworkResponse::class.java).fromJson(errorBody)
                } else null
            }catch (ex:Exception){
                return null
            }
        }
    }
}
