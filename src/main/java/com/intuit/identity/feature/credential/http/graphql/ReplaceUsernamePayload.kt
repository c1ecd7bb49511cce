/*
 * Models the outcome of a username replacement as a closed set of serializable variants: one
 * success object and five error classes, each holding an optional message. Polymorphic decoding
 * picks the variant whose SerialName matches the serialized type name.
 */
package com.intuit.identity.feature.credential.http.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, a when over these variants can be checked by the compiler for
 * exhaustiveness.
 */
@Serializable
sealed interface ReplaceUsernamePayload {

    @Serializable
    @SerialName("Identity_ReplaceUsernameSuccess")
    object Success : ReplaceUsernamePayload

    @Serializable
    @SerialName("Identity_CredentialUnauthorizedError")
    data class UnauthorizedError(
        val message: String?
    ) : ReplaceUsernamePayload

    @Serializable
    @SerialName("Identity_CredentialInvalidInputError")
    data class InvalidInputError(
        val message: String?
    ) : ReplaceUsernamePayload

    @Serializable
    @SerialName("Identity_DigitalIdentityUsernameUnavailableError")
    data class DigitalIdentityUsernameUnavailableError(
        val message: String?
    ) : ReplaceUsernamePayload

    @Serializable
    @SerialName("Identity_DigitalIdentityUsernameMatchesExistingError")
    data class DigitalIdentityUsernameMatchesExistingError(
        val message: String?
    ) : ReplaceUsernamePayload

    @Serializable
    @SerialName("Identity_DigitalIdentityLockedOutError")
    data class DigitalIdentityLockedOutError(
        val message: String?
    ) : ReplaceUsernamePayload
}
