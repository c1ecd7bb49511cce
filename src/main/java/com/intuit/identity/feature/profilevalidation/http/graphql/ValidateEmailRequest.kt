/*
 * Builds a GraphQL request that asks the identity service to validate one email address, and
 * defines how its reply decodes. The constructor wraps the email into variables sent with the
 * query text. The reply decodes into one of three result classes, whose serial names repeat the
 * type names in the query's fragments.
 */
package com.intuit.identity.feature.profilevalidation.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class ValidateEmailRequest(email: String) : GraphQLRequest<
        ValidateEmailRequest.ValidateEmailVariables,
        ValidateEmailRequest.ValidateEmailResponse> {

    @Serializable
    data class ValidateEmailVariables(val input: ValidateEmailInput)
    @Serializable
    data class ValidateEmailInput(val email: String)

    /**
     * The ${'$'} template emits a literal dollar sign, so Kotlin does not interpolate $input
     * inside the raw string. The variables serialize as {"input":{"email":...}}, which fills that
     * $input argument.
     */
    override val query: GraphQLQuery<ValidateEmailVariables> =
        GraphQLQuery(
            """
            query identityValidateEmail(${'$'}input: Identity_ValidateEmailInput!) {
                identityValidateEmail(identity_ValidateEmailInput: ${'$'}input) {
                    __typename
                    ... on Identity_ValidateEmailSuccess {
                        status
                    }
                    ... on Identity_ValidateEmailError {
                        code
                        suggestedEmail
                    }
                    ... on Identity_ValidateEmailWarning {
                        code
                        suggestedEmail
                    }
                }
            }
            """.trimIndent(),
            ValidateEmailVariables(ValidateEmailInput(email))
        )

    @Serializable
    data class ValidateEmailResponse(val identityValidateEmail: ValidateEmailResult)

    /**
     * Error and Warning carry the same fields. Because suggestedEmail is nullable, a reply with no
     * suggestion still decodes.
     */
    @Serializable
    sealed interface ValidateEmailResult {
        @Serializable
        @SerialName("Identity_ValidateEmailSuccess")
        data class ValidateEmailSuccess(val status: String): ValidateEmailResult

        @Serializable
        @SerialName("Identity_ValidateEmailError")
        data class ValidateEmailError(
            val code: String,
            val suggestedEmail: String?
        ): ValidateEmailResult

        @Serializable
        @SerialName("Identity_ValidateEmailWarning")
        data class ValidateEmailWarning(
            val code: String,
            val suggestedEmail: String?
        ): ValidateEmailResult
    }
}
