package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

/**
 * Checks to see if this device requires activation (client ID/secret still need set).
 */
internal object ActivationRequiredCheck : (SecureDataTransaction) -> Boolean {

    /**
     * Either value missing counts as unactivated; a device holding only an ID or only a secret
     * must activate again.
     */
    override fun invoke(transactionBlocking: SecureDataTransaction): Boolean {
        return transactionBlocking.clientId == null || transactionBlocking.clientSecret == null
    }
}
