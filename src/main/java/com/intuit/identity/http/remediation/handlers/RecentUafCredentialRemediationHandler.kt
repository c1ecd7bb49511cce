/*
 * Handles the recent-UAF-credential remediation by tearing down local FIDO state and signing the
 * user out instead of letting the request be retried. It picks the authenticator type from the
 * locking flags and deregisters it through a FIDO client built on the currently tracked activity.
 * It then deletes the stored FIDO prompt date-times in a secure-data transaction, signs out, and
 * throws, so a result is never returned.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.IdentityClient
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.networking.remediation.RemediationContext
import com.intuit.networking.remediation.RemediationHandler
import com.intuit.networking.remediation.RemediationHandlerResult
import com.intuit.spc.authorization.handshake.internal.security.deleteFidoPromptDateTimes

class RecentUafCredentialRemediationHandler(private val identityClient: IdentityClient): RemediationHandler {

    override val remediationIds: Set<String> =
        setOf("irn:intuit::identity:remediation/digital-identity-has-recent-uaf-credential")

    override suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult {
        val authorizationClient = identityClient.authorizationClient

        // Biometric wins when both flags are set; with neither set the type is null and the
        // deregister step is skipped.
        val authenticatorType = when {
            authorizationClient.isBiometricLockingEnabledInternal -> FidoAuthenticatorType.BIOMETRIC
            authorizationClient.isScreenLockingEnabledInternal -> FidoAuthenticatorType.SCREEN_LOCK
            else -> null
        }

        // A tracked activity is required; if the reference is empty, the !! throws before
        // deregistration, cleanup or sign-out run.
        val activity = IdentityLibrary.activityTrackerHack.activityReference.get()!!

        // deregister from FIDO
        authenticatorType?.let { authorizationClient.getFidoClientInternal(activity).deregister(it) }

        // delete stored FIDO prompt date-times
        authorizationClient.secureDataInternal.transactionAsync {
            deleteFidoPromptDateTimes()
        }

        // sign out
        authorizationClient._signOutInternal(InternalSignOutReason.LibraryInitiated("Recent UAF Credential Remediation"))

        // always ends by throwing RecentUafCredentialRemediationException
        throw RecentUafCredentialRemediationException(authenticatorType)
    }
}
