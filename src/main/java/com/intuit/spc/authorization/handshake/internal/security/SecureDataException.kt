/*
 * Unchecked exception carrying a message and an optional cause.
 */
package com.intuit.spc.authorization.handshake.internal.security

class SecureDataException : RuntimeException {

    constructor(message: String?, cause: Throwable? = null) : super(message, cause)

}
