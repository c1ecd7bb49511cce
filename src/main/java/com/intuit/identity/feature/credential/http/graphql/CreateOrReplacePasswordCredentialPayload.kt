/*
 * Models the result of a create-or-replace password credential mutation as one success variant
 * carrying a CredentialChangeStatus and four error variants carrying only a message, decoded
 * polymorphically by kotlinx.serialization.
 */
package com.intuit.identity.feature.credential.http.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed and serializable, decoding picks the subclass whose SerialName
 * matches the type discriminator in the input, so a type name not listed here fails to decode.
 */
@Serializable
internal sealed interface CreateOrReplacePasswordCredentialPayload {

    @Serializable
    @SerialName("Identity_CreateOrReplacePasswordCredentialSuccess")
    data class Success(
        val status: CredentialChangeStatus,
    ) : CreateOrReplacePasswordCredentialPayload

    @Serializable
    @SerialName("Identity_DigitalIdentityLockedOutError")
    data class DigitalIdentityLockedOutError(
        val message: String,
    ) : CreateOrReplacePasswordCredentialPayload

    @Serializable
    @SerialName("Identity_CredentialInvalidInputError")
    data class InvalidInputError(
        val message: String
    ) : CreateOrReplacePasswordCredentialPayload

    @Serializable
    @SerialName("Identity_CredentialUnauthorizedError")
    data class UnauthorizedError(
        val message: String
    ) : CreateOrReplacePasswordCredentialPayload

    @Serializable
    @SerialName("Identity_CredentialPasswordAlreadyUsedError")
    data class PreviouslyUsedPassword(
        val message: String
    ): CreateOrReplacePasswordCredentialPayload
}
