/*
 * Exception tying an error to a URL, with optional HTTP status and cause.
 */
package com.intuit.turbotax.platform.network.common

class NetworkException(
    val url: String,
    val statusCode: Int? = null,
    message: String? = null,
    throwable: Throwable? = null
) : Exception(message, throwable)
