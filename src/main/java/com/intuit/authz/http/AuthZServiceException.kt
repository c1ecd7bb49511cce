package com.intuit.authz.http

import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException

/**
 * Error reported by the AuthZ service, carrying the response status code.
 */
class AuthZServiceException(
    statusCode: Int,
    message: String?,
    cause: Throwable? = null
) : NetworkCommunicationException(statusCode, message, cause)
