/*
 * Builds OkHttpCall objects for JSON POST and GET requests against one server URL. Every post
 * overload ends in the one that encodes the body with the injected StringFormat as
 * application/json, and the reified versions only look up the serializer for the body type. All
 * requests go through request, which resolves the endpoint against serverUrl and hands the client,
 * the configured builder, the format and the error handler to OkHttpCall.
 */
package com.intuit.identity.http.okhttp

import android.content.Context
import com.intuit.identity.error.ErrorHandler
import java.net.URI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class OkHttpService(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    val serverUrl: String,
    private val stringFormat: StringFormat,
    private val errorHandler: ErrorHandler
) {

    inline fun <reified TRequest : Any> post(body: TRequest): OkHttpCall {
        return post(body, serializer<TRequest>())
    }

    inline fun <reified TRequest : Any> post(endpoint: String, body: TRequest): OkHttpCall {
        return post(endpoint, body, serializer<TRequest>())
    }

    /**
     * An empty endpoint makes the request go to serverUrl itself.
     */
    fun <TRequest : Any> post(body: TRequest, requestSerializer: KSerializer<TRequest>): OkHttpCall {
        return post("", body, requestSerializer)
    }

    fun <TRequest : Any> post(
        endpoint: String,
        body: TRequest,
        requestSerializer: KSerializer<TRequest>
    ): OkHttpCall {
        return request(endpoint) {
            post(
                stringFormat.encodeToString(requestSerializer, body)
                    .toRequestBody("application/json".toMediaType())
            )
        }
    }

    fun get(endpoint: String): OkHttpCall {
        return request(endpoint) {
            get()
        }
    }

    private fun request(
        endpoint: String,
        configure: Request.Builder.() -> Request.Builder
    ): OkHttpCall {
        // URI resolution means an endpoint "token" against a server URL ending "/api/v1/" gives
        // "/api/v1/token", but against "/api/v1" it replaces "v1". An empty endpoint is swapped
        // for serverUrl, which resolves to itself.
        return OkHttpCall(
            context,
            okHttpClient,
            Request.Builder()
                .url(URI.create(serverUrl).resolve(endpoint.ifEmpty { serverUrl }).toURL())
                .configure(),
            stringFormat,
            errorHandler
        )
    }

}
