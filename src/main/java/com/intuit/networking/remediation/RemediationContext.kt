/*
 * Holds the identity environment and caller attributes that each remediation handler receives.
 */
package com.intuit.networking.remediation

import com.intuit.identity.IdentityEnvironment

class RemediationContext(val identityEnvironment: IdentityEnvironment, val attributes: List<Any>)
