/*
 * Serializable pair of a FIDO registration handle and its policy identifier.
 */
package com.intuit.identity.internal.securedata

import kotlinx.serialization.Serializable

@Serializable
data class FidoRegistrationData(
    val registrationHandle: String,
    val policyId: String,
)
