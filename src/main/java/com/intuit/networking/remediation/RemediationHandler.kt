/*
 * Handler contract: declare the remediation ids it serves and remediate, suspending, for a given
 * context.
 */
package com.intuit.networking.remediation

import com.intuit.identity.http.remediation.handlers.RecentUafCredentialRemediationException

interface RemediationHandler {
    val remediationIds: Set<String>

    @Throws(RecentUafCredentialRemediationException::class)
    suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult
}
