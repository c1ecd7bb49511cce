/*
 * Builds the GraphQL request that creates or replaces the user's phone credential. The
 * constructor's phone number goes into an input object inside the variables, and these are paired
 * with the mutation text as the request's query. The mutation selects `__typename` with `status`
 * on success or `message` on each of four error types.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

/**
 * `newPhoneNumber` is a plain constructor parameter, not a property, so it is read only while
 * `query` is built.
 */
internal class CreateOrReplacePhoneCredentialRequest(
    newPhoneNumber: String,
) : GraphQLRequest<CreateOrReplacePhoneCredentialRequest.CreateOrReplacePhoneCredentialVariables, CreateOrReplacePhoneCredentialRequest.CreateOrReplacePhoneCredentialResponse> {
    /**
     * Serializes as a single `input` key, which is the value bound to the mutation's `$input`
     * variable.
     */
    @Serializable
    data class CreateOrReplacePhoneCredentialVariables(
        val input: CreateOrReplacePhoneCredentialInput,
    )

    @Serializable
    data class CreateOrReplacePhoneCredentialInput(val newPhoneNumber: String)

    /**
     * The property name must equal the mutation's root field
     * `identityCreateOrReplacePhoneCredential` for the response data to decode.
     */
    @Serializable
    data class CreateOrReplacePhoneCredentialResponse(val identityCreateOrReplacePhoneCredential: CreateOrReplacePhoneCredentialPayload)

    /**
     * `${'$'}` writes a literal dollar sign, because a bare `$input` would be read as Kotlin
     * string interpolation.
     */
    override val query: GraphQLQuery<CreateOrReplacePhoneCredentialVariables> = GraphQLQuery(
        query =
        """
        mutation IdentityCreateOrReplacePhoneCredential(${'$'}input: Identity_CreateOrReplacePhoneCredentialInput!) {
                identityCreateOrReplacePhoneCredential(input: ${'$'}input) {
                    __typename
                    ... on Identity_CreateOrReplacePhoneCredentialSuccess {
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
                    ... on Identity_PhoneCredentialMatchesExistingError {
                        message
                    }
                }
            }
        """.trimIndent(),
        variables = CreateOrReplacePhoneCredentialVariables(
            CreateOrReplacePhoneCredentialInput(
                newPhoneNumber = newPhoneNumber,
            ),
        ),
    )
}
