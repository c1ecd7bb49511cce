/*
 * Runs one app-SSO sign-in as a coroutine whose outcome is delivered through onSignInComplete. The
 * steps are: activate the client if needed, register a broadcast receiver, and wait for that
 * receiver to return an auth code from the source app. After that, it unregisters the receiver,
 * exchanges the code for tokens, stores them and saves the user's username. The two flags are
 * mutable state for callers, and nothing in this class reads them.
 */
package com.intuit.iip.appsso

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.util.registerReceiverCompat
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.handshake.internal.http.requests.activateClient
import com.intuit.spc.authorization.handshake.internal.http.requests.requestAccessTokenWithAuthorizationCode
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class AppSsoSignInViewModel : CoroutineScopeViewModel() {

    val onSignInComplete = LiveEvent<AsyncResult<AppSsoUser>>()

    var shouldAttemptAppSso: Boolean = true
    var didStartSignIn: Boolean = false

    /**
     * Returns the launched Job; if no auth code arrives, the block throws instead of returning the
     * user.
     */
    fun signIn(authClient: AuthorizationClient, ssoUser: AppSsoUser): Job {
        return launchForAsyncResult(onSignInComplete) {

            // activate the client if required
            if (authClient.isActivationRequiredInternal) {
                // Activation is done before the receiver is registered, so the code request is
                // only made once the client is active.
                authClient.httpClientInternal.activateClient()
            }

            val broadcastReceiver = AppSsoResponseBroadcastReceiver(authClient)

            authClient.contextInternal.registerReceiverCompat(broadcastReceiver, AppSsoResponseBroadcastReceiver.intentFilter)

            val authCode = try {
                runBlocking {
                    // The !! throws if no client id is stored, and runBlocking holds this
                    // coroutine's thread until getAuthCode finishes.
                    broadcastReceiver.getAuthCode(authClient.contextInternal, authClient.secureDataInternal.clientId!!, ssoUser)
                }
            } finally {
                // Runs even if getAuthCode throws, so the receiver does not stay registered.
                authClient.contextInternal.unregisterReceiver(broadcastReceiver)
            }

            // The value of let, ssoUser, becomes the block's result; a null code falls through to
            // the throw.
            authCode?.let {
                val accessTokenResponse = authClient.httpClientInternal.requestAccessTokenWithAuthorizationCode(authCode)
                authClient.storeAccessAndRefreshTokensInternal(accessTokenResponse, false)
                authClient.secureDataInternal.transactionAsync {
                    username = ssoUser.username
                }
                ssoUser
            } ?: throw IntuitIdentityException(message = "Unable to get auth code from ${ssoUser.sourcePackageName}.")
        }
    }
}
