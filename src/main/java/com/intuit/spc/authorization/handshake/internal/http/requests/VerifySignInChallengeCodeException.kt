/*
 * Exception for a failed challenge code check, recording whether the code was valid.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

public class VerifySignInChallengeCodeException(message: String?, public val isCodeValid: Boolean, cause: Exception? = null)
    : Exception(message, cause)
