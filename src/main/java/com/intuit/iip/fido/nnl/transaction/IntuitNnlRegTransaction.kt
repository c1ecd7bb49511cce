/*
 * Runs a FIDO registration in two calls, each passing the authenticator type's policy to the
 * identity client's FIDO feature; finish also stores the new registration locally.
 */
package com.intuit.iip.fido.nnl.transaction

import com.intuit.identity.IdentityClient
import com.intuit.identity.feature.fido.FidoRegFinishResponse
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider

internal class IntuitNnlRegTransaction(
    private val authProvider: AuthProvider,
    private val identityClient: IdentityClient,
    private val fidoAuthenticatorType: FidoAuthenticatorType,
    private val userIdPseudonym: String
) : INnlInitFinishTransaction {

    override suspend fun init(message: String): String {
        return identityClient.fidoFeature
            .regInit(fidoAuthenticatorType.nnlPolicy, message)
    }

    override suspend fun finish(message: String): String {
        with(identityClient.fidoFeature
            .regFinish(fidoAuthenticatorType.nnlPolicy, message) as FidoRegFinishResponse) {
            // The handle is stored before returning, so a storage failure means no reply message
            // is returned.
            authProvider.storeFidoRegistration(
                fidoAuthenticatorType,
                registrationHandle,
                userIdPseudonym
            )
            // This is the response's message, not the shadowed parameter.
            return this.message
        }
    }
}
