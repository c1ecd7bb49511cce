/*
 * Builds the GraphQL mutation that signs in with an access token, and describes the JSON shapes of
 * its variables and its reply. The caller's SignInWithAccessTokenInput is wrapped in
 * SignInWithAccessTokenVariables and paired with the mutation text inside a GraphQLQuery. The
 * GraphQLRequest type parameters tie that query to SignInWithAccessTokenResponse. The reply
 * decodes into one of three result cases: access denied, signed in with a session, or further
 * steps needed. Property names must match the fields the mutation selects, so renaming only one
 * side breaks the mapping.
 */
package com.intuit.identity.feature.sio.http.graphql.models

import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInIntermediateOAuth2Session
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOAuth2Session
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInResponseType
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input parameter is not kept as a property; it is used once, while initialising query, to
 * build the variables.
 */
class SignInWithAccessTokenRequest (
    input: SignInWithAccessTokenInput
) : GraphQLRequest<SignInWithAccessTokenRequest.SignInWithAccessTokenVariables, SignInWithAccessTokenRequest.SignInWithAccessTokenResponse> {
    /**
     * ${'$'} emits a literal dollar sign, since a bare $ in a Kotlin raw string starts a template,
     * so the mutation declares a GraphQL variable named input. Because the pasted fragments sit at
     * column zero, trimIndent strips no indentation and only drops the blank first and last lines.
     * The top-level fields of each inline fragment match the properties of its result class.
     */
    override val query = GraphQLQuery("""
    mutation identityNativeSignInWithAccessToken(${'$'}input: Identity_NativeSignInWithAccessTokenInput!) {
        identityNativeSignInWithAccessToken(input: ${'$'}input) {
            __typename
            ... on Identity_NativeSignInWithAccessTokenNothingElseRequired {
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
            ... on Identity_NativeSignInWithAccessTokenSomethingElseRequired {
                successCode,
                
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

                automaticOptionSelection,
                
intermediateOAuth2Session {
    accessToken {
        token,
        expiresInSeconds
    },
    refreshToken {
        token,
        expiresInSeconds
    }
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
            ... on Identity_NativeSignInWithAccessTokenAccessDenied {
                errorCode
                code
            }   
        }
    }
""".trimIndent(), SignInWithAccessTokenVariables(input))

    /**
     * Sent as the mutation's input object under these exact property names; all five values are
     * non-null and must be supplied.
     */
    @Serializable
    data class SignInWithAccessTokenInput(
        val intent: Intent,
        val profilingId: String,
        val clientCapabilitySet: String,
        val clientSecret: String,
        val deviceId: String
    )

    /**
     * Serialises to an object whose single key, input, binds to the mutation variable of the same
     * name.
     */
    @Serializable
    data class SignInWithAccessTokenVariables(
        val input: SignInWithAccessTokenInput
    )
    /**
     * Its one property is named after the mutation field, so the result is read from the reply
     * under that key.
     */
    @Serializable
    data class SignInWithAccessTokenResponse(
        val identityNativeSignInWithAccessToken: SignInWithAccessTokenResult
    )

    /**
     * Closed set of three outcomes, so a when over the subclasses can be exhaustive. Each
     * SerialName equals the GraphQL type name that one of the query's fragments tests.
     */
    @Serializable
    sealed interface SignInWithAccessTokenResult {
        // Sign-in refused; code may be null even when errorCode is set.
        @Serializable
        @SerialName("Identity_NativeSignInWithAccessTokenAccessDenied")
        data class SignInWithAccessTokenAccessDenied(
            val errorCode: SignInResponseType,
            val code: String?
        ): SignInWithAccessTokenResult

        // Sign-in is complete with no further step; the session, when present, carries the tokens
        // and identity and account details.
        @Serializable
        @SerialName("Identity_NativeSignInWithAccessTokenNothingElseRequired")
        data class SignInWithAccessTokenNothingElseRequired(
            val successCode: SignInResponseType,
            val oauth2Session: SignInOAuth2Session?
        ): SignInWithAccessTokenResult

        // Another step is needed: options holds the choices, automaticOptionSelection may be null,
        // and intermediateOAuth2Session, if present, holds interim tokens issued before sign-in
        // completes.
        @Serializable
        @SerialName("Identity_NativeSignInWithAccessTokenSomethingElseRequired")
        data class SignInWithAccessTokenSomethingElseRequired(
            val successCode: SignInResponseType,
            val options: List<SignInOption>,
            val automaticOptionSelection: Int?,
            val intermediateOAuth2Session: SignInIntermediateOAuth2Session?
        ): SignInWithAccessTokenResult
    }
}
