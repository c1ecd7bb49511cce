package com.intuit.spc.authorization.handshake.internal.http.exceptions

import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * Exception that wraps server side exceptions obtained from the Authorization SDK ConfigurationService.
 *
 * @param statusCode The HTTP status code the error returned with.
 * @param message The server provided error message.
 * @param cause The exception that triggered this exception.
 */
internal class ConfigurationServiceException(
    statusCode: Int,
    message: String?,
    cause: Throwable? = null
) : NetworkCommunicationException(statusCode, message, cause)
