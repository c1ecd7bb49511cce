/*
 * Declares the suspending remote sign-in calls, one for each GraphQL request model, where each
 * call takes that model's nested Input type and returns its nested Result type. Several calls also
 * take a useClientCredentials flag. As an interface it holds no state and sets no required call
 * order.
 */
package com.intuit.identity.feature.sio.http

import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithAccessTokenRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithDigitalIdentityRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithTimeBasedOneTimePasswordRequest
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest

/**
 * Internal visibility limits its implementations and callers to this module.
 */
internal interface SIOService {
    suspend fun signInWithTimeBasedOneTimePassword(
        input: SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordInput,
        useClientCredentials: Boolean
    ): SignInWithTimeBasedOneTimePasswordRequest.SignInWithTimeBasedOneTimePasswordResult

    /**
     * This is the only call with an isFlowStart flag in addition to useClientCredentials.
     */
    suspend fun signInWithPassword(
        input: SignInWithPasswordRequest.SignInWithPasswordInput,
        useClientCredentials: Boolean,
        isFlowStart: Boolean
    ): SignInWithPasswordRequest.SignInWithPasswordResult

    suspend fun initializeVerifierWithCredential(
        input: InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialInput,
        useClientCredentials: Boolean
    ): InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult

    /**
     * Takes no useClientCredentials flag, unlike the one-time-password, password,
     * verifier-credential and verifier-token calls.
     */
    suspend fun signInWithDigitalIdentity(input: SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityInput): SignInWithDigitalIdentityRequest.SignInWithDigitalIdentityResult

    suspend fun signInWithIdentifiers(input: SignInWithIdentifiersRequest.SignInWithIdentifiersInput): SignInWithIdentifiersRequest.SignInWithIdentifiersResult

    /**
     * This is the only call here that gives useClientCredentials a default of true; overriding
     * implementations inherit that default and may not redeclare it.
     */
    suspend fun signInWithVerifierToken(
        input: SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput,
        useClientCredentials: Boolean = true
    ): SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult

    /**
     * Like the identifier and digital identity calls, it takes only its input model.
     */
    suspend fun signInWithAccessToken(input: SignInWithAccessTokenRequest.SignInWithAccessTokenInput): SignInWithAccessTokenRequest.SignInWithAccessTokenResult
}
