package com.intuit.spc.authorization.handshake.internal.http.exceptions

import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * Exception that wraps server side exceptions obtained from the Authorization SDK IUSService.
 *
 * @param errorType The type of exception that the IUS service provided.
 * @param statusCode The HTTP status code the error returned with.
 * @param message The server provided error message.
 * @param cause The exception that triggered this exception.
 */
internal class IUSServiceException(
    val errorType: IdentityServerException.IdentityServerErrorType,
    statusCode: Int,
    message: String?,
    cause: Throwable? = null
) : NetworkCommunicationException(statusCode, message, cause) {

    /**
     * Creates and throws a new IUSServiceException with this IUSServiceException's current properties and the provided message.
     *
     * @param message The new exception's message.
     */
    fun rethrowWithMessage(message: String?): Nothing = throw IUSServiceException(
        errorType,
        httpStatusCode,
        message,
        this
    )
}
