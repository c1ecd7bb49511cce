/*
 * Sorts incoming view intents into two kinds the library claims: sign-in-from-web links and
 * callback URIs on a custom scheme and host. A valid sign-in-from-web link has its user pseudonym
 * and click time saved to secure data. A coroutine then checks whether an attempt is allowed and
 * the current authorization state, and either notifies signInFromWebDelegate, signs out first, or
 * resets the stored attempt. Callback URIs go to handleCallbackFromUriScheme. Handled is returned
 * once work is started, without waiting for the coroutine.
 */
package com.intuit.identity.common.util.extensions

import android.content.Context
import android.content.Intent
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.AuthorizationState
import com.intuit.identity.HandleIntentResult
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.Logger
import com.intuit.identity.sso.canAttemptSignInFromWeb
import com.intuit.spc.authorization.handshake.internal.internalUserIdPseudonym
import com.intuit.spc.authorization.handshake.internal.security.resetSignInFromWebAttempt
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Handles various types of [Intent] received in the application
 *
 * @param[context] The application's [Context]
 * @param[intent] The [Intent] to handle
 *
 * @return [HandleIntentResult.Handled] if the Intent was for the library.
 * [HandleIntentResult.NotHandled] if the Intent was not for the library.
 */
fun AuthorizationClient.handleIntent(context: Context, intent: Intent): HandleIntentResult {
    Logger.logMethod("context", context, "intent", intent)

    // Only ACTION_VIEW intents are examined; any other action drops to the final NotHandled.
    if (android.content.Intent.ACTION_VIEW == intent.action) {
        val uri = intent.data
        Logger.logDebug("handleIntent - uri - $uri")

        // The link must be https, on one of two accepted hosts, with the sign-in-from-web path
        // prefix; comparing startsWith to true also rejects a null path.
        if (uri != null && uri.scheme.equals("https")
            && (uri.host.equals("accounts.intuit.com") || uri.host.equals("accounts-e2e.intuit.com"))
            && uri.encodedPath?.startsWith("/app/authorizationclient/sign-in-from-web") == true
        ) {

            val userIdPseudonym = uri.getQueryParameter("userIdPseudonym")
            val referrerClickTimestamp = uri.getQueryParameter("referrerClickTimestamp")

            // Both parameters are required; a link missing either one, or with a non-numeric
            // timestamp, is reported as NotHandled and nothing is stored.
            val referrerClickTime = referrerClickTimestamp?.toLongOrNull()
            if (!userIdPseudonym.isNullOrEmpty() && referrerClickTime != null) {
                Logger.logDebug("SignInFromWeb - handleIntent - received intent is for SignInFromWeb")

                // The mismatch check below reads the pseudonym back from secureDataInternal rather
                // than from this local.
                secureDataInternal.transactionAsync {
                    this.signInFromWebUserIdPseudonym = userIdPseudonym
                    // The timestamp is read as epoch milliseconds.
                    this.signInFromWebAttemptDateTime =
                        Date(referrerClickTime)
                }

                // This work runs in coroutineScope, so the Handled result below is returned before
                // it completes.
                coroutineScope.launch {

                    // If an attempt is allowed, the delegate gets false when signed in under a
                    // different pseudonym, when signed out, or after signing out a locked app. Any
                    // other state resets the stored attempt.
                    if (canAttemptSignInFromWeb()) {

                        // SignInFromWeb potentially initiated while authorization is in a valid state
                        // userIdPseudonym mismatch scenario
                        if (authorizationState == AuthorizationState.SIGNED_IN && internalUserIdPseudonym != secureDataInternal.signInFromWebUserIdPseudonym) {
                            signInFromWebDelegate?.signInFromWebRequested(false)

                        } else if (authorizationState == AuthorizationState.SIGNED_OUT) {
                            signInFromWebDelegate?.signInFromWebRequested(false)
                        } else if (authorizationState == AuthorizationState.APPLICATION_LOCKED) {

                            // Sign-out is requested before the delegate is called, with a
                            // library-initiated reason.
                            _signOutInternal(InternalSignOutReason.LibraryInitiated("SignInFromWeb Application Locked"))
                            signInFromWebDelegate?.signInFromWebRequested(false)

                        } else {

                            Logger.logDebug("SignInFromWeb - handleIntent - canAttemptSignInFromWeb true - resetSignInFromWebAttempt - $authorizationState - $internalUserIdPseudonym - ${secureDataInternal.signInFromWebUserIdPseudonym}")
                            secureDataInternal.resetSignInFromWebAttempt()
                        }
                    } else {

                        Logger.logDebug("SignInFromWeb - handleIntent - canAttemptSignInFromWeb false - resetSignInFromWebAttempt - $authorizationState - $internalUserIdPseudonym - ${secureDataInternal.signInFromWebUserIdPseudonym}")
                        // The stored attempt is also reset when no attempt is allowed.
                        secureDataInternal.resetSignInFromWebAttempt()
                    }
                }
                return HandleIntentResult.Handled
            } else {
                return HandleIntentResult.NotHandled
            }

        } else if (uri != null && uri.scheme.equals("intu$assetId") && uri.host.equals("oauth2.authhub.example")) {
            if (intent.data != null) {

                Logger.logDebug("handleIntent - received intent is for AccountRecovery / ReverseHydration")

                val responseUri = intent.data

                // Handled is returned straight after the hand-off, whatever
                // handleCallbackFromUriScheme does with the URI.
                handleCallbackFromUriScheme(responseUri!!, context)
                return HandleIntentResult.Handled
            }
        }
    }
    // Reached for non-view intents, for view intents whose URI matches neither pattern, and when
    // the callback branch finds no data.
    return HandleIntentResult.NotHandled
}
