/*
 * Binds the orange security category to two remediation ids and inherits all other handling from
 * SecurityCategoryRemediationHandler.
 */
package com.intuit.identity.http.remediation

import com.intuit.identity.IdentityClient
import com.intuit.identity.SecurityCategory

/**
 * Remediation handler for remediations that require the [orange-level][SecurityCategory.Orange]
 * security category.
 */
internal class SecurityCategoryOrangeRemediationHandler(identityClient: IdentityClient)
    : SecurityCategoryRemediationHandler(identityClient) {
    override val securityCategory = SecurityCategory.Orange
    /**
     * The plain id and the clearance id both resolve to the same orange category.
     */
    override val remediationIds = setOf(
        "irn:intuit::identity:remediation/session-can-access-orange",
        "irn:intuit::identity:remediation/session-can-access-orange-clearance"
    )
}
