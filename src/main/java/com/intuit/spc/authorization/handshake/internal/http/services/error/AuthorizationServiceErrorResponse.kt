/*
 * Turns an error body from the authorization server into an AuthorizationServerException, after
 * first clearing stored data that the error makes invalid. handleResponse does nothing when both
 * error and errorDescription are null. Otherwise it logs the fields and hands off to ErrorHandler,
 * which parses the error code once and shares it between deleting data and building the exception.
 * The user-facing message is chosen from errorReason first, then from the error code, and
 * otherwise falls back to a tagged dump of every field.
 */
package com.intuit.spc.authorization.handshake.internal.http.services.error

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.helper.ExceptionUtility
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.security.SecureDataException
import java.util.Locale
import okhttp3.Response

internal data class AuthorizationServiceErrorResponse(
    @SerializedName("error") val error: String?,
    @SerializedName("error_description") val errorDescription: String?,
    @SerializedName("x_error_reason") val errorReason: String?,
    @SerializedName("x_error_reason_detail") val errorReasonDetail: String?,
    @SerializedName("error_uri") val errorUri: String?) : ServiceErrorResponse {

    companion object {

        private const val ACCOUNT_LOCKOUT_REASON = "account_lockout"

        private const val USER_NOT_IN_REALM_REASON = "user_not_in_realm"
    }

    @Throws(AuthorizationServerException::class)
    override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
        // Without an error code or a description, the body is not treated as an error, so the
        // caller's response goes through untouched.
        if (error == null && errorDescription == null) return
        Logger.getInstance().logError(this.toString())
        val errorHandler = ErrorHandler(context, authProvider)
        // Deletion must run before handleError, because handleError always throws and nothing
        // after it would run.
        errorHandler.deleteDataForError()
        errorHandler.handleError()
    }

    private inner class ErrorHandler(val context: Context, val authProvider: AuthProvider) {

        /**
         * Parsed once at construction, so deleteDataForError and handleError act on the same error
         * value.
         */
        val authorizationServerError = AuthorizationServerError.parse(error)

        fun deleteDataForError() {
            try {
                when (authorizationServerError) {
                    // A client-level rejection clears all stored data, not just tokens.
                    AuthorizationServerError.INVALID_CLIENT,
                    AuthorizationServerError.UNAUTHORIZED_CLIENT -> {
                        Logger.getInstance()
                            .logInfo("Calling SecureData.deleteAll() due to $authorizationServerError")
                        authProvider.deleteAllData()
                    }

                    AuthorizationServerError.INVALID_GRANT -> {
                        // For example, errorReason "USER_NOT_IN_REALM" lowercases to the constant,
                        // so tokens are kept. A null reason never matches, so tokens are deleted.
                        // Realm data is deleted in both cases.
                        if (errorReason?.lowercase(Locale.getDefault()) != USER_NOT_IN_REALM_REASON) {
                            Logger.getInstance()
                                .logInfo("Calling SecureData.deleteTokenData() due to INVALID_GRANT error")
                            authProvider.deleteTokenData()
                        }
                        authProvider.deleteRealmData()
                    }

                    else -> {
                    }
                }
            } catch (e: SecureDataException) {
                // Just log the error since the original authorization service error must be returned.
                Logger.getInstance().log(e)
            }
        }

        /**
         * Always throws an [AuthorizationServerException] carrying a localized message
         * and the error details received from the server.
         */
        @Throws(AuthorizationServerException::class)
        fun handleError() {
            throw AuthorizationServerException(
                getLocalizedMessage(authorizationServerError),
                errorDescription,
                errorReason,
                errorReasonDetail,
                authorizationServerError
            )
        }

        private fun getLocalizedMessage(authorizationServerError: AuthorizationServerError): String {
            // The errorReason checks come before the error code, so INVALID_GRANT with reason
            // "account_lockout" shows the lockout text. A null errorReason matches neither check.
            return if (errorReason.equals(ACCOUNT_LOCKOUT_REASON, ignoreCase = true)) {
                generateAccountLockoutErrorDescription(context)
            } else if (errorReason.equals(USER_NOT_IN_REALM_REASON, ignoreCase = true)) {
                context.getString(R.string.intuit_identity_user_not_in_realm)
            } else when (authorizationServerError) {
                AuthorizationServerError.INVALID_GRANT -> {
                    context.getString(R.string.intuit_identity_unexpected_error_try_again)
                }
                AuthorizationServerError.INVALID_TOKEN -> {
                    context.getString(R.string.intuit_identity_mfa_confirmation_code_entry_expiry_dialog_message_text)
                }
                else -> {
                    val errorTag = context.getString(R.string.intuit_identity_alert_dialog_server_error_tag)
                    val errorDescriptionTag =
                        context.getString(R.string.intuit_identity_alert_dialog_error_description_tag)
                    val errorReasonTag = context.getString(R.string.intuit_identity_alert_dialog_error_reason_tag)
                    val errorDetailTag =
                        context.getString(R.string.intuit_identity_alert_dialog_error_reason_detail_tag)

                    // Yields text like <errorTag>"INVALID_REQUEST", <descTag>"bad scope",
                    // <reasonTag>"null", <detailTag>"null", where any null field is printed as the
                    // word null.
                    errorTag + "\"$authorizationServerError\", " +
                            errorDescriptionTag + "\"$errorDescription\", " +
                            errorReasonTag + "\"$errorReason\", " +
                            errorDetailTag + "\"$errorReasonDetail\""
                }
            }
        }

        // If the server returns an invalid integer for error_reason_detail
        // we set to the duration to 0 so we can get the account lock out message without the lockout duration.
        private fun generateAccountLockoutErrorDescription(androidContext: Context): String {
            // Stays 0 when the detail is null or fails to parse, which selects the generic lockout
            // message below.
            var lockoutDuration = 0
            try {
                lockoutDuration = errorReasonDetail?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                Logger.getInstance().logError("Unable to parse lockout duration: $e")
            }
            // For example, "15" gives 15 and a message with the duration, while "0", "-5" or "abc"
            // all give the message without one.
            return if (lockoutDuration > 0) {
                ExceptionUtility.generateAccountLockoutErrorDescription(androidContext, lockoutDuration.toLong())
            } else {
                androidContext.getString(R.string.intuit_identity_account_locked_out)
            }
        }

    }

}
