/*
 * Declares sign-in calls that return domain results instead of raw GraphQL results: identifier
 * sign-in and auth evaluation yield an AuthResult, and password sign-in yields an
 * AuthenticationResult. The identifier and evaluation calls share the target AAL, policies,
 * redirect URL, restricted-mode flag and access token parameters.
 */
package com.intuit.identity.feature.sio.http

import com.intuit.identity.IntuitIdentityGraphQLException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy

internal interface SignInService {
    /**
     * Only signInWithIdentifiers declares these exceptions; the annotation exposes them to Java
     * callers, and Kotlin does not enforce them.
     */
    @Throws(
        IntuitIdentityGraphQLException::class,
        IntuitIdentityInternalException::class,
        AccessDeniedException::class
    )
    suspend fun signInWithIdentifiers(
        input: SignInWithIdentifiersRequest.SignInWithIdentifiersInput,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?
    ): AuthResult

    /**
     * useClientCredentials defaults to true and isFlowStart to false; overrides inherit these
     * defaults and cannot redeclare them.
     */
    suspend fun signInWithPassword(
        input: SignInWithPasswordRequest.SignInWithPasswordInput,
        useClientCredentials: Boolean = true,
        isFlowStart: Boolean = false
    ): AuthenticationResult

    /**
     * Has no defaults, so every argument must be passed explicitly.
     */
    suspend fun evaluateAuth(
        input: SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput,
        useClientCredentials: Boolean,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?
    ): AuthResult
}
