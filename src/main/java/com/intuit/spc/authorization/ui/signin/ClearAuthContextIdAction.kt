package com.intuit.spc.authorization.ui.signin

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

/**
 * Clears out the current transaction's auth context ID.
 */
internal object ClearAuthContextIdAction : (SecureDataTransaction) -> Unit
{
    /**
     * Transaction updater function.
     * @param transaction The transaction to update.
     */
    override fun invoke(transaction: SecureDataTransaction)
    {
        // Passing null removes the stored ID instead of setting an empty value.
        transaction.authContextId = null
    }
}
