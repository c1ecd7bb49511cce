/*
 * Deregisters a FIDO authenticator through the identity client's FIDO feature, then clears the
 * matching local registration state. The remote call runs first, and local cleanup sits in a
 * finally block, so it happens whether that call returns or throws.
 */
package com.intuit.iip.fido.nnl.transaction

import com.intuit.identity.IdentityClient
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.spc.authorization.handshake.internal.security.deleteFidoData

class IntuitNnlDeregTransaction(
    private val identityClient: IdentityClient,
    private val fidoAuthenticatorType: FidoAuthenticatorType?
) : INnlDeregTransaction {

    /**
     * Returns the FIDO feature's reply to the message; any exception still propagates after the
     * cleanup below has run.
     */
    override suspend fun dereg(message: String): String {
        val authClient = identityClient.authorizationClient
        try {
            return identityClient.fidoFeature
                .dereg(
                    when (fidoAuthenticatorType) {
                        // With no type given, no registration handle is passed.
                        null -> null
                        // The non-null assertion throws if no handle is stored, which skips the
                        // remote call but still runs the finally cleanup.
                        FidoAuthenticatorType.BIOMETRIC -> authClient.secureDataInternal.fidoBiometricRegistrationHandle!!
                        FidoAuthenticatorType.SCREEN_LOCK -> authClient.secureDataInternal.fidoScreenLockRegistrationHandle!!
                    },
                    message
                )
        }
        finally {
            when (fidoAuthenticatorType) {
                null ->
                    // delete for both types if type was not explicitly specified
                    authClient.secureDataInternal.transactionAsync { deleteFidoData() }

                FidoAuthenticatorType.BIOMETRIC ->
                    // biometric explicitly specified
                    authClient.disableBiometricLockingInternal()

                FidoAuthenticatorType.SCREEN_LOCK ->
                    // screen lock explicitly specified
                    authClient.disableScreenLockingInternal()
            }

            // if no FIDO registrations are left, remove local data
            if (!authClient._checkFidoEnabledInternal()) {
                // Runs only once the check reports no FIDO registration left.
                authClient.deleteLockDurationInternal()
            }
        }
    }
}
