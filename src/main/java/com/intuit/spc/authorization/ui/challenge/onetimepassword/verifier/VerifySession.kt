/*
 * Defines a session for a one-time-password challenge that verifies an entered code, resends it or
 * requests a new one, each as a suspending call given the IdentityClient and ChallengeType.
 * Implementations are Parcelable, so a session can be stored in a Bundle or passed between Android
 * components. The shared default method turns any verification failure into a
 * VerifyOneTimePasswordException that carries a localized title, a message and an action telling
 * the UI what to do next. Strings are read from the authorization client's internal context.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import android.os.Parcelable
import com.intuit.identity.IdentityClient
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.requests.VerifySignInChallengeCodeException
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.SendOneTimePasswordResult

internal interface VerifySession : Parcelable {
    suspend fun verifyCode(identityClient: IdentityClient, oneTimePassword: String, challengeType: ChallengeType): VerifyOneTimePasswordResult

    suspend fun resendCode(identityClient: IdentityClient, challengeType: ChallengeType)

    suspend fun requestCode(identityClient: IdentityClient, challengeType: ChallengeType): SendOneTimePasswordResult

    /**
     * Despite the declared return type, every path ends in the throw below, so callers get the
     * outcome only as a thrown VerifyOneTimePasswordException that wraps the original exception as
     * its cause.
     */
    fun handleVerifyOneTimePasswordException(exception: Exception, identityClient: IdentityClient, challengeType: ChallengeType): VerifyOneTimePasswordResult {
        var description = exception.message
        // A null or empty message falls back to the generic error string, so the description is
        // never blank.
        if (description.isNullOrEmpty()) {
            description = identityClient.authorizationClient.contextInternal.getString(R.string.intuit_identity_default_error)
        }

        var title: Int = R.string.intuit_identity_mfa_error_alert_dialog_title
        var errorAction = VerifyOneTimePasswordErrorAction.NONE
        // Only SMS challenges replace the text; for example, an IdentityServerException of type
        // INVALID_CONFIRMATION_ID on SMS_OOW gets the SMS code failure message, then the failure
        // title below, and keeps action NONE.
        when (challengeType) {
            ChallengeType.SMS, ChallengeType.SMS_OOW -> {
                if (exception is IdentityServerException) {
                    if (exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INVALID_CONFIRMATION_ID) {
                        description = identityClient.authorizationClient.contextInternal.getString(R.string.intuit_identity_SMS_confirmation_code_entry_failure_dialog_message_text)
                    }
                }
            }

            else -> {}
        }

        // When the code was accepted but the step still failed, the sign-in-again text is appended
        // to the description and the action becomes SIGN_IN_AGAIN.
        if (exception is VerifySignInChallengeCodeException && exception.isCodeValid) {
            title = R.string.intuit_identity_sorry_unexpected_error_occurred
            description = "$description ${identityClient.authorizationClient.contextInternal.getString(R.string.intuit_identity_generic_sign_in_again)}"
            errorAction = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN
        } else if (exception is IdentityServerException || exception is AuthorizationServerException) {
            title = R.string.intuit_identity_mfa_confirmation_code_entry_failure_dialog_title_text
        }
        // This block runs after the one above and can overwrite its errorAction; error types not
        // listed keep whatever action was set before.
        if (exception is IdentityServerException) {
            when (exception.identityServerErrorType) {
                IdentityServerException.IdentityServerErrorType.MAX_LIMIT_EXCEEDED,
                IdentityServerException.IdentityServerErrorType.SERVICE_INTERNAL_ERROR,
                IdentityServerException.IdentityServerErrorType.NOT_SUPPORTED_PHONE, IdentityServerException.IdentityServerErrorType.IDP_USER_DENIED ->
                    errorAction = VerifyOneTimePasswordErrorAction.RETURN_TO_CHALLENGE_OPTIONS_LIST

                IdentityServerException.IdentityServerErrorType.ACCESS_DENIED -> errorAction = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN

                else -> {}
            }
        } else if (exception is AuthorizationServerException) {
            when (exception.serverError) {
                AuthorizationServerError.TEMPORARILY_UNAVAILABLE -> errorAction = VerifyOneTimePasswordErrorAction.RETURN_TO_CHALLENGE_OPTIONS_LIST

                AuthorizationServerError.INVALID_TOKEN -> errorAction = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN

                else -> {}
            }
        }
        // The string resource id held in title is resolved only here, just before throwing.
        throw VerifyOneTimePasswordException(
            identityClient.authorizationClient.contextInternal.getString(title),
            errorAction,
            description,
            exception
        )
    }
}
