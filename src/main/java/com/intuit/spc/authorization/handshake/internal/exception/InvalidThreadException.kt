package com.intuit.spc.authorization.handshake.internal.exception

import com.intuit.identity.IntuitIdentityException

/**
 * Exception that is invoked when current thread is not supposed to be running specific logic
 */
class InvalidThreadException(message: String) : IntuitIdentityException(message = message)
