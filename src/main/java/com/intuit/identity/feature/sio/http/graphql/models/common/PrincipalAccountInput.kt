/*
 * Serializable input that pairs an account id with a trusted-impersonator flag.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.Serializable

@Serializable
public data class PrincipalAccountInput(val id: String, val trustedImpersonator: Boolean)
