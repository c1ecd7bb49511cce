/*
 * Binds the green security category to two remediation ids and inherits all other handling from
 * SecurityCategoryRemediationHandler.
 */
package com.intuit.identity.http.remediation

import com.intuit.identity.IdentityClient
import com.intuit.identity.SecurityCategory

/**
 * Remediation handler for remediations that require the [green-level][SecurityCategory.Green]
 * security category.
 */
internal class SecurityCategoryGreenRemediationHandler(identityClient: IdentityClient)
    : SecurityCategoryRemediationHandler(identityClient) {
    override val securityCategory = SecurityCategory.Green
    /**
     * The plain id and the clearance id both resolve to the same green category.
     */
    override val remediationIds = setOf(
        "irn:intuit::identity:remediation/session-can-access-green",
        "irn:intuit::identity:remediation/session-can-access-green-clearance"
    )
}
