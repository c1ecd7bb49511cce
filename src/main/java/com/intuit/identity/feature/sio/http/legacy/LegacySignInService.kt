/*
 * Implements SignInService by forwarding each call to the signIn or evaluateAuth extension on the
 * client's internal HTTP client. Arguments those calls don't accept are dropped, so identifier
 * sign-in and verifier-token evaluation produce the same request.
 */
package com.intuit.identity.feature.sio.http.legacy

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.SignInService
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.http.requests.evaluateAuth
import com.intuit.spc.authorization.handshake.internal.http.requests.signIn

/**
 * Holds no state of its own; all three methods reach the network through
 * authClient.httpClientInternal.
 */
internal class LegacySignInService(private val authClient: AuthorizationClient): SignInService {
    /**
     * Only the username and password reach signIn, so useClientCredentials and isFlowStart don't
     * affect the result. A null username throws NullPointerException at the !! before any request
     * is made.
     */
    override suspend fun signInWithPassword(
        input: SignInWithPasswordRequest.SignInWithPasswordInput,
        useClientCredentials: Boolean,
        isFlowStart: Boolean
    ): AuthenticationResult = authClient.httpClientInternal.signIn(authClient,
        input.username!!, input.password)

    /**
     * The identifiers input is not read. A null policies list is sent as an empty list, and
     * redirectUrl must be non-null or the !! throws.
     */
    override suspend fun signInWithIdentifiers(
        input: SignInWithIdentifiersRequest.SignInWithIdentifiersInput,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?
    ): AuthResult = authClient.httpClientInternal.evaluateAuth(targetAal, policies.orEmpty(), redirectUrl!!, forceRestrictedModeWhenChallengePresent, accessToken)

    /**
     * Makes the same evaluateAuth call as signInWithIdentifiers, so the verifier-token input and
     * useClientCredentials have no effect.
     */
    override suspend fun evaluateAuth(
        input: SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput,
        useClientCredentials: Boolean,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?
    ): AuthResult = authClient.httpClientInternal.evaluateAuth(targetAal, policies.orEmpty(), redirectUrl!!, forceRestrictedModeWhenChallengePresent, accessToken)
}
