/*
 * Verifies a sign-in challenge code in two steps: it first gets an access token, either from a
 * client-credentials request or from the client's secure data after an authorization check, then
 * passes the code and token to the client's asynchronous verification call. The suspending method
 * turns that callback into a coroutine result. The passed callback resumes with Passed or
 * RequiresEvaluation. The failed callback maps the error to a dialog title, a message and a
 * follow-up action, wrapped in a VerifyOneTimePasswordException. Callbacks that arrive after
 * cancellation are ignored.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.VerifySignInChallengeCodeCompletionHandler
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.requests.requestAccessTokenWithClientCredentials
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifysigninchallengecode.VerifySignInChallengeCodeAsyncTask

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.suspendCancellableCoroutine

@Parcelize
class SignInChallengeCodeVerifier(
        val useClientCredentials: Boolean
): OneTimePasswordVerifier {
    override suspend fun verifyOneTimePassword(
            authClient: AuthorizationClient,
            oneTimePassword: String,
            challengeType: BaseMFATransaction.ChallengeType
    ): VerifyOneTimePasswordResult {
        // The token is obtained before the coroutine suspends, so a failure here is thrown
        // directly from this method rather than going through the failure callback.
        val accessToken: String =
                if (useClientCredentials) {
                    val httpClient = authClient.httpClient

                    httpClient.requestAccessTokenWithClientCredentials().accessToken
                } else {
                    authClient.checkAuthorization()

                    authClient.secureData.transactionBlocking { accessToken }
                }

        return suspendCancellableCoroutine { continuation ->
            val completionHandler = object : VerifySignInChallengeCodeCompletionHandler {
                override fun verifySignInChallengeCodePassed(result: VerifySignInChallengeCodeAsyncTask.Result?) {
                    if (continuation.isCancelled) {
                        return
                    }

                    // A null result counts as Passed; only an explicit requiresEvaluation of true
                    // gives RequiresEvaluation.
                    val verifyOneTimePasswordResult =
                            if (result?.requiresEvaluation == true) {
                                VerifyOneTimePasswordResult.RequiresEvaluation
                            } else {
                                VerifyOneTimePasswordResult.Passed
                            }

                    continuation.resume(verifyOneTimePasswordResult)
                }

                override fun verifySignInChallengeCodeFailed(result: VerifySignInChallengeCodeAsyncTask.Result?) {
                    if (continuation.isCancelled) {
                        return
                    }

                    // A null result, or a result with no error, falls back to a generic exception.
                    // An empty or missing message is then replaced by the default error string;
                    // for example, an exception whose message is "" shows default_error.
                    val error = (result?.error ?: Exception("UpdatePassword failed with no result"))
                    var message = error.message.orEmpty()
                            .ifEmpty { authClient.context.getString(R.string.default_error) }

                    // For SMS challenges, an identity error of type INVALID_CONFIRMATION_ID
                    // replaces the message with the SMS-specific wrong-code text; other challenge
                    // types keep the message unchanged.
                    when (challengeType) {
                        BaseMFATransaction.ChallengeType.SMS,
                        BaseMFATransaction.ChallengeType.SMS_OOW -> {
                            if (error is IdentityServerException &&
                                    error.identityServerErrorType === IdentityServerException.IdentityServerErrorType.INVALID_CONFIRMATION_ID) {
                                message = authClient.context.getString(R.string.SMS_confirmation_code_entry_failure_dialog_message_text)
                            }
                        }
                        else -> { }
                    }

                    // These are the defaults when neither branch below matches: the generic MFA
                    // error title and no follow-up action.
                    var titleResId = R.string.mfa_error_alert_dialog_title
                    var action = VerifyOneTimePasswordErrorAction.NONE

                    // Order matters here because challengeCodePassed is checked first. A server
                    // exception raised after a passed code therefore still gets the
                    // unexpected-error title and the sign-in-again hint appended to its message.
                    when {
                        // The challenge code passed, but a later step failed.
                        result?.challengeCodePassed == true -> {
                            titleResId = R.string.sorry_unexpected_error_occurred
                            message = "$message ${authClient.context.getString(R.string.generic_sign_in_again)}"
                            action = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN
                        }
                        // A server rejected the challenge code.
                        error is IdentityServerException ||
                                error is AuthorizationServerException -> {
                            titleResId = R.string.mfa_confirmation_code_entry_failure_dialog_title_text
                        }
                    }

                    // This runs after the when above and can override its action. For example, a
                    // passed code followed by a MAX_LIMIT_EXCEEDED identity error ends with
                    // RETURN_TO_CHALLENGE_OPTIONS_LIST, while keeping the sign-in-again title and
                    // message.
                    if (error is IdentityServerException) {
                        when (error.identityServerErrorType) {
                            IdentityServerException.IdentityServerErrorType.MAX_LIMIT_EXCEEDED,
                            IdentityServerException.IdentityServerErrorType.SERVICE_INTERNAL_ERROR,
                            IdentityServerException.IdentityServerErrorType.NOT_SUPPORTED_PHONE,
                            IdentityServerException.IdentityServerErrorType.IDP_USER_DENIED -> action = VerifyOneTimePasswordErrorAction.RETURN_TO_CHALLENGE_OPTIONS_LIST
                            IdentityServerException.IdentityServerErrorType.ACCESS_DENIED -> action = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN
                            else -> { }
                        }
                    } else if (error is AuthorizationServerException) {
                        when (error.serverError) {
                            AuthorizationServerError.TEMPORARILY_UNAVAILABLE -> action = VerifyOneTimePasswordErrorAction.RETURN_TO_CHALLENGE_OPTIONS_LIST
                            AuthorizationServerError.INVALID_TOKEN -> action = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN
                            else -> { }
                        }
                    }

                    // The title string is resolved only here, after every branch has settled
                    // titleResId.
                    val title = authClient.context.getString(titleResId)
                    val exception = VerifyOneTimePasswordException(title, action, message, error)

                    continuation.resumeWithException(exception)
                }
            }

            // The handler is passed together with false and the token fetched above; the coroutine
            // stays suspended until one of the two callbacks resumes it.
            authClient.verifySignInChallengeCodeAsync(oneTimePassword, challengeType, completionHandler, false, accessToken)
        }
    }
}
