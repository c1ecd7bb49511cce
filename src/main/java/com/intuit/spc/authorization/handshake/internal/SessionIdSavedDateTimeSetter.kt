/*
 * Writes a date captured when the setter is built into the transaction as the time the session ID
 * was saved.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

import java.util.Date

/**
 * Sets the session ID saved date/time.
 */
internal class SessionIdSavedDateTimeSetter(
    private val date: Date
) : (SecureDataTransaction) -> Unit {

    override fun invoke(transactionAsync: SecureDataTransaction) {
        // Repeated invocations store the same Date instance each time.
        transactionAsync.sessionIdSavedDateTime = date
    }
}
