/*
 * Builds a single GraphQL mutation that creates or replaces the email credential and replaces the
 * username in one request. The two constructor values are wrapped into their input objects inside
 * the variables class, and the response class holds one payload per top-level mutation field.
 */
package com.intuit.identity.feature.credential.http.graphql

import com.intuit.identity.feature.credential.http.graphql.CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialInput
import com.intuit.identity.feature.credential.http.graphql.ReplaceUsernameRequest.ReplaceUsernameInput
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

/**
 * The constructor parameters are not kept as properties. They are used only when the query is
 * built, so each instance carries one fixed email and username pair.
 */
internal class CreateOrReplaceEmailAndUsernameCredentialsRequest(
    newEmailAddress: String,
    newUsername: String
) : GraphQLRequest<
        CreateOrReplaceEmailAndUsernameCredentialsRequest.CreateOrReplaceEmailAndUsernameCredentialVariables,
        CreateOrReplaceEmailAndUsernameCredentialsRequest.CreateOrReplaceEmailAndUsernameCredentialResponse
        > {

    // The property names must match the $emailInput and $usernameInput variables declared in the
    // mutation, because they become the keys of the serialized variables object.
    @Serializable
    data class CreateOrReplaceEmailAndUsernameCredentialVariables(
        val emailInput: CreateOrReplaceEmailCredentialInput,
        val usernameInput: ReplaceUsernameInput
    )

    // The property names mirror the two top-level field names of the mutation, so each field's
    // result maps to the property with the same name.
    @Serializable
    data class CreateOrReplaceEmailAndUsernameCredentialResponse(
        val identityCreateOrReplaceEmailCredential: CreateOrReplaceEmailCredentialPayload,
        val identityDigitalIdentityReplaceUsername: ReplaceUsernamePayload,
    )

    // ${"$"} puts a literal dollar sign into the raw string, since a bare $ would start Kotlin
    // interpolation. The username success branch selects only __typename, so a successful
    // replacement returns no other data.
    override val query: GraphQLQuery<CreateOrReplaceEmailAndUsernameCredentialVariables> = GraphQLQuery(
        query = """
            mutation IdentityCreateOrReplaceEmailAndUsernameCredential(
                ${"$"}emailInput: Identity_CreateOrReplaceEmailCredentialInput!,
                ${"$"}usernameInput: Identity_ReplaceUsernameInput!
            ) {
                identityCreateOrReplaceEmailCredential(input: ${"$"}emailInput) {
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
                }
                identityDigitalIdentityReplaceUsername(input: ${"$"}usernameInput) {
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
                }
            }
        """.trimIndent(),
        variables = CreateOrReplaceEmailAndUsernameCredentialVariables(
            emailInput = CreateOrReplaceEmailCredentialInput(newEmailAddress),
            usernameInput = ReplaceUsernameInput(newUsername)
        )
    )
}
