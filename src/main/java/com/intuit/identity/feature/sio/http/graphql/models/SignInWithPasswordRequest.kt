/*
 * Builds the GraphQL mutation that signs a user in with a password and models the reply. The
 * constructor wraps the caller's input in a variables object and pairs it with the mutation text
 * in a GraphQLQuery. The GraphQLRequest type arguments link those variables to the response type
 * that callers decode. The reply holds one result whose concrete class matches the GraphQL type
 * named in __typename. The @SerialName on each variant equals the type name in its inline
 * fragment, and each fragment must select every field its data class declares.
 */
package com.intuit.identity.feature.sio.http.graphql.models

import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOAuth2Session
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInResponseType
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input is taken once at construction and the query is built right away, so each instance
 * stands for exactly one sign-in call with fixed variables.
 */
class SignInWithPasswordRequest(input: SignInWithPasswordInput) :
    GraphQLRequest<SignInWithPasswordRequest.SignInWithPasswordVariables, SignInWithPasswordRequest.SignInWithPasswordResponse> {
    /**
     * Inside the raw string, ${"$"} yields a literal dollar sign. A bare $input would be read as
     * Kotlin string interpolation and would not compile as GraphQL. The six result fragments line
     * up one to one with the six SignInWithPasswordResult variants. The option fragments select
     * different fields per option type; some, such as the customer support option, have no id.
     */
    override val query: GraphQLQuery<SignInWithPasswordVariables> = GraphQLQuery(
        """        mutation identityNativeSignInWithPassword(${"$"}input: Identity_NativeSignInWithPasswordInput!) {
            identityNativeSignInWithPassword(input: ${"$"}input) {
                __typename
                ... on Identity_NativeSignInWithPasswordSomethingElseRequired {
                    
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

                    successCode,
                    automaticOptionSelection,
                    
oauth2Session {
    accessToken {
        token,
        expiresInSeconds
    },
    refreshToken {
        token,
        expiresInSeconds
    },
    digitalIdentity {
        username,
        usernameMachineGenerated,
        pseudonymId
    }
    principalAccounts {
        accountId,
        trustedImpersonator,
        accountType,
        profileId
    }
}

                }
                ... on Identity_NativeSignInWithPasswordNothingElseRequired{
                    successCode,
                    
oauth2Session {
    accessToken {
        token,
        expiresInSeconds
    },
    refreshToken {
        token,
        expiresInSeconds
    },
    digitalIdentity {
        username,
        usernameMachineGenerated,
        pseudonymId
    }
    principalAccounts {
        accountId,
        trustedImpersonator,
        accountType,
        profileId
    }
}

                }
                ... on Identity_NativeSignInWithPasswordAccessDenied {
                    errorCode
                    code
                }
                ... on Identity_NativeSignInIncorrectUsernameOrPassword {
                    errorCode
                }
                ... on Identity_NativeSignInWithPasswordDigitalIdentityLocked {
                    errorCode,
                    lockedUntil
                }
                ... on Identity_NativeSignInWithPasswordExpiredOption {
                    errorCode
                }
            }
        }""",
        SignInWithPasswordVariables(input)
    )

    /**
     * Serializes to {"input": {...}}. The property name must stay input to match the $input
     * variable that the mutation declares.
     */
    @Serializable
    data class SignInWithPasswordVariables(
        val input: SignInWithPasswordInput
    )

    /**
     * Property names are sent as the field names of Identity_NativeSignInWithPasswordInput, so
     * renaming one changes the wire format. username and optionId may be null, while every other
     * field must be supplied.
     */
    @Serializable
    data class SignInWithPasswordInput(
        val username: String?,
        val password: String,
        val optionId: String?,
        val tenantIds: List<String>,
        val profilingId: String,
        val intent: Intent,
        val clientCapabilitySet: String,
        val clientSecret: String,
        val deviceId: String
    )

    /**
     * The property name must match the mutation's root field identityNativeSignInWithPassword,
     * because the response data is keyed by that field.
     */
    @Serializable
    data class SignInWithPasswordResponse(
        val identityNativeSignInWithPassword: SignInWithPasswordResult
    )

    /**
     * Being sealed, a when over this type covers all six variants without an else branch. Adding a
     * fragment to the query needs a matching variant here.
     */
    @Serializable
    sealed interface SignInWithPasswordResult {

        // The query selects both errorCode and code, and code is nullable, so a reply with a null
        // code still decodes.
        @Serializable
        @SerialName("Identity_NativeSignInWithPasswordAccessDenied")
        data class SignInWithPasswordAccessDenied(
            val errorCode: SignInResponseType,
            val code: String?
        ) : SignInWithPasswordResult

        // Successful sign-in with no further step: only the success code and the OAuth2 session
        // are selected.
        @Serializable
        @SerialName("Identity_NativeSignInWithPasswordNothingElseRequired")
        data class SignInWithPasswordNothingElseRequired(
            val successCode: SignInResponseType,
            val oauth2Session: SignInOAuth2Session,
        ) : SignInWithPasswordResult

        // Sign-in produced a session but the server also returns options. automaticOptionSelection
        // is nullable, so a null or absent value decodes without error.
        @Serializable
        @SerialName("Identity_NativeSignInWithPasswordSomethingElseRequired")
        data class SignInWithPasswordSomethingElseRequired(
            val successCode: SignInResponseType,
            val options: List<SignInOption>,
            val automaticOptionSelection: Int?,
            val oauth2Session: SignInOAuth2Session,
        ) : SignInWithPasswordResult

        // Only errorCode is selected for this outcome, so it carries no other detail.
        @Serializable
        @SerialName("Identity_NativeSignInIncorrectUsernameOrPassword")
        data class SignInIncorrectUsernameOrPassword(
            val errorCode: SignInResponseType,
        ) : SignInWithPasswordResult

        // lockedUntil is decoded as a kotlinx.datetime Instant, whose default serializer reads an
        // ISO-8601 string. It is null when the server sends null.
        @Serializable
        @SerialName("Identity_NativeSignInWithPasswordDigitalIdentityLocked")
        data class SignInWithPasswordDigitalIdentityLocked(
            val errorCode: SignInResponseType,
            val lockedUntil: Instant?,
        ) : SignInWithPasswordResult

        // Like the incorrect-credentials case, only errorCode is selected, so the type itself is
        // the main signal to callers.
        @Serializable
        @SerialName("Identity_NativeSignInWithPasswordExpiredOption")
        data class SignInWithPasswordExpiredOption(
            val errorCode: SignInResponseType,
        ) : SignInWithPasswordResult
    }
}
