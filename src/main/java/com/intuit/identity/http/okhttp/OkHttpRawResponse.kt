package com.intuit.identity.http.okhttp

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat

import okhttp3.Response

/**
 * Use when requested data has heterogeneous types that cannot be easily decoded using
 * the [execute] function. Does not throw exceptions for non successful status codes.
 */
public class OkHttpRawResponse(
    public val response: Response,
    private val stringFormat: StringFormat
) {
    /**
     * Decodes the data using the [DeserializationStrategy] provided.
     *
     * @param serializer the [DeserializationStrategy] used to decode the body.
     */
    public fun <TResponse> decodeBody(serializer: KSerializer<TResponse>): TResponse {
        // The body can be read only once, so a second call to decodeBody on the same response
        // fails. A null body throws a NullPointerException.
        return stringFormat.decodeFromString(
            serializer,
            response.body!!.string(),
        )
    }
}
