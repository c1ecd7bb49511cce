/*
 * Marks the FIDO lock as starting now by writing the current time into the transaction.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

import java.util.Date

/**
 * Sets FIDO locked date.
 */
internal object TimeLockedSetter : (SecureDataTransaction) -> Unit {
    override fun invoke(transactionAsync: SecureDataTransaction) {
        // A new Date is taken on each call.
        transactionAsync.fidoLockedDateTime = Date()
    }
}
