/*
 * Writes a timestamp captured when the setter is built into the transaction as the session
 * backgrounded time.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

import java.util.Date

/**
 * Sets the session backgrounded timestamp.
 */
internal class SessionBackgroundedTimestampSetter(
    private val timestamp: Date
) : (SecureDataTransaction) -> Unit {

    override fun invoke(transactionAsync: SecureDataTransaction) {
        // Each invocation writes the same Date instance that was passed to the constructor.
        transactionAsync.sessionBackgroundedDateTime = timestamp
    }
}
