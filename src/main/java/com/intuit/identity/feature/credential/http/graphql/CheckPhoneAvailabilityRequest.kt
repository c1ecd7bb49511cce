/*
 * Builds a GraphQL request that asks whether a phone number is available as a credential,
 * optionally for a list of tenant IDs. The constructor arguments go into the variables, and the
 * reply is read into the response type.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

internal class CheckPhoneAvailabilityRequest(
    phoneNumber: String,
    tenantIds: List<String>? = null,
) :
    GraphQLRequest<CheckPhoneAvailabilityRequest.CheckPhoneAvailabilityVariables, CheckPhoneAvailabilityRequest.CheckPhoneAvailabilityResponse> {

    /**
     * The constructor's tenantIds list is sent under the key tenantId, because serialization uses
     * the property name.
     */
    @Serializable
    data class CheckPhoneAvailabilityInput(
        val phoneNumber: String,
        val tenantId: List<String>?,
    )

    @Serializable
    data class CheckPhoneAvailabilityVariables(
        val input: CheckPhoneAvailabilityInput,
    )

    /**
     * The property name must match the queried field identityPhoneCredentialAvailable for the
     * reply to decode.
     */
    @Serializable
    data class CheckPhoneAvailabilityResponse(
        val identityPhoneCredentialAvailable: CredentialAvailableResult,
    )

    /**
     * ${'$'} puts a literal dollar sign in the raw string. __typename tells the caller whether the
     * reply is a success, an unauthorized error or an invalid-input error.
     */
    override val query = GraphQLQuery(
        query = """
            query (${'$'}input: Identity_PhoneCredentialAvailableInput!) {
                identityPhoneCredentialAvailable(input: ${'$'}input) {
                    __typename
                    ... on Identity_CredentialAvailableSuccess {
                        available
                    }
                    ... on Identity_CredentialUnauthorizedError {
                        message
                    }
                    ... on Identity_CredentialInvalidInputError {
                        message
                    }
                }
            }
        """.trimIndent(),
        variables = CheckPhoneAvailabilityVariables(
            CheckPhoneAvailabilityInput(phoneNumber, tenantIds),
        ),
    )
}
