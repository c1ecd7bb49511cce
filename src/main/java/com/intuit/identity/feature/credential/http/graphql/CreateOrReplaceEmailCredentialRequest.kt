/*
 * Builds a GraphQL mutation request that creates or replaces the user's email credential with a
 * new address. The constructor wraps the address in an input object inside a variables object,
 * which is paired with the mutation text in a GraphQLQuery. The response type maps the mutation's
 * single root field.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

internal class CreateOrReplaceEmailCredentialRequest(
    newEmailAddress: String,
) : GraphQLRequest<CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialVariables, CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialResponse> {

    /**
     * The property name input must match the $input variable declared in the mutation, since this
     * object is serialized as the variables.
     */
    @Serializable
    data class CreateOrReplaceEmailCredentialVariables(
        val input: CreateOrReplaceEmailCredentialInput,
    )

    @Serializable
    data class CreateOrReplaceEmailCredentialInput(
        val newEmailAddress: String,
    )

    /**
     * The property name must equal the mutation's root field name so the response can deserialize
     * into it.
     */
    @Serializable
    data class CreateOrReplaceEmailCredentialResponse(
        val identityCreateOrReplaceEmailCredential: CreateOrReplaceEmailCredentialPayload,
    )

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ in a Kotlin raw string would start a
     * template. Requesting __typename with one fragment per result type lets callers tell a
     * success, which carries status, from each error, which carries message.
     */
    override val query: GraphQLQuery<CreateOrReplaceEmailCredentialVariables> =
        GraphQLQuery(
            """mutation IdentityCreateOrReplaceEmailCredential(${'$'}input: Identity_CreateOrReplaceEmailCredentialInput!) {
    identityCreateOrReplaceEmailCredential(input: ${'$'}input) {
        __typename
        ... on Identity_CreateOrReplaceEmailCredentialSuccess {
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
         ... on Identity_EmailCredentialMatchesExistingError {
            message
        }
    }
}""",
            CreateOrReplaceEmailCredentialVariables(
                CreateOrReplaceEmailCredentialInput(newEmailAddress),
            ),
        )
}
