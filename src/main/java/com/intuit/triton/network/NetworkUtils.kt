package com.intuit.triton.network

import com.intuit.triton.model.HttpError

/**
 * Not a real HTTP status; treated as recoverable alongside 5xx.
 */
private const val SESSION_EXPIRED_ERROR_CODE = 8888

/**
 * Indicates whether an http error should be considered as potentially transient.
 */
internal object NetworkUtils {
    /**
     * Example: 503 and 8888 are recoverable; 404 and a null code are not.
     */
    fun isRecoverableError(): (HttpError) -> Boolean = { httpError ->
        // The HTTP status codes considered to be transient by default.
        val transientStatusCodes = IntRange(500, 599)
        val statusCode = httpError.code
        (statusCode != null && transientStatusCodes.contains(statusCode)) || statusCode == SESSION_EXPIRED_ERROR_CODE
    }
}
