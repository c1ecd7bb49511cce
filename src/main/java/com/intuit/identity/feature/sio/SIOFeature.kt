/*
 * Routes sign-in and verifier calls for an identity client to one of two backends. Password,
 * identifier and verifier-token evaluation flows go through signInService, which picks the GraphQL
 * or legacy implementation from the client's configured API version each time it is read. The
 * other flows always go to the GraphQL SIO service. Each backend is built lazily on first use and
 * then reused for the life of this object, and all of them share the same GraphQLService and
 * clientId. Most methods forward their arguments unchanged; only
 * continueAuthenticationWithPassword reshapes the result.
 */
package com.intuit.identity.feature.sio

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IntuitIdentityGraphQLException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.SIOService
import com.intuit.identity.feature.sio.http.SignInService
import com.intuit.identity.feature.sio.http.graphql.GraphQLSIOService
import com.intuit.identity.feature.sio.http.graphql.GraphQLSignInService
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialInput
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest.SignInWithAccessTokenInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest.SignInWithAccessTokenResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest.SignInWithIdentifiersInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest.SignInWithPasswordInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult
import com.intuit.identity.feature.sio.http.legacy.LegacySignInService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy

internal class SIOFeature(
    private val graphQLService: GraphQLService,
    private val clientId: String?,
    private val identityClient: IdentityClient
) {

    /**
     * This is a getter rather than a stored value, so a change to identityServiceAPIVersion takes
     * effect on the next call. If the version changes between calls, both implementations can end
     * up constructed.
     */
    private val signInService: SignInService
        get() {
            return when (identityClient.identityServiceAPIVersion) {
                IdentityConfiguration.IdentityServiceAPIVersion.V2 -> graphQLSignInService
                IdentityConfiguration.IdentityServiceAPIVersion.V1 -> legacySignInService
                // Default is served by the legacy service, the same as V1; only V2 selects
                // GraphQL.
                IdentityConfiguration.IdentityServiceAPIVersion.Default -> legacySignInService
            }
        }

    /**
     * Built from the client's authorizationClient on first access and kept afterwards.
     */
    private val legacySignInService: SignInService by lazy {
        LegacySignInService(identityClient.authorizationClient)
    }

    private val graphQLSignInService: SignInService by lazy {
        GraphQLSignInService(
            identityClient.authorizationClient,
            graphQLService,
            clientId
        )
    }

    /**
     * Independent of the API version, so every call through sioService uses GraphQL.
     */
    private val sioService: SIOService by lazy {
        GraphQLSIOService(
            graphQLService = graphQLService,
            clientId = clientId
        )
    }

    /**
     * Unlike the TOTP and verifier-token methods, this one has no default, so the caller must
     * state useClientCredentials.
     */
    suspend fun initializeVerifierWithCredential(
        input: InitializeVerifierWithCredentialInput,
        useClientCredentials: Boolean
    ): InitializeVerifierWithCredentialResult = sioService.initializeVerifierWithCredential(
        input,
        useClientCredentials
    )

    suspend fun signInWithAccessToken(input: SignInWithAccessTokenInput): SignInWithAccessTokenResult =
        sioService.signInWithAccessToken(input)

    suspend fun signInWithDigitalIdentity(input: SignInWithDigitalIdentityInput): SignInWithDigitalIdentityResult =
        sioService.signInWithDigitalIdentity(input)

    /**
     * Omits useClientCredentials, so the SignInService default applies. It returns the raw
     * AuthenticationResult instead of the AuthResult that the other overload returns.
     */
    suspend fun startAuthentication(input: SignInWithPasswordInput): AuthenticationResult {
        return signInService.signInWithPassword(
            input = input
        )
    }

    suspend fun continueAuthenticationWithPassword(input: SignInWithPasswordInput, useClientCredentials: Boolean): AuthResult {
        val authResult = signInService.signInWithPassword(input, useClientCredentials)
        // The identifier info is read from the authorization client's secure data after the
        // sign-in call has returned, so it holds whatever username and pseudonym are stored at
        // that point. isUsernameAutogenerated is always false on this path.
        val userIdentifierInfo = UserIdentifierInfo(
            username = identityClient.authorizationClient.secureDataInternal.username,
            userIdPseudonym = identityClient.authorizationClient.secureDataInternal.userIdPseudonym,
            isUsernameAutogenerated = false
        )
        // The when is the return expression, so it has to cover every AuthenticationResult case,
        // and a new subtype needs its own branch here. Completed maps to Passed, and
        // ChallengesAvailable maps to ChallengeRequired carrying the returned challenge options.
        return when (authResult) {
            is AuthenticationResult.Completed -> {
                AuthResult.Passed(userIdentifierInfo)
            }

            is AuthenticationResult.ChallengesAvailable -> {
                AuthResult.ChallengeRequired(
                    challengeOptions = authResult.challengeOptions,
                    userIdentifierInfo = userIdentifierInfo
                )
            }
        }
    }

    /**
     * For Java callers, this declares these exceptions as checked, since Kotlin itself does not.
     */
    @Throws(
        IntuitIdentityGraphQLException::class,
        IntuitIdentityInternalException::class,
        AccessDeniedException::class
    )
    /**
     * All arguments, including the nullable targetAal, policies, redirectUrl and accessToken, are
     * passed through unchanged to the version-selected service.
     */
    suspend fun startAuthentication(
        input: SignInWithIdentifiersInput,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?,
    ): AuthResult {
        return signInService.signInWithIdentifiers(
            input = input,
            targetAal = targetAal,
            policies = policies,
            redirectUrl = redirectUrl,
            forceRestrictedModeWhenChallengePresent = forceRestrictedModeWhenChallengePresent,
            accessToken = accessToken
        )
    }

    /**
     * This is the same pass-through as the identifier overload of startAuthentication, plus
     * useClientCredentials. The verifier-token input goes to the versioned service, whereas
     * signInWithVerifierToken sends a similar input straight to GraphQL.
     */
    suspend fun evaluateAuth(
        input: SignInWithVerifierTokenInput,
        useClientCredentials: Boolean,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?,
    ): AuthResult {
        return signInService.evaluateAuth(
            input = input,
            useClientCredentials = useClientCredentials,
            targetAal = targetAal,
            policies = policies,
            redirectUrl = redirectUrl,
            forceRestrictedModeWhenChallengePresent = forceRestrictedModeWhenChallengePresent,
            accessToken = accessToken
        )
    }

    /**
     * Defaults to client credentials when the caller does not say otherwise.
     */
    suspend fun signInWithTimeBasedOneTimePassword(
        input: SignInWithTimeBasedOneTimePasswordInput,
        useClientCredentials: Boolean = true
    ): SignInWithTimeBasedOneTimePasswordResult = sioService.signInWithTimeBasedOneTimePassword(
        input,
        useClientCredentials
    )

    suspend fun signInWithVerifierToken(
        input: SignInWithVerifierTokenInput,
        useClientCredentials: Boolean = true
    ): SignInWithVerifierTokenResult = sioService.signInWithVerifierToken(
        input,
        useClientCredentials
    )
}
