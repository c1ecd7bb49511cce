/*
 * Models a native sign-in OAuth2 session for kotlinx.serialization, grouping its identity, tokens
 * and principal accounts.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only refreshToken is nullable; the other fields have no defaults, so decoding requires them.
 */
@Serializable
@SerialName("Identity_NativeSignInOAuth2Session")
data class SignInOAuth2Session(
    val digitalIdentity: SignInOAuth2SessionBoundDigitalIdentity,
    val accessToken: SignInOAuth2AccessToken,
    val refreshToken: SignInOAuth2RefreshToken?,
    val principalAccounts: List<SignInOAuth2SessionPrincipalAccount>,
)
