package com.intuit.identity.http.okhttp

import android.content.Context
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import okhttp3.Response

/**
 * Represents an error response from a service request.
 *
 * An implementation of this interface determines how
 * the response should be parsed into an appropriate [Exception]
 */
interface ServiceErrorResponse {

    /**
     * Creates an [Exception] instance from the provided [Response] and [Context]
     *
     * @param response The [Response] object containing the error response from a service.
     * @param context The [Context] in which the error response is handled.
     * @return An [Exception] instance representing the error.
     */
    @Throws(IdentityServerException::class)
    fun handleResponse(response: Response, context: Context): Exception?

}
