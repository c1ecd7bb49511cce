package com.intuit.identity.feature.sio.http.graphql.models

import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInIntermediateOAuth2Session
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOAuth2Session
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInResponseType
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The response type is the wrapper holding the sealed result, so callers must branch on the
 * concrete subtype to tell success from denial or lock.
 */
class SignInWithVerifierTokenRequest(
    input: SignInWithVerifierTokenInput
) : GraphQLRequest<SignInWithVerifierTokenRequest.SignInWithVerifierTokenVariables, SignInWithVerifierTokenRequest.SignInWithVerifierTokenResponse> {
/**
 * This input is serialized whole as the $input variable, so each property name must match a field
 * of Identity_NativeSignInWithVerifierTokenInput. clientSecret and verifierToken travel in the
 * request body as plain variables.
 */
@Serializable
data class SignInWithVerifierTokenInput(
    val verifierToken: String,
    val intent: Intent,
    val profilingId: String,
    val clientCapabilitySet: String,
    val clientSecret: String,
    val deviceId: String,
    val tenantIds: List<String>
)


@Serializable
data class SignInWithVerifierTokenVariables(
    val input: SignInWithVerifierTokenInput
)


/**
 * The sealed interface is decoded polymorphically, so each subtype's SerialName must match the
 * exact __typename the server returns. If a name or a query fragment is renamed on only one side,
 * decoding that variant fails.
 */
@Serializable
sealed interface SignInWithVerifierTokenResult {
    
    /**
     * code is nullable, so a denial can decode with only errorCode set.
     */
    @Serializable
    @SerialName("Identity_NativeSignInWithVerifierTokenAccessDenied")
    data class SignInWithVerifierTokenAccessDenied (
        val errorCode: SignInResponseType,
        val code: String?,
    ) : SignInWithVerifierTokenResult
    
    /**
     * lockedUntil is nullable, so a lock with no reported end time still decodes and reaches the
     * caller as null.
     */
    @Serializable
    @SerialName("Identity_NativeSignInWithVerifierTokenDigitalIdentityLocked")
    data class SignInWithVerifierTokenDigitalIdentityLocked (
        val errorCode: SignInResponseType,
        @Serializable(with = InstantIso8601Serializer::class) val lockedUntil: Instant?,
    ) : SignInWithVerifierTokenResult
    
    @Serializable
    @SerialName("Identity_NativeSignInWithVerifierTokenNothingElseRequired")
    data class SignInWithVerifierTokenNothingElseRequired (
        val successCode: SignInResponseType,
        val oauth2Session: SignInOAuth2Session,
    ) : SignInWithVerifierTokenResult
    
    /**
     * Unlike NothingElseRequired, this result carries no full session. The caller gets a list of
     * options and may get an intermediate session, which is null when the server omits it.
     */
    @Serializable
    @SerialName("Identity_NativeSignInWithVerifierTokenSomethingElseRequired")
    data class SignInWithVerifierTokenSomethingElseRequired (
        val successCode: SignInResponseType,
        val options: List<SignInOption>,
        val automaticOptionSelection: Int?,
        val intermediateOAuth2Session: SignInIntermediateOAuth2Session?,
    ) : SignInWithVerifierTokenResult
}


/**
 * The property name must match the mutation's field name, identityNativeSignInWithVerifierToken,
 * because that is the key the response data is decoded from.
 */
@Serializable
data class SignInWithVerifierTokenResponse(
    val identityNativeSignInWithVerifierToken: SignInWithVerifierTokenResult
)

    /**
     * The query asks for __typename on the result, which is the discriminator the sealed
     * SignInWithVerifierTokenResult decoding relies on. Every field a subtype declares as non-null
     * must also be selected in the matching fragment, or decoding that variant fails.
     */
    override val query = GraphQLQuery(
        "        mutation identityNativeSignInWithVerifierToken(\$input: Identity_NativeSignInWithVerifierTokenInput!) {\n            identityNativeSignInWithVerifierToken(input: \$input) {\n                __typename\n                ... on Identity_NativeSignInWithVerifierTokenNothingElseRequired {\n                    successCode,\n                    \noauth2Session {\n    accessToken {\n        token,\n        expiresInSeconds\n    },\n    refreshToken {\n        token,\n        expiresInSeconds\n    },\n    digitalIdentity {\n        username,\n        usernameMachineGenerated,\n        pseudonymId\n    }\n    principalAccounts {\n        accountId,\n        trustedImpersonator,\n        accountType,\n        profileId\n    }\n}\n\n                }\n                ... on Identity_NativeSignInWithVerifierTokenSomethingElseRequired {\n                    successCode,\n                    \noptions {\n        __typename\n        ... on Identity_NativeSignInPasswordOption {\n            optionType\n            id\n        }\n        ... on Identity_NativeSignInTextMessageOneTimePasswordOption {\n            optionType\n            displayPhoneNumber\n            id\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInKnowledgeBasedIdentityProofingOption {\n            optionType\n            id\n            governmentIdType\n        }\n        ... on Identity_NativeSignInEmailOneTimePasswordOption {\n            optionType\n            id\n            displayEmailAddress\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInVoiceCallOneTimePasswordOption {\n            optionType\n            id\n            displayPhoneNumber\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInTimeBasedOneTimePasswordOption {\n            optionType\n            id\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInTextMessageIdentityProofingOption {\n            optionType\n            otpFormat {\n                type\n                length\n            }\n        }\n        ... on Identity_NativeSignInCustomerSupportOption {\n            optionType\n        }\n        ... on Identity_NativeSignInDigitalIdentitySelectionOption {\n            optionType\n            id\n            digitalIdentities {\n                legacyAuthId\n                pseudonymId\n                displayName\n                lastSignInDate\n            }\n        }\n        ... on Identity_NativeSignInCollectPasswordCredentialOption {\n            optionType\n            isUpdate\n        }\n        ... on Identity_NativeSignInCollectPhoneCredentialOption {\n            optionType\n            verificationRequired\n        }\n        ... on Identity_NativeSignInCollectEmailCredentialOption {\n            optionType\n            verificationRequired\n        }\n        ... on Identity_NativeSignInCollectUsernameOption {\n            optionType\n        }\n        ... on Identity_NativeSignInCollect7216ConsentOption {\n            optionType\n        }\n    },\n\n                    automaticOptionSelection,\n                    \nintermediateOAuth2Session {\n    accessToken {\n        token,\n        expiresInSeconds\n    },\n    refreshToken {\n        token,\n        expiresInSeconds\n    }\n    digitalIdentity {\n        username,\n        usernameMachineGenerated,\n        pseudonymId\n    }\n    principalAccounts {\n        accountId,\n        trustedImpersonator,\n        accountType,\n        profileId\n    }\n}\n\n                }\n                ... on Identity_NativeSignInWithVerifierTokenAccessDenied {\n                    errorCode\n                    code\n                }\n                ... on Identity_NativeSignInWithVerifierTokenDigitalIdentityLocked {\n                    errorCode,\n                    lockedUntil\n                }\n            }\n        },",
        SignInWithVerifierTokenVariables(input)
    )
}
