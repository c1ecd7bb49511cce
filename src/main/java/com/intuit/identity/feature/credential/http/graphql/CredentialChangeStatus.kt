/*
 * Maps the serialized status strings to whether a credential was newly created or replaced an
 * existing one.
 */
package com.intuit.identity.feature.credential.http.graphql

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CredentialChangeStatus {
    @SerialName("NEW_CREDENTIAL")
    NewCredential,
    @SerialName("REPLACED_CREDENTIAL")
    ReplacedCredential
}
