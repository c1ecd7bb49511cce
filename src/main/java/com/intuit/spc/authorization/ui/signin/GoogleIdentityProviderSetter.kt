package com.intuit.spc.authorization.ui.signin

import com.intuit.spc.authorization.handshake.internal.security.SecureDataProperties
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

/**
 * Sets the external identity provider to Google.
 */
internal object GoogleIdentityProviderSetter : (SecureDataTransaction) -> Unit
{
    /**
     * Transaction updater function.
     * @param transaction The transaction to update.
     */
    override fun invoke(transaction: SecureDataTransaction)
    {
        // Only the provider field is changed, and every transaction passed in is set to GOOGLE.
        transaction.externalIdentityProvider = SecureDataProperties.ExternalIdentityProvider.GOOGLE
    }
}
