/*
 * Serializable OAuth session holding a required access token and an optional refresh token.
 */
package com.intuit.identity.internal.securedata

import kotlinx.serialization.Serializable

@Serializable
data class OAuthSessionData(
    val accessToken: OAuthTokenData,
    val refreshToken: OAuthTokenData? = null,
)
