package com.intuit.identity

import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException

/**
 * Exception to denote a situation that an exception with the graph-ql service is to denote.
 */
open class IntuitIdentityGraphQLException internal constructor(internal val errorType: IdentityServerException.IdentityServerErrorType) : IntuitIdentityException(
    sourceContext = null,
    isRetryable = false,
    identityErrorType = errorType)
