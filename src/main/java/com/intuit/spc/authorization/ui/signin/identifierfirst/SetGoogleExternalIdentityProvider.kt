/*
 * Stateless shared action that marks the given secure-data transaction's external identity
 * provider as Google; running it again just writes the same value.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import com.intuit.spc.authorization.handshake.internal.security.SecureDataProperties
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

internal object SetGoogleExternalIdentityProvider : (SecureDataTransaction) -> Unit {

    override fun invoke(secureDataTransaction: SecureDataTransaction) {
        secureDataTransaction.externalIdentityProvider = SecureDataProperties.ExternalIdentityProvider.GOOGLE
    }
}
