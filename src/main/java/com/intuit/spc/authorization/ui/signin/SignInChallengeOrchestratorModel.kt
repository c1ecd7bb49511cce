/*
 * A view model that trades a verifier token for a sign-in outcome on its own coroutine scope and
 * reports that outcome to the UI as a one-shot event. signInWithVerifierToken calls the identity
 * client, clears the client's stored verifier token, and then branches on the type of result. When
 * a session comes back, it saves user info and realm IDs. Each branch then wraps its outcome in an
 * AsyncResult and posts it to signInWithVerifierTokenResult. Callers should observe that event
 * before starting a sign-in, because the method returns at once and delivers its result only
 * through the event.
 */
package com.intuit.spc.authorization.ui.signin

import androidx.lifecycle.viewModelScope

import com.intuit.identity.IdentityClient
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.exception.DigitalIdentityLockedException
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenAccessDenied
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenDigitalIdentityLocked
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenNothingElseRequired
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenSomethingElseRequired
import com.intuit.identity.feature.sio.http.graphql.models.common.mapSignInOptionsToChallengeOptions
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.requests.saveUserInfo
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel

import kotlinx.coroutines.launch

internal class SignInChallengeOrchestratorModel: CoroutineScopeViewModel() {
    /**
     * One-shot event carrying the outcome of signInWithVerifierToken; the success, access-denied
     * and digital-identity-locked branches post to it.
     */
    val signInWithVerifierTokenResult = LiveEvent<AsyncResult<AuthResult>>()
    var didStartInitialChallenge = false

    /**
     * Fire-and-forget: the work runs in viewModelScope, so it is cancelled if the view model is
     * cleared before the call returns, and in that case no event is posted.
     */
    internal fun signInWithVerifierToken(identityClient: IdentityClient, verifierToken: String) {
        viewModelScope.launch {
            val result = identityClient.signInWithVerifierToken(verifierToken, false)
            // The token is cleared before the branching, so it is cleared on every outcome,
            // including denied and locked.
            identityClient.verifierToken = null

            when (result) {
                is SignInWithVerifierTokenNothingElseRequired -> {
                    // The full session is saved before the event is posted, so the user info and
                    // realm IDs are already stored when observers act on Passed.
                    identityClient.authorizationClient.httpClientInternal.saveUserInfo(
                            identityClient.authorizationClient,
                            result.oauth2Session.digitalIdentity.username,
                            result.oauth2Session.digitalIdentity.pseudonymId,
                            result.oauth2Session
                    )

                    identityClient.authorizationClient.secureDataInternal.saveRealmIds(
                            result.oauth2Session.principalAccounts
                    )

                    // The Passed result carries the same username and pseudonymId that were just
                    // saved, plus the machine-generated-username flag.
                    signInWithVerifierTokenResult.value = AsyncResult.Success(
                            AuthResult.Passed(
                                    UserIdentifierInfo(
                                            result.oauth2Session.digitalIdentity.username,
                                            result.oauth2Session.digitalIdentity.pseudonymId,
                                            result.oauth2Session.digitalIdentity.usernameMachineGenerated
                                    )
                            )
                    )
                }
                is SignInWithVerifierTokenSomethingElseRequired -> {
                    // tokenResponse is non-null exactly when an intermediate session exists, and
                    // realm IDs are saved only in that case. For example, a session whose access
                    // token expires in 3600 seconds with no refresh token gives a "bearer"
                    // response with expiry 3600L and null refresh fields.
                    val tokenResponse = result.intermediateOAuth2Session?.let {
                        identityClient.authorizationClient.secureDataInternal.saveRealmIds(
                                it.principalAccounts
                        )
                        AuthorizationService.AccessAndRefreshTokenResponse(
                                it.accessToken.token, "bearer",
                                it.accessToken.expiresInSeconds.toLong(),
                                it.refreshToken?.token, it.refreshToken?.expiresInSeconds?.toLong(),
                                null, null)
                    }
                    // User info is saved only when the intermediate session has a digital
                    // identity. Because tokenResponse is always non-null once a session exists,
                    // its check here only guards the smart-cast.
                    result.intermediateOAuth2Session
                            ?.digitalIdentity
                            ?.let { digitalIdentity ->
                                if (tokenResponse != null) {
                                    identityClient.authorizationClient.httpClientInternal.saveUserInfo(
                                            identityClient.authorizationClient,
                                            digitalIdentity.username,
                                            digitalIdentity.pseudonymId,
                                            tokenResponse
                                    )
                                }
                            }

                    // Challenge options come from the server's sign-in options, together with any
                    // automatic selection it made.
                    val options = mapSignInOptionsToChallengeOptions(result.options, result.automaticOptionSelection)
                    // The user identifier is null when there is no intermediate session or it has
                    // no digital identity, so observers must handle a ChallengeRequired without
                    // user info.
                    val authResult = AuthResult.ChallengeRequired(
                            options,
                            result.intermediateOAuth2Session?.digitalIdentity?.let { digitalIdentity ->
                                UserIdentifierInfo(
                                        digitalIdentity.username,
                                        digitalIdentity.pseudonymId,
                                        digitalIdentity.usernameMachineGenerated
                                )
                            }
                    )
                    // A pending challenge is still reported as Success, so observers must check
                    // whether the AuthResult is Passed or ChallengeRequired rather than rely on
                    // Success alone.
                    signInWithVerifierTokenResult.value = AsyncResult.Success(authResult)
                }
                is SignInWithVerifierTokenAccessDenied -> {
                    // Denial is reported as an Error that carries the server's result code, so
                    // observers receive it on the same event as successes.
                    signInWithVerifierTokenResult.value = AsyncResult.Error(
                            AccessDeniedException(
                                    identityClient.context,
                                    result.code
                            )
                    )
                }
                is SignInWithVerifierTokenDigitalIdentityLocked -> {
                    // Like access denied, a locked identity is posted to
                    // signInWithVerifierTokenResult as an error, so observers of that event
                    // receive this outcome.
                    signInWithVerifierTokenResult.value = AsyncResult.Error(
                            DigitalIdentityLockedException(
                            result.lockedUntil,
                            identityClient.context
                            )
                    )
                }
            }
        }
    }
}
