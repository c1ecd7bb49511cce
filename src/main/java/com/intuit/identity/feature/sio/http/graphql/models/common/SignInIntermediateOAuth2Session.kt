/*
 * Serializable OAuth2 sign-in session in which only the access token is required and the other
 * three fields may be null.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the type's serial name, which serves as the class discriminator under
 * polymorphic serialization.
 */
@Serializable
@SerialName("Identity_NativeSignInIntermediateOAuth2Session")
data class SignInIntermediateOAuth2Session(
    val digitalIdentity: SignInOAuth2SessionBoundDigitalIdentity?,
    val accessToken: SignInOAuth2AccessToken,
    val refreshToken: SignInOAuth2RefreshToken?,
    val principalAccounts: List<SignInOAuth2SessionPrincipalAccount>?
)
