/*
 * Builds a GraphQL request that asks whether an email address is free to use as a credential,
 * optionally limited to a list of tenant IDs. The constructor arguments are wrapped into
 * serializable variables that are sent with a fixed query, and the reply is decoded into the
 * nested response type.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class CheckEmailAvailabilityRequest(
    email: String,
    tenantIds: List<String>? = null
) : GraphQLRequest<CheckEmailAvailabilityRequest.CheckEmailAvailabilityVariables, CheckEmailAvailabilityRequest.CheckEmailAvailabilityResponse> {
    /**
     * The query requests __typename so the reader can tell which fragment applied: success carries
     * available, and both error types carry message.
     */
    override val query: GraphQLQuery<CheckEmailAvailabilityVariables> =
        GraphQLQuery(
            """
            query (${'$'}input: Identity_EmailCredentialAvailableInput!) {
                identityEmailCredentialAvailable(input: ${'$'}input) {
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
            variables = CheckEmailAvailabilityVariables(
                input = CheckEmailAvailabilityInput(
                    email = email,
                    tenantId = tenantIds
                )
            )
        )

    /**
     * The property name input must match the $input variable declared in the query text.
     */
    @Serializable
    data class CheckEmailAvailabilityVariables(
        val input: CheckEmailAvailabilityInput
    )

    /**
     * The email is sent under the key emailAddress. A null tenantIds list is passed through
     * unchanged as tenantId.
     */
    @Serializable
    data class CheckEmailAvailabilityInput(
        @SerialName("emailAddress")
        val email: String,
        val tenantId: List<String>?
    )

    /**
     * The property name must equal the query's root field identityEmailCredentialAvailable, or the
     * result will not map onto it.
     */
    @Serializable
    data class CheckEmailAvailabilityResponse(
        val identityEmailCredentialAvailable: CredentialAvailableResult
    )
}
