/*
 * Builds the GraphQL request that replaces a username. The constructor's new username is nested as
 * {input: {newUsername}} and paired with the mutation text in one GraphQLQuery.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

internal class ReplaceUsernameRequest(newUsername: String) :
    GraphQLRequest<ReplaceUsernameRequest.ReplaceUsernameVariables, ReplaceUsernameRequest.ReplaceUsernameResponse> {
    /**
     * ${'$'} produces a literal dollar sign, because a bare $input would be read as Kotlin string
     * interpolation. The mutation selects __typename on every result and message on each of five
     * error types, so the concrete outcome can be told apart.
     */
    override val query: GraphQLQuery<ReplaceUsernameVariables> = GraphQLQuery(
        """
        mutation IdentityDigitalIdentityReplaceUsername(${'$'}input: Identity_ReplaceUsernameInput!) {
            identityDigitalIdentityReplaceUsername(input: ${'$'}input) {
                __typename
                ... on Identity_ReplaceUsernameSuccess {
                    __typename
                }
                ... on Identity_CredentialUnauthorizedError {
                    message
                }
                ... on Identity_CredentialInvalidInputError {
                    message
                }
                ... on Identity_DigitalIdentityLockedOutError {
                    message
                }
                 ... on Identity_DigitalIdentityUsernameMatchesExistingError {
                    message
                }
                 ... on Identity_DigitalIdentityUsernameUnavailableError {
                    message
                }
            }
        }""".trimIndent(), ReplaceUsernameVariables(ReplaceUsernameInput(newUsername))
    )

    /**
     * The property name input must match the $input variable declared in the mutation.
     */
    @Serializable
    internal data class ReplaceUsernameVariables(
        val input: ReplaceUsernameInput
    )

    @Serializable
    internal data class ReplaceUsernameInput(
        val newUsername: String,
    )

    /**
     * The property name must equal the mutation's field name, since kotlinx.serialization maps
     * JSON keys to property names by default.
     */
    @Serializable
    internal data class ReplaceUsernameResponse(
        val identityDigitalIdentityReplaceUsername: ReplaceUsernamePayload
    )
}
