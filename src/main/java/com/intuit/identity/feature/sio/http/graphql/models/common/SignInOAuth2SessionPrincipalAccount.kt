/*
 * Holds one principal account of a native sign-in OAuth2 session, as decoded by
 * kotlinx.serialization, with its kind given as an enum.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only profileId accepts null.
 */
@Serializable
@SerialName("Identity_NativeSignInOAuth2SessionPrincipalAccount")
data class SignInOAuth2SessionPrincipalAccount(
    val accountId: String,
    val profileId: String?,
    val trustedImpersonator: Boolean,
    val accountType: SignInOAuth2SessionPrincipalAccountType
)
