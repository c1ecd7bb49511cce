/*
 * Models the result of a credential availability query. kotlinx.serialization chooses the subtype
 * by matching each serial name in the class discriminator, yielding either an availability flag or
 * an error message.
 */
package com.intuit.identity.feature.credential.http.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface CredentialAvailableResult {
    @Serializable
    @SerialName("Identity_CredentialAvailableSuccess")
    data class Success(
        val available: Boolean
    ) : CredentialAvailableResult

    @Serializable
    @SerialName("Identity_CredentialInvalidInputError")
    data class InvalidInputError(val message: String) : CredentialAvailableResult

    @Serializable
    @SerialName("Identity_CredentialUnauthorizedError")
    data class UnauthorizedError(val message: String) : CredentialAvailableResult
}
