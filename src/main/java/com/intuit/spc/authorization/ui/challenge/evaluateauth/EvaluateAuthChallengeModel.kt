/*
 * Runs sign-in and authentication checks as coroutines and reports every outcome through one
 * shared event. Each entry point launches a block with launchForAsyncResult, which posts an
 * AsyncResult of AuthResult to evaluateAuthEvent, and stores the new job in evaluateAuthJob. Some
 * entries call the identity client with an access token taken either from client credentials or
 * from the stored session. Others simply re-emit a result the caller already holds. The remaining
 * LiveData fields and flags hold UI state for the screens that observe this model.
 */
package com.intuit.spc.authorization.ui.challenge.evaluateauth

import androidx.lifecycle.MutableLiveData
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityClient
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.common.util.extensions.checkAuthorizationInternal
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult
import com.intuit.spc.authorization.ui.signin.identifierfirst.AccountIdentifier
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierFirstSignInFragment
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierType
import kotlinx.coroutines.Job

internal class EvaluateAuthChallengeModel(private val identityClient: IdentityClient) :
    CoroutineScopeViewModel() {
    val passwordChallengeCompleted = MutableLiveData<Boolean>()
    val userIdentifierInfo = MutableLiveData<UserIdentifierInfo>()
    var didPerformInitialEvaluateAuth = false
    var primaryVerifyPasswordChallengePresented = false
    var temporaryUserIdentifierInfo: UserIdentifierInfo? = null
    /**
     * Every launch method posts here, so the AuthResult subtype is the only sign of which path
     * produced a given result.
     */
    val evaluateAuthEvent = LiveEvent<AsyncResult<AuthResult>>()
    /**
     * Holds only the most recently launched job. A new launch replaces this reference but does not
     * cancel the job it replaces.
     */
    var evaluateAuthJob: Job? = null

    fun evaluateAuthAsync(
        targetAal: Int?,
        policies: List<Policy>?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        useClientCredentials: Boolean
    ) {
        evaluateAuthJob = launchForAsyncResult(evaluateAuthEvent) {
            // With client credentials, the token belongs to the app rather than a signed-in user.
            // Otherwise the session token is read after the check below.
            val accessToken = if (useClientCredentials)
                identityClient.authorizationClient.oAuthClient.getClientCredentialsAccessToken()
            else {
                val authClient =
                    identityClient.authorizationClient as AuthorizationClientInternal

                // The cast above requires the internal client implementation; any other
                // AuthorizationClient throws ClassCastException inside the launched block.
                authClient.checkAuthorizationInternal()
                identityClient.authorizationClient.secureDataInternal.transactionBlocking {
                    // Here accessToken resolves to the secure data's own field, read within its
                    // blocking transaction.
                    accessToken
                }
            }

            val result = identityClient.evaluateAuth(
                useClientCredentials, targetAal, policies,
                forceRestrictedModeWhenChallengePresent, accessToken
            )
            result
        }
    }

    fun signInWithIdentifier(
        accountIdentifier: AccountIdentifier,
        authClient: AuthorizationClient,
        forceRestrictedModeWhenChallengePresent: Boolean,
        useClientCredentials: Boolean
    ) {
        evaluateAuthJob = launchForAsyncResult(evaluateAuthEvent) {
            identityClient.startAuthentication(
                phoneNumber = if (accountIdentifier.type == IdentifierType.PHONE)  accountIdentifier.identifier else null,
                email = if (accountIdentifier.type == IdentifierType.USERNAME_OR_EMAIL && accountIdentifier.identifier.contains('@'))  accountIdentifier.identifier else null,
                username = if (accountIdentifier.type == IdentifierType.USERNAME || accountIdentifier.type == IdentifierType.USERNAME_OR_EMAIL) accountIdentifier.identifier else null,
                targetAal = authClient.targetAAL,
                policies = IdentifierFirstSignInFragment.getIdentifierFirstPolicyList(
                    accountIdentifier,
                    authClient.namespaceId
                ),
                forceRestrictedModeWhenChallengePresent = forceRestrictedModeWhenChallengePresent,
                accessToken = if (useClientCredentials)
                    authClient.oAuthClient.getClientCredentialsAccessToken()
                else {
                    val authClientInternal = authClient as AuthorizationClientInternal
                    authClientInternal.checkAuthorizationInternal()
                    authClient.secureDataInternal.transactionBlocking {
                        accessToken
                    }
                }
            )
        }
    }

    fun signInWithPasswordPostChallenge(authResult: AuthResult) {
        // Wraps a result the caller already obtained, so it reaches observers through the same
        // event as the network paths.
        evaluateAuthJob = launchForAsyncResult(evaluateAuthEvent) {
            authResult
        }
    }

    fun signInChallengeCompleted() {
        evaluateAuthJob = launchForAsyncResult(evaluateAuthEvent) {
            // Builds a Passed result from the username and pseudonym already held in secure data,
            // without any network call.
            AuthResult.Passed(
                UserIdentifierInfo(
                    identityClient.authorizationClient.secureDataInternal.username,
                    identityClient.authorizationClient.secureDataInternal.userIdPseudonym,
                    false
                )
            )
        }
    }

    fun signInWithChallengeOptions(
        challengeOptions: List<ChallengeOption>,
        userIdentifierInfo: UserIdentifierInfo?
    ) {
        evaluateAuthJob = launchForAsyncResult(evaluateAuthEvent) {
            // Re-emits the given options as ChallengeRequired, so observers handle them the same
            // way as a server-issued challenge.
            AuthResult.ChallengeRequired(challengeOptions, userIdentifierInfo)
        }
    }

    fun signInWithAccessToken() {
        evaluateAuthJob = launchForAsyncResult(evaluateAuthEvent) {
            identityClient.signInWithAccessToken()
        }
    }

    fun cancelEvaluateAuth() {
        // Only an active job is cancelled. A null or already finished job is left as it is.
        if (evaluateAuthJob?.isActive == true) evaluateAuthJob?.cancel()
    }
}
