/*
 * Builds the GraphQL request that asks whether a username is available. The constructor arguments
 * go straight into the nested variables object, which is joined with the fixed query text into the
 * immutable [query]. CheckUsernameAvailabilityResponse is the type named for the response body.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

/**
 * Asks whether a username is still free for a new digital identity; the query is built once, at
 * construction, from the given username and optional tenant ids.
 */
internal class CheckUsernameAvailabilityRequest(
    username: String,
    tenantIds: List<String>? = null
) : GraphQLRequest<CheckUsernameAvailabilityRequest.CheckUsernameAvailabilityVariables, CheckUsernameAvailabilityRequest.CheckUsernameAvailabilityResponse> {
    /**
     * The ${'$'} template gives a literal dollar sign for the GraphQL variable. Asking for
     * __typename matches the class discriminator set in IdentityHttpServices. Each fragment adds
     * the field its result type carries: available or message.
     */
    override val query: GraphQLQuery<CheckUsernameAvailabilityVariables> =
        GraphQLQuery(
            """
            query (${'$'}input: Identity_DigitalIdentityUsernameAvailableInput!) {
                identityDigitalIdentityUsernameAvailable(input: ${'$'}input) {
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
            variables = CheckUsernameAvailabilityVariables(
                input = CheckUsernameAvailabilityInput(
                    username = username,
                    tenantId = tenantIds
                )
            )
        )

    /**
     * Serializes as {"input": {...}}, which fits the query's single $input variable.
     */
    @Serializable
    data class CheckUsernameAvailabilityVariables(
        val input: CheckUsernameAvailabilityInput
    )

    /**
     * Property names are written as JSON keys, so they must keep matching the fields of the
     * server's input type; tenantId carries the whole optional tenantIds list.
     */
    @Serializable
    data class CheckUsernameAvailabilityInput(
        val username: String,
        val tenantId: List<String>?
    )

    /**
     * The property name must equal the query's root field, because that is the key of the response
     * data.
     */
    @Serializable
    data class CheckUsernameAvailabilityResponse(
        val identityDigitalIdentityUsernameAvailable: CredentialAvailableResult
    )
}
