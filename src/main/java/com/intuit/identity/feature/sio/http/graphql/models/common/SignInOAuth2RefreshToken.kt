/*
 * Pairs a refresh token string with its lifetime in seconds, serializable through
 * kotlinx.serialization.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.Serializable

@Serializable
data class SignInOAuth2RefreshToken(
    val token: String,
    val expiresInSeconds: Int,
)
