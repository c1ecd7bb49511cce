/*
 * Builds exceptions for authorization server failures, carrying a parsed AuthorizationServerError
 * plus an optional description, reason and reason detail from the server. There are two factory
 * paths. One turns an HTTP response code and raw error text into a message. The other picks a
 * message from a ServerErrorResponse's reason and a given error type. The secondary constructor
 * first runs the private one with the enum's name, then overwrites every field, so the enum passed
 * in wins. Without an Android Context, every message falls back to a fixed English string.
 */
package com.intuit.spc.authorization.handshake.internal.exception

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.helper.ExceptionUtility
import com.intuit.spc.authorization.handshake.internal.transactions.ServerErrorResponse
import java.net.HttpURLConnection

/**
 * Implementation of Exception for Authorization Server
 */
class AuthorizationServerException private constructor(message: String, serverErrorText: String?) :
    NetworkCommunicationException(message = message) {
    /**
     * Get server error described in [AuthorizationServerError]
     *
     * @return server error
     */
    var serverError: AuthorizationServerError = AuthorizationServerError.parse(serverErrorText)
        /**
         * Set at construction by parsing the raw text: "invalid_grant" becomes INVALID_GRANT, and
         * null or unrecognised text becomes UNKNOWN.
         */
        private set

    /**
     * This is optional description of an error given to client back
     */
    var serverErrorDescription: String? = null
        private set
    /**
     * Reason and reason detail are filled only through the secondary constructor, so the
     * response-code factory leaves them null.
     */
    var serverErrorReason: String? = null
        private set
    var serverErrorReasonDetail: String? = null
        private set

    constructor(
        message: String,
        serverErrorDescription: String?,
        serverErrorReason: String?,
        serverErrorReasonDetail: String?,
        serverError: AuthorizationServerError
    ) : this(message, serverError.toString()) {
        // These assignments must follow the delegation to the private constructor, which has
        // already set serverError from the enum's string form.
        this.serverError = serverError
        this.serverErrorDescription = serverErrorDescription
        this.serverErrorReason = serverErrorReason
        this.serverErrorReasonDetail = serverErrorReasonDetail
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun createAuthorizationServerException(
            responseCode: Int,
            androidContext: Context?,
            serverErrorText: String?,
            serverErrorDescription: String?
        ): AuthorizationServerException {
            // A 503 response overrides any error text the server sent, so that exception parses as
            // TEMPORARILY_UNAVAILABLE whatever the body said.
            val serverErrorTextLocal = if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                "TEMPORARILY_UNAVAILABLE"
            } else {
                serverErrorText
            }
            // With a Context, ExceptionUtility builds the message from the effective error text
            // and the description; with a null Context the generic English text is used.
            val message = androidContext?.let {
                ExceptionUtility.generateServerErrorMessage(
                    serverErrorTextLocal,
                    serverErrorDescription, it
                )
            } ?: "Authorization Server Exception"
            // The description is assigned after construction because the private constructor takes
            // only the message and the error text.
            return AuthorizationServerException(message, serverErrorTextLocal).apply {
                this.serverErrorDescription = serverErrorDescription
            }
        }

        /**
         * Unlike the response-code factory, the caller supplies an already-parsed error type; a
         * null type is stored as UNKNOWN.
         */
        @JvmStatic
        internal fun createAuthorizationServerException(
            androidContext: Context?,
            serverErrorResponse: ServerErrorResponse?,
            serverError: AuthorizationServerError?
        ): AuthorizationServerException {
            // All three details stay null when no server response is given, which also skips both
            // reason-based branches below.
            val errorDescription: String?
            val errorReason: String?
            val errorReasonDetail: String?
            if (serverErrorResponse != null) {
                errorDescription = serverErrorResponse.errorDescription
                errorReason = serverErrorResponse.errorReason
                errorReasonDetail = serverErrorResponse.errorReasonDetail
            } else {
                errorDescription = null
                errorReason = null
                errorReasonDetail = null
            }
            val message: String
            // Reason checks come before the error-type checks and ignore case, and a null reason
            // never matches. For example, reason "ACCOUNT_LOCKOUT" together with INVALID_GRANT
            // still yields the lockout message.
            message = if (errorReason.equals("account_lockout", true)) {
                if (androidContext != null) {
                    generateAccountLockoutErrorDescription(androidContext, serverErrorResponse)
                } else {
                    "Account lockout"
                }
            } else if (errorReason.equals("user_not_in_realm", true)) {
                androidContext?.getString(R.string.intuit_identity_user_not_in_realm)
                    ?: "Not in realm"
            } else if (serverError == AuthorizationServerError.INVALID_GRANT) {
                androidContext?.getString(R.string.intuit_identity_unexpected_error_try_again)
                    ?: "Invalid grant"
            } else if (serverError == AuthorizationServerError.INVALID_TOKEN) {
                androidContext?.getString(R.string.intuit_identity_mfa_confirmation_code_entry_expiry_dialog_message_text)
                    ?: "Expired token"
            } else {
                // Generic case: without a Context this gives Authorization Server Exception
                // "SERVER_ERROR". With a Context the localised tag is used, and each non-empty
                // description, reason and detail is appended as , tag "value".
                val buffer = StringBuffer()
                buffer.append(if (androidContext != null) androidContext.getString(R.string.intuit_identity_alert_dialog_server_error_tag) else "Authorization Server Exception")
                buffer.append(" \"")
                buffer.append(serverError)
                buffer.append("\"")
                if (androidContext != null) {
                    val errorDescriptionTag = androidContext.getString(R.string.intuit_identity_alert_dialog_error_description_tag)
                    appendErrorInfo(buffer, errorDescriptionTag, errorDescription)
                    val errorReasonTag = androidContext.getString(R.string.intuit_identity_alert_dialog_error_reason_tag)
                    appendErrorInfo(buffer, errorReasonTag, errorReason)
                    val errorReasonDetailTag = androidContext.getString(R.string.intuit_identity_alert_dialog_error_reason_detail_tag)
                    appendErrorInfo(buffer, errorReasonDetailTag, errorReasonDetail)
                }
                buffer.toString()
            }
            return AuthorizationServerException(
                message,
                errorDescription,
                errorReason,
                errorReasonDetail,
                serverError ?: AuthorizationServerError.UNKNOWN
            )
        }

        /**
         * Reads the lockout duration as an integer from the reason detail. If it is missing,
         * unparsable (which is logged) or not positive, the generic locked-out text is used. For
         * example, "15" passes 15 to ExceptionUtility for a duration-specific message.
         */
        private fun generateAccountLockoutErrorDescription(
            context: Context,
            errorResponse: ServerErrorResponse?
        ): String {
            var lockoutDuration = 0
            val durationString = errorResponse?.errorReasonDetail
            if (durationString != null) {
                try {
                    lockoutDuration = durationString.toInt()
                } catch (e: NumberFormatException) {
                    Logger.getInstance().logError("Unable to parse lockout duration: $e")
                }
            }
            val message: String
            message = if (lockoutDuration > 0) {
                ExceptionUtility.generateAccountLockoutErrorDescription(context, lockoutDuration.toLong())
            } else {
                context.getString(R.string.intuit_identity_account_locked_out)
            }
            return message
        }

        /**
         * Only non-empty values are appended, so an absent part leaves no dangling tag in the
         * message.
         */
        private fun appendErrorInfo(buffer: StringBuffer, tag: String, errorInfo: String?) {
            if (!errorInfo.isNullOrEmpty()) {
                buffer.append(", $tag \"$errorInfo\"")
            }
        }
    }
}
