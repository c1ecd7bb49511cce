/*
 * Pairs an access token string with its lifetime in seconds, serializable through
 * kotlinx.serialization.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.Serializable

@Serializable
data class SignInOAuth2AccessToken(
    val token: String,
    val expiresInSeconds: Int,
)
