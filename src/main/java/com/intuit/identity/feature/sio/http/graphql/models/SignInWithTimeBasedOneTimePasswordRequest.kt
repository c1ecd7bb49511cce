/*
 * Sends a GraphQL mutation that signs a user in with a time-based one-time password, and defines
 * the serializable shapes it sends and gets back. The request pairs fixed query text with a
 * variables object that wraps the caller's input, and the GraphQLRequest type parameters link
 * those variables to the response type the reply is decoded into. The response holds one result
 * under the mutation's field name. That result is one of six sealed subtypes, each matching one
 * inline fragment in the query. Two subtypes are success outcomes carrying an OAuth2 session, and
 * the other four carry only error details.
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
 * The query and its variables are built once, when the object is constructed, so each new password
 * or option id needs a new request instance.
 */
class SignInWithTimeBasedOneTimePasswordRequest(
    input: SignInWithTimeBasedOneTimePasswordInput
) : GraphQLRequest<
        SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordVariables,
        SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResponse,
        > {
    /**
     * In the raw string, ${'$'} yields a literal dollar sign, so $input reaches the server as a
     * GraphQL variable instead of being treated as Kotlin interpolation. __typename is requested
     * so the reply names which fragment matched. Each fragment's field list must stay in step with
     * its data class below. If the query stops selecting a field that the class declares as
     * non-nullable without a default, kotlinx.serialization fails with a missing-field error when
     * decoding.
     */
    override val query = GraphQLQuery(
        variables = SignInWithTimeBasedOneTimePasswordVariables(input),
        query =
        """       mutation identityNativeSignInWithTimeBasedOneTimePassword(${'$'}input: Identity_NativeSignInWithTimeBasedOneTimePasswordInput!) {
           identityNativeSignInWithTimeBasedOneTimePassword(input: ${'$'}input) {
               __typename
               ... on Identity_NativeSignInWithTimeBasedOneTimePasswordNothingElseRequired {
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
               ... on Identity_NativeSignInWithTimeBasedOneTimePasswordSomethingElseRequired {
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
               ... on Identity_NativeSignInWithTimeBasedOneTimePasswordAccessDenied {
                   errorCode
                   code
               }
               ... on Identity_NativeSignInIncorrectTimeBasedOneTimePassword {
                   errorCode
               }
               ... on Identity_NativeSignInWithTimeBasedOneTimePasswordDigitalIdentityLocked {
                  errorCode,
                  lockedUntil
               }
               ... on Identity_NativeSignInWithTimeBasedOneTimePasswordExpiredOption {
                   errorCode
               }
           }
       }"""
    )

    /**
     * The fields are encoded under their Kotlin names as the mutation's input object, so renaming
     * a property changes the JSON key the server receives. optionId is the only nullable field,
     * and tenantIds is encoded as a JSON array.
     */
    @Serializable
    data class SignInWithTimeBasedOneTimePasswordInput(
        val timeBasedOneTimePassword: String,
        val optionId: String?,
        val intent: Intent,
        val tenantIds: List<String>,
        val profilingId: String,
        val clientCapabilitySet: String,
        val clientSecret: String,
        val deviceId: String,
    )

    /**
     * Puts the input under the key "input", which matches the $input variable declared by the
     * mutation, so this property name must not change.
     */
    @Serializable
    data class SignInWithTimeBasedOneTimePasswordVariables(val input: SignInWithTimeBasedOneTimePasswordInput)

    /**
     * Each subtype's SerialName is the same as the GraphQL type in one of the query's fragments,
     * so the type name the server reports maps to exactly one class here. A fragment added to the
     * query needs a matching subtype, or its reply has no class to decode into.
     */
    @Serializable
    sealed interface SignInWithTimeBasedOneTimePasswordResult {

        // Sign-in succeeded but more steps remain. options lists what the client may do next, and
        // automaticOptionSelection is nullable, so it can be absent. The session is non-nullable
        // even in this partial outcome.
        @Serializable
        @SerialName("Identity_NativeSignInWithTimeBasedOneTimePasswordSomethingElseRequired")
        data class SignInWithTimeBasedOneTimePasswordSomethingElseRequired(
            val successCode: SignInResponseType,
            val options: List<SignInOption>,
            val automaticOptionSelection: Int?,
            val oauth2Session: SignInOAuth2Session,
        ) : SignInWithTimeBasedOneTimePasswordResult

        // The fully successful outcome: only the success code and the session with its access
        // token, refresh token, identity and accounts.
        @Serializable
        @SerialName("Identity_NativeSignInWithTimeBasedOneTimePasswordNothingElseRequired")
        data class SignInWithTimeBasedOneTimePasswordNothingElseRequired(
            val successCode: SignInResponseType,
            val oauth2Session: SignInOAuth2Session,
        ) : SignInWithTimeBasedOneTimePasswordResult

        // code is nullable, so a denial can arrive with only errorCode set.
        @Serializable
        @SerialName("Identity_NativeSignInWithTimeBasedOneTimePasswordAccessDenied")
        data class SignInWithTimeBasedOneTimePasswordAccessDenied(
            val errorCode: SignInResponseType,
            val code: String?,
        ) : SignInWithTimeBasedOneTimePasswordResult

        // The password did not match. Unlike the other error types, this type name does not
        // contain "WithTimeBasedOneTimePassword", and the SerialName keeps that exact spelling.
        @Serializable
        @SerialName("Identity_NativeSignInIncorrectTimeBasedOneTimePassword")
        data class SignInIncorrectTimeBasedOneTimePassword(
            val errorCode: SignInResponseType
        ) : SignInWithTimeBasedOneTimePasswordResult

        // lockedUntil is decoded as a kotlinx-datetime Instant, which reads an ISO-8601 text
        // value. It is null when the server gives no end time for the lock.
        @Serializable
        @SerialName("Identity_NativeSignInWithTimeBasedOneTimePasswordDigitalIdentityLocked")
        data class SignInWithTimeBasedOneTimePasswordDigitalIdentityLocked(
            val errorCode: SignInResponseType,
            val lockedUntil: Instant?
        ) : SignInWithTimeBasedOneTimePasswordResult

        // The option chosen for this attempt has expired. Only an error code is returned.
        @Serializable
        @SerialName("Identity_NativeSignInWithTimeBasedOneTimePasswordExpiredOption")
        data class SignInWithTimeBasedOneTimePasswordExpiredOption(
            val errorCode: SignInResponseType
        ) : SignInWithTimeBasedOneTimePasswordResult
    }

    /**
     * The property name must equal the mutation's field name, because the reply's data object keys
     * the result under that name.
     */
    @Serializable
    data class SignInWithTimeBasedOneTimePasswordResponse(
        val identityNativeSignInWithTimeBasedOneTimePassword: SignInWithTimeBasedOneTimePasswordResult,
    )
}
