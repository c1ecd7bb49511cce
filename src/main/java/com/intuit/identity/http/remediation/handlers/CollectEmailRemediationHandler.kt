/*
 * Applies the shared credential-collection flow to email: its single remediation id becomes the
 * activity's event id, and an existing email credential skips the flow.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.IdentityClient

/**
 * Handles the remediation that collects an email credential.
 */
public class CollectEmailRemediationHandler(identityClient: IdentityClient) :
    CollectCredentialRemediationHandler(identityClient) {
    override val remediationIds: Set<String> =
        setOf("irn:intuit::identity:remediation/digital-identity-has-email")
    override val credentialType: CredentialType = CredentialType.Email
}
