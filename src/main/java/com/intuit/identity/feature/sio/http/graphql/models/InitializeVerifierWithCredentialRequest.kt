/*
 * Builds the GraphQL mutation request that starts a verifier for a credential-based sign-in, and
 * holds the serializable models for its input and result. The constructor wraps the given input in
 * the variables object, which is sent along with a fixed query string. The reply is read into a
 * response wrapper whose single field is a sealed result type. The query asks for `__typename` and
 * for one inline fragment per result subtype, and each subtype's `@SerialName` matches a
 * fragment's type name. Each subtype's properties mirror the fields selected in its fragment.
 */
package com.intuit.identity.feature.sio.http.graphql.models

import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInResponseType
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// language=graphql
class InitializeVerifierWithCredentialRequest(input: InitializeVerifierWithCredentialInput) :
    GraphQLRequest<InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialVariables,
            InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResponse> {
    /**
     * The query is built once, when the request is constructed. `${"$"}` puts a literal dollar
     * sign into the raw string, because a bare `$input` would be read as a Kotlin string template.
     * `trimIndent` removes the shared leading indentation. If a field is added to or removed from
     * a fragment, the matching result class below must change with it, or the reply will no longer
     * line up with the model.
     */
    override val query: GraphQLQuery<InitializeVerifierWithCredentialVariables> = GraphQLQuery(
        query = """
        mutation identityNativeInitializeVerifierWithCredential(${"$"}input: Identity_NativeInitializeVerifierWithCredentialInput!) {
            identityNativeInitializeVerifierWithCredential(input: ${"$"}input) {
                __typename
                ... on Identity_NativeInitializeTextMessageOneTimePasswordWithCredentialSuccess {
                    successCode
                    otpFormat {
                        type
                        length
                    }
                    verifierSessionId
                }
                ... on Identity_NativeInitializeVoiceCallOneTimePasswordWithCredentialSuccess {
                    successCode
                    otpFormat {
                        type
                        length
                    }
                    verifierSessionId
                }
                ... on Identity_NativeInitializeEmailOneTimePasswordWithCredentialSuccess {
                    successCode
                    otpFormat {
                        type
                        length
                    }
                    verifierSessionId
                }
                ... on Identity_NativeInitializeKnowledgeBasedIdentityProofingWithCredentialSuccess {
                    successCode
                    verifierSessionId
                }
                ... on Identity_NativeInitializeVerifierWithCredentialAccessDenied {
                    errorCode
                    code
                }
                ... on Identity_NativeInitializeVerifierWithCredentialAuthenticationSessionNotFound {
                    errorCode
                }
                ... on Identity_NativeInitializeVerifierWithCredentialExpiredOption {
                    errorCode
                }    
            }
        }""".trimIndent(), variables = InitializeVerifierWithCredentialVariables(input)
    )

    /**
     * Serializes to `{"input": {...}}`, so the property name must stay `input` to match the
     * `$input` variable the mutation declares.
     */
    @Serializable
    data class InitializeVerifierWithCredentialVariables(val input: InitializeVerifierWithCredentialInput)

    /**
     * Serialized by constant name, so the constant names must match the values the server's
     * protocol enum accepts.
     */
    @Serializable
    enum class InitializeVerifierWithCredentialAuthenticationProtocol {
        // The query selects success fragments only for the text message, voice call, email and
        // knowledge-based protocols.
        TEXT_MESSAGE_ONE_TIME_PASSWORD,
        EMAIL_ONE_TIME_PASSWORD,
        VOICE_CALL_ONE_TIME_PASSWORD,
        KNOWLEDGE_BASED_IDENTITY_PROOFING,
        TEXT_MESSAGE_IDENTITY_PROOFING,
        GOVERNMENT_DOCUMENT_IDENTITY_PROOFING
    }

    /**
     * `optionId` is the only nullable field here; the intent, protocol, profiling ID and device ID
     * must always be supplied.
     */
    @Serializable
    data class InitializeVerifierWithCredentialInput(
        val intent: Intent,
        val protocol: InitializeVerifierWithCredentialAuthenticationProtocol,
        val optionId: String?,
        val profilingId: String,
        val deviceId: String,
    )

    /**
     * The property name must equal the mutation field name, because it is the JSON key that holds
     * the result.
     */
    @Serializable
    data class InitializeVerifierWithCredentialResponse(
        val identityNativeInitializeVerifierWithCredential: InitializeVerifierWithCredentialResult
    )

    @Serializable
    sealed interface InitializeVerifierWithCredentialResult {
        /**
         * The text message, voice call and email successes share one shape: a success code, the
         * one-time password format, and the verifier session ID.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeTextMessageOneTimePasswordWithCredentialSuccess")
        data class InitializeTextMessageOneTimePasswordWithCredentialSuccess(
            val successCode: SignInResponseType,
            val otpFormat: SignInOption.SignInOneTimePasswordFormat,
            val verifierSessionId: String
        ) : InitializeVerifierWithCredentialResult

        /**
         * Same fields as the text message success; only the serial name differs.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeVoiceCallOneTimePasswordWithCredentialSuccess")
        data class InitializeVoiceCallOneTimePasswordWithCredentialSuccess(
            val successCode: SignInResponseType,
            val otpFormat: SignInOption.SignInOneTimePasswordFormat,
            val verifierSessionId: String
        ) : InitializeVerifierWithCredentialResult

        /**
         * Same fields as the text message success; only the serial name differs.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeEmailOneTimePasswordWithCredentialSuccess")
        data class InitializeEmailOneTimePasswordWithCredentialSuccess(
            val successCode: SignInResponseType,
            val otpFormat: SignInOption.SignInOneTimePasswordFormat,
            val verifierSessionId: String
        ) : InitializeVerifierWithCredentialResult

        /**
         * Has no `otpFormat`, because its fragment does not select one.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeKnowledgeBasedIdentityProofingWithCredentialSuccess")
        data class InitializeKnowledgeBasedIdentityProofingWithCredentialSuccess(
            val successCode: SignInResponseType,
            val verifierSessionId: String
        ) : InitializeVerifierWithCredentialResult

        /**
         * `code` is nullable, so a denial can be decoded even when the server leaves it out.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeVerifierWithCredentialAccessDenied")
        data class InitializeVerifierWithCredentialAccessDenied(
            val errorCode: SignInResponseType,
            val code: String?
        ) : InitializeVerifierWithCredentialResult

        /**
         * Carries only an error code, as its fragment selects nothing else.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeVerifierWithCredentialAuthenticationSessionNotFound")
        data class InitializeVerifierWithCredentialAuthenticationSessionNotFound(
            val errorCode: SignInResponseType,
        ) : InitializeVerifierWithCredentialResult

        /**
         * Carries only an error code, as its fragment selects nothing else.
         */
        @Serializable
        @SerialName("Identity_NativeInitializeVerifierWithCredentialExpiredOption")
        data class InitializeVerifierWithCredentialExpiredOption(
            val errorCode: SignInResponseType
        ) : InitializeVerifierWithCredentialResult
    }
}
