/*
 * Builds a GraphQL mutation request that submits a user's identifiers (username, email, phone or
 * personal details) and models the typed reply. The constructor wraps the caller's input in a
 * variables object and pairs it with a fixed mutation text in `query`, which is what the shared
 * GraphQLRequest type carries. The reply decodes into a response holding one sealed result. Each
 * result subtype has, as its @SerialName, the GraphQL type name of one inline fragment in the
 * query. Only the last outcome carries sign-in options and an automatic selection.
 */
package com.intuit.identity.feature.sio.http.graphql.models

import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInResponseType
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ClassName")
class SignInWithIdentifiersRequest(input: SignInWithIdentifiersInput) :
    GraphQLRequest<SignInWithIdentifiersRequest.SignInWithIdentifiersVariables, SignInWithIdentifiersRequest.SignInWithIdentifiersResponse> {

    /**
     * The `${'$'}` puts a literal dollar sign into the raw string, since `$input` would otherwise
     * be read as a Kotlin string template. Each inline fragment asks for the fields that its
     * matching Kotlin class declares. Change both sides together: a non-null property that the
     * query no longer requests cannot be decoded. The `options` selection set lists one fragment
     * per option type, and these need to line up with SignInOption's subtypes.
     */
    override val query: GraphQLQuery<SignInWithIdentifiersVariables> =
        GraphQLQuery(
            """        mutation identityNativeSignInWithIdentifiers(${'$'}input: Identity_NativeSignInWithIdentifiersInput!) {
            identityNativeSignInWithIdentifiers(input: ${'$'}input) {
                __typename
                ... on Identity_NativeSignInWithIdentifiersNoOptionsFound {
                    errorCode
                }
                ... on Identity_NativeSignInWithIdentifiersAccessDenied {
                    errorCode
                    code
                }
                ... on Identity_NativeSignInWithIdentifiersRemediationRequired {
                    errorCode
                }
                ... on Identity_NativeSignInWithIdentifiersSomethingElseRequired {
                    successCode
                    
options {
        __typename
        ... on Identity_NativeSignInPasswordOption {
            optionType
            id
        }
        ... on Identity_NativeSignInTextMessageOneTimePasswordOption {
            optionType
            displayPhoneNumber
            id
            otpFormat {
                type
                length
            }
        }
        ... on Identity_NativeSignInKnowledgeBasedIdentityProofingOption {
            optionType
            id
            governmentIdType
        }
        ... on Identity_NativeSignInEmailOneTimePasswordOption {
            optionType
            id
            displayEmailAddress
            otpFormat {
                type
                length
            }
        }
        ... on Identity_NativeSignInVoiceCallOneTimePasswordOption {
            optionType
            id
            displayPhoneNumber
            otpFormat {
                type
                length
            }
        }
        ... on Identity_NativeSignInTimeBasedOneTimePasswordOption {
            optionType
            id
            otpFormat {
                type
                length
            }
        }
        ... on Identity_NativeSignInTextMessageIdentityProofingOption {
            optionType
            otpFormat {
                type
                length
            }
        }
        ... on Identity_NativeSignInCustomerSupportOption {
            optionType
        }
        ... on Identity_NativeSignInDigitalIdentitySelectionOption {
            optionType
            id
            digitalIdentities {
                legacyAuthId
                pseudonymId
                displayName
                lastSignInDate
            }
        }
        ... on Identity_NativeSignInCollectPasswordCredentialOption {
            optionType
            isUpdate
        }
        ... on Identity_NativeSignInCollectPhoneCredentialOption {
            optionType
            verificationRequired
        }
        ... on Identity_NativeSignInCollectEmailCredentialOption {
            optionType
            verificationRequired
        }
        ... on Identity_NativeSignInCollectUsernameOption {
            optionType
        }
        ... on Identity_NativeSignInCollect7216ConsentOption {
            optionType
        }
    },

                    automaticOptionSelection
                }
            }
        }""",
            SignInWithIdentifiersVariables(input),
        )

    /**
     * Puts the input under the key `input`, matching the `$input` variable that the mutation
     * declares.
     */
    @Serializable
    data class SignInWithIdentifiersVariables(
        val input: SignInWithIdentifiersInput,
    )

    /**
     * The identifier fields and `pii` default to null, so a caller can supply any subset of them.
     * Every other field has no default and must always be given.
     */
    @Serializable
    data class SignInWithIdentifiersInput(
        val username: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val pii: SignInWithIdentifiersPiiInput? = null,
        val intent: Intent,
        val tenantIds: List<String>,
        val profilingId: String,
        val clientCapabilitySet: String,
        val deviceId: String,
    )

    /**
     * The EnumEntryName suppression allows the PascalCase entries. Entries serialize by their
     * Kotlin names exactly as written, so renaming one changes the value sent.
     */
    @Suppress("EnumEntryName")
    @Serializable
    @SerialName("Identity_NativeSignInWithIdentifiersGovernmentIdTypeInput")
    enum class SignInWithIdentifiersGovernmentIdTypeInput {
        SocialSecurityNumber,
        SocialInsuranceNumber
    }

    /**
     * `dateOfBirth` is a kotlinx Instant, so the birth date is sent as a full timestamp, not a
     * plain calendar date. Once `pii` is present, all five fields are required.
     */
    @Serializable
    @SerialName("Identity_NativeSignInWithIdentifiersPiiInput")
    data class SignInWithIdentifiersPiiInput(
        val familyName: String,
        val dateOfBirth: Instant,
        val governmentId: String,
        val governmentIdType: SignInWithIdentifiersGovernmentIdTypeInput,
        val postalCode: String,
    )

    /**
     * The property name matches the mutation's top-level field, so that JSON key maps straight
     * onto it.
     */
    @Serializable
    data class SignInWithIdentifiersResponse(
        val identityNativeSignInWithIdentifiers: SignInWithIdentifiersResult,
    )

    /**
     * Sealed, so a `when` over the result must handle all four outcomes. Three of them report an
     * `errorCode`, and only SomethingElseRequired reports a `successCode` and next-step options.
     */
    @Serializable
    sealed interface SignInWithIdentifiersResult {
        @SerialName("Identity_NativeSignInWithIdentifiersNoOptionsFound")
        @Serializable
        data class SignInWithIdentifiersNoOptionsFound(
            val errorCode: SignInResponseType,
        ) : SignInWithIdentifiersResult

        /**
         * `code` is nullable, so a denial that comes without this second code still decodes.
         */
        @SerialName("Identity_NativeSignInWithIdentifiersAccessDenied")
        @Serializable
        data class SignInWithIdentifiersAccessDenied(
            val errorCode: SignInResponseType,
            val code: String?,
        ) : SignInWithIdentifiersResult

        @SerialName("Identity_NativeSignInWithIdentifiersRemediationRequired")
        @Serializable
        data class SignInWithIdentifiersRemediationRequired(
            val errorCode: SignInResponseType,
        ) : SignInWithIdentifiersResult

        /**
         * `automaticOptionSelection` may be absent or null. `options` must be present but may be
         * an empty list.
         */
        @SerialName("Identity_NativeSignInWithIdentifiersSomethingElseRequired")
        @Serializable
        data class SignInWithIdentifiersSomethingElseRequired(
            val successCode: SignInResponseType,
            val automaticOptionSelection: Int?,
            val options: List<SignInOption>,
        ) : SignInWithIdentifiersResult
    }
}
