/*
 * Holds the pseudonym ID, username and a machine-generated-username flag for a session's identity;
 * all three fields have no defaults, so decoding requires them.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Identity_NativeSignInOAuth2SessionBoundDigitalIdentity")
data class SignInOAuth2SessionBoundDigitalIdentity(
    val pseudonymId: String,
    val username: String,
    val usernameMachineGenerated: Boolean
)
