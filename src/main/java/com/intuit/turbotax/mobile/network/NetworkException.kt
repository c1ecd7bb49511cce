/*
 * Exception tied to a request URL, with an optional status code and cause.
 */
package com.intuit.turbotax.mobile.network

class NetworkException(
    val url: String,
    val statusCode: Int? = null,
    message: String? = null,
    throwable: Throwable? = null,
) : Exception(message, throwable)
