/*
 * Models the result of an email credential create-or-replace request as one success case or one of
 * several error cases, decoded polymorphically by kotlinx.serialization through each variant's
 * serial name.
 */
package com.intuit.identity.feature.credential.http.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface CreateOrReplaceEmailCredentialPayload {
    /**
     * Only the success case carries a status; every error case below holds just a message, which
     * may be null.
     */
    @Serializable
    @SerialName("Identity_CreateOrReplaceEmailCredentialSuccess")
    data class Success(val status: CredentialChangeStatus) : CreateOrReplaceEmailCredentialPayload

    /**
     * The serial name, not the class name, must match the incoming discriminator value, so
     * renaming the class leaves decoding unchanged.
     */
    @Serializable
    @SerialName("Identity_CredentialUnauthorizedError")
    data class UnauthorizedError(val message: String?) : CreateOrReplaceEmailCredentialPayload

    @Serializable
    @SerialName("Identity_CredentialInvalidInputError")
    data class InvalidInputError(val message: String?) : CreateOrReplaceEmailCredentialPayload

    @Serializable
    @SerialName("Identity_DigitalIdentityLockedOutError")
    data class DigitalIdentityLockedOutError(val message: String?) : CreateOrReplaceEmailCredentialPayload

    @Serializable
    @SerialName("Identity_EmailCredentialMatchesExistingError")
    data class EmailCredentialMatchesExistingError(val message: String?) : CreateOrReplaceEmailCredentialPayload
}
