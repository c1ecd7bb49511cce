/*
 * Models the possible results of a create-or-replace phone credential GraphQL call as one closed
 * set of outcomes that kotlinx.serialization decodes polymorphically, with each error variant
 * carrying an optional message and success carrying a status.
 */
package com.intuit.identity.feature.credential.http.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface CreateOrReplacePhoneCredentialPayload {
  /**
   * Each error variant keeps only a nullable message, so callers tell the errors apart by type.
   */
  @Serializable
  @SerialName("Identity_CredentialInvalidInputError")
  data class InvalidInputError(val message: String?) : CreateOrReplacePhoneCredentialPayload

  @Serializable
  @SerialName("Identity_CredentialUnauthorizedError")
  data class UnauthorizedError(val message: String?) : CreateOrReplacePhoneCredentialPayload

  @Serializable
  @SerialName("Identity_DigitalIdentityLockedOutError")
  data class DigitalIdentityLockedOutError(val message: String?) : CreateOrReplacePhoneCredentialPayload

  @Serializable
  @SerialName("Identity_PhoneCredentialMatchesExistingError")
  data class PhoneCredentialMatchesExistingError(val message: String?) : CreateOrReplacePhoneCredentialPayload

  /**
   * The only variant without a message field; the CredentialChangeStatus type must itself be
   * serializable.
   */
  @Serializable
  @SerialName("Identity_CreateOrReplacePhoneCredentialSuccess")
  data class Success(val status: CredentialChangeStatus) : CreateOrReplacePhoneCredentialPayload
}
