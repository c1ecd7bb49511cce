/*
 * Builds a GraphQL mutation that sets the caller's password, nesting the new password inside input
 * and variables objects and describing the expected response. The query selects __typename on the
 * result, plus status on success or message on each of four error types.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

internal class CreateOrReplacePasswordCredentialRequest(
    newPassword: String
) : GraphQLRequest<CreateOrReplacePasswordCredentialRequest.CreateOrReplacePasswordCredentialVariables, CreateOrReplacePasswordCredentialRequest.CreateOrReplacePasswordCredentialResponse> {
    /**
     * The ${'$'} escapes keep Kotlin from treating $input as a string template, so GraphQL
     * receives a literal $input variable.
     */
    override val query: GraphQLQuery<CreateOrReplacePasswordCredentialVariables> = GraphQLQuery(
        query = """
            mutation IdentityCreateOrReplacePasswordCredential(${'$'}input: Identity_CreateOrReplacePasswordCredentialInput!) {
                identityCreateOrReplacePasswordCredential(input: ${'$'}input) {
                    __typename
                    ... on Identity_CreateOrReplacePasswordCredentialSuccess {
                        status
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
                    ... on Identity_CredentialPasswordAlreadyUsedError {
                        message
                    }
                }
            }
        """.trimIndent(),
        variables = CreateOrReplacePasswordCredentialVariables(
            input = CreateOrReplacePasswordCredentialInput(
                newPassword = newPassword
            )
        )
    )

    /**
     * The property name must equal the mutation's root field name, since the serializer matches
     * JSON keys to property names.
     */
    @Serializable
    data class CreateOrReplacePasswordCredentialResponse(
        val identityCreateOrReplacePasswordCredential: CreateOrReplacePasswordCredentialPayload
    )

    /**
     * Serializes as {"input":{"newPassword":...}}, which lines up with the mutation's $input
     * argument.
     */
    @Serializable
    data class CreateOrReplacePasswordCredentialVariables(
        val input: CreateOrReplacePasswordCredentialInput
    )

    @Serializable
    data class CreateOrReplacePasswordCredentialInput(
        val newPassword: String
    )
}
