/*
 * Lists the principal account kinds for native sign-in OAuth2 sessions.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Identity_NativeSignInOAuth2SessionPrincipalAccountType")
enum class SignInOAuth2SessionPrincipalAccountType {
    /**
     * Names must match exactly, and an unlisted string fails decoding rather than becoming
     * UNKNOWN.
     */
    APPLICATION, ORGANIZATION, HOUSEHOLD, PERSON, UNKNOWN
}
