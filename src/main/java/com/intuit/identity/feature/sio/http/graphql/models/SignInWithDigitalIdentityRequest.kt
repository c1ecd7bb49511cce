/*
 * Builds the GraphQL mutation that signs in with a chosen digital identity and describes the
 * shapes its answer can take. The constructor wraps the caller's input in a variables object and
 * pairs it with a fixed mutation text. The response decodes into a wrapper whose single field is a
 * sealed result. Each result subtype carries a SerialName that equals a type name in one of the
 * mutation's inline fragments, so the text and the classes must change together. Two subtypes
 * carry an OAuth2 session; the other three carry an error code and any lock or denial details.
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
 * The input is used only to build the variables below; the request keeps no other state, so one
 * instance describes exactly one call.
 */
class SignInWithDigitalIdentityRequest(input: SignInWithDigitalIdentityInput) :
    GraphQLRequest<SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityVariables, SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResponse> {
    /**
     * The text asks for __typename plus, per inline fragment, only the fields the matching subtype
     * declares. The same oauth2Session selection is written out in both success fragments, so an
     * edit to one copy needs the same edit in the other. The options block lists every option kind
     * that may be decoded into SignInOption. Field names here must match the Kotlin property
     * names, because decoding maps JSON keys to properties by name.
     */
    override val query: GraphQLQuery<SignInWithDigitalIdentityVariables> =
        GraphQLQuery(
            "        mutation identityNativeSignInWithDigitalIdentity(\$input: Identity_NativeSignInWithDigitalIdentityInput!) {\n            identityNativeSignInWithDigitalIdentity(input: \$input) {\n                __typename\n                ... on Identity_NativeSignInWithDigitalIdentityNothingElseRequired {\n                    successCode,\n                    \noauth2Session {\n    accessToken {\n        token,\n        expiresInSeconds\n    },\n    refreshToken {\n        token,\n        expiresInSeconds\n    },\n    digitalIdentity {\n        username,\n        usernameMachineGenerated,\n        pseudonymId\n    }\n    principalAccounts {\n        accountId,\n        trustedImpersonator,\n        accountType,\n        profileId\n    }\n}\n\n                },\n                ... on Identity_NativeSignInWithDigitalIdentitySomethingElseRequired {\n                    successCode,\n                    \noptions {\n        __typename\n        ... on Identity_NativeSignInPasswordOption {\n            optionType\n            id\n        }\n        ... on Identity_NativeSignInTextMessageOneTimePasswordOption {\n            optionType\n            displayPhoneNumber\n            id\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInKnowledgeBasedIdentityProofingOption {\n            optionType\n            id\n            governmentIdType\n        }\n        ... on Identity_NativeSignInEmailOneTimePasswordOption {\n            optionType\n            id\n            displayEmailAddress\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInVoiceCallOneTimePasswordOption {\n            optionType\n            id\n            displayPhoneNumber\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInTimeBasedOneTimePasswordOption {\n            optionType\n            id\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInTextMessageIdentityProofingOption {\n            optionType\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInCustomerSupportOption {\n            optionType\n        }\n        ... on Identity_NativeSignInDigitalIdentitySelectionOption {\n            optionType\n            id\n            digitalIdentities {\n                legacyAuthId\n                pseudonymId\n                displayName\n                lastSignInDate\n            }\n        }\n        ... on Identity_NativeSignInCollectPasswordCredentialOption {\n            optionType\n            isUpdate\n        }\n        ... on Identity_NativeSignInCollectPhoneCredentialOption {\n            optionType\n            verificationRequired\n        }\n        ... on Identity_NativeSignInCollectEmailCredentialOption {\n            optionType\n            verificationRequired\n        }\n        ... on Identity_NativeSignInCollectUsernameOption {\n            optionType\n        }\n        ... on Identity_NativeSignInCollect7216ConsentOption {\n            optionType\n        }\n    },\n\n                    automaticOptionSelection,\n                    \noauth2Session {\n    accessToken {\n        token,\n        expiresInSeconds\n    },\n    refreshToken {\n        token,\n        expiresInSeconds\n    },\n    digitalIdentity {\n        username,\n        usernameMachineGenerated,\n        pseudonymId\n    }\n    principalAccounts {\n        accountId,\n        trustedImpersonator,\n        accountType,\n        profileId\n    }\n}\n\n                }\n                ... on Identity_NativeSignInWithDigitalIdentityAccessDenied {\n                    errorCode\n                    code\n                }\n                ... on Identity_NativeSignInWithDigitalIdentityDigitalIdentityLocked {\n                    errorCode,\n                    lockedUntil\n                }\n                ... on Identity_NativeSignInWithDigitalIdentityExpiredOption {\n                    errorCode\n                }\n            }\n        },",
            SignInWithDigitalIdentityVariables(input),
        )

    /**
     * The property name matches the mutation's top-level field, so the server's data object
     * decodes directly into this wrapper.
     */
    @Serializable
    data class SignInWithDigitalIdentityResponse(
        val identityNativeSignInWithDigitalIdentity: SignInWithDigitalIdentityResult,
    )

    /**
     * Serializes as an object with one key, input, which fills the $input variable declared in the
     * mutation text.
     */
    @Serializable
    data class SignInWithDigitalIdentityVariables(
        val input: SignInWithDigitalIdentityInput,
    )

    /**
     * Sealed, so a when over the result can cover all five outcomes without an else branch, and
     * adding a subtype makes such a when fail to compile until the new case is handled.
     */
    @Serializable
    sealed interface SignInWithDigitalIdentityResult {
        // Sign-in is complete: the session holds access and refresh tokens, the digital identity,
        // and its principal accounts.
        @SerialName("Identity_NativeSignInWithDigitalIdentityNothingElseRequired")
        @Serializable
        data class SignInWithDigitalIdentityNothingElseRequired(
            val successCode: SignInResponseType,
            val oauth2Session: SignInOAuth2Session,
        ) : SignInWithDigitalIdentityResult

        // The session comes back alongside a list of further steps, drawn from the option kinds
        // the query selects. automaticOptionSelection is an Int that may be null.
        @SerialName("Identity_NativeSignInWithDigitalIdentitySomethingElseRequired")
        @Serializable
        data class SignInWithDigitalIdentitySomethingElseRequired(
            val successCode: SignInResponseType,
            val options: List<SignInOption>,
            val automaticOptionSelection: Int?,
            val oauth2Session: SignInOAuth2Session,
        ) : SignInWithDigitalIdentityResult

        // Denied outcome; code is a free-form string that may be null, next to the typed
        // errorCode.
        @SerialName("Identity_NativeSignInWithDigitalIdentityAccessDenied")
        @Serializable
        data class SignInWithDigitalIdentityAccessDenied(
            val errorCode: SignInResponseType,
            val code: String?,
        ) : SignInWithDigitalIdentityResult

        // The identity is locked; lockedUntil is decoded as a kotlinx Instant and is null when the
        // server sends no time.
        @SerialName("Identity_NativeSignInWithDigitalIdentityDigitalIdentityLocked")
        @Serializable
        data class SignInWithDigitalIdentityDigitalIdentityLocked(
            val errorCode: SignInResponseType,
            val lockedUntil: Instant?,
        ) : SignInWithDigitalIdentityResult

        // Carries only the error code, matching the single field the query selects for this
        // fragment.
        @SerialName("Identity_NativeSignInWithDigitalIdentityExpiredOption")
        @Serializable
        data class SignInWithDigitalIdentityExpiredOption(
            val errorCode: SignInResponseType,
        ) : SignInWithDigitalIdentityResult
    }

    /**
     * Serialized under these exact property names as the
     * Identity_NativeSignInWithDigitalIdentityInput object. optionId is the only nullable field;
     * all others must be supplied. legacyAuthId is also the field name under which the query reads
     * each entry of digitalIdentities in the selection option.
     */
    @Serializable
    data class SignInWithDigitalIdentityInput(
        val legacyAuthId: String,
        val optionId: String?,
        val intent: Intent,
        val profilingId: String,
        val clientCapabilitySet: String,
        val clientSecret: String,
        val deviceId: String,
    )
}
