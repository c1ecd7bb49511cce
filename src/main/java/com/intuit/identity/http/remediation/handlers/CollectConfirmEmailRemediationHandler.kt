/*
 * Handles the verified-email remediation by fetching the user's digital identity to find an
 * existing email credential. It then runs the collect/confirm email activity, telling it whether
 * to collect an address first or to confirm the masked one it already has. Once the activity
 * finishes, it signs in again if the client holds a verifier token, and maps cancellation to a
 * UserCanceled result.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.IdentityClient
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest
import com.intuit.identity.http.remediation.launchRemediationActivity
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.networking.remediation.RemediationContext
import com.intuit.networking.remediation.RemediationHandlerResult

internal class CollectConfirmEmailRemediationHandler(
    identityClient: IdentityClient,
) : CollectConfirmCredentialRemediationHandler(identityClient) {

    override val remediationIds: Set<String> =
        setOf("irn:intuit::identity:remediation/digital-identity-has-verified-email")

    override suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult {
        try {
            val response = identityClient.profileFeature.retrieveDigitalIdentity()
            // Keeps only the first email credential among the credential nodes; with none it is
            // null, so CollectFirst becomes true and no masked destination is sent.
            val credentials =
                response.identityDigitalIdentity.credentials.edges.map { it.node }
                    .mapNotNull { it as? RetrieveDigitalIdentityRequest.IdentityCredential.EmailCredential }
                    .firstOrNull()

            // Only one id is declared in the set, so first() always yields it.
            val remediationId = remediationIds.first()
            // Shows the collect/confirm email screen and suspends until it finishes
            launchRemediationActivity<CollectConfirmEmailCredentialRemediationActivity>(identityClient, remediationId) {
                putExtra("CollectFirst", credentials == null)
                putExtra("MaskedDestination", credentials?.emailAddress)
            }
            identityClient.verifierToken?.let {
                signInWithVerifierToken(it)
            }

            return RemediationHandlerResult.Success()
        } catch (e: RemediationCanceledException) {
            return RemediationHandlerResult.UserCanceled
        }
    }
}
