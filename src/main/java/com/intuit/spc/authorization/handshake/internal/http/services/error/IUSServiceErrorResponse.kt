/*
 * Turns an Identity Server error body into a thrown IUSServiceException. Gson fills the three
 * nullable fields, and handleResponse then logs the whole record and parses responseCode into an
 * IdentityServerErrorType. That type selects a localized message: known types map to fixed string
 * resources, LOCKED_OUT goes through a helper that reads a lockout duration from responseDetail,
 * and any other type gets a generic server message. The exception carries the parsed type, the
 * HTTP status code and that message, so callers can branch on the type instead of on the text.
 */
package com.intuit.spc.authorization.handshake.internal.http.services.error

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.exception.helper.ExceptionUtility
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import okhttp3.Response

/**
 * Parses the error response from the Identity Server.
 */
internal data class IUSServiceErrorResponse(
    @SerializedName("responseCode") val responseCode: String?,

    @SerializedName("responseMessage") val responseMessage: String?,

    @SerializedName("responseDetail") val responseDetail: String?
) : ServiceErrorResponse {

    @Throws(IUSServiceException::class)
    override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
        // A body with neither a code nor a message counts as no error, so the method returns
        // without throwing and the caller carries on. A body holding only responseDetail is also
        // treated as no error.
        if (responseCode == null && responseMessage == null) {
            return
        }

        Logger.getInstance().logError(toString())
        // The enum comes from the body's responseCode. The HTTP status code is never used to
        // choose the message.
        val errorType = IdentityServerErrorType.parse(this.responseCode)

        val errorMessage = when (errorType) {
            IdentityServerErrorType.LOCKED_OUT -> {
                generateAccountLockoutErrorDescription(context)
            }
            IdentityServerErrorType.INVALID_USERNAME -> {
                context.getString(R.string.intuit_identity_error_invalid_username_message)
            }
            IdentityServerErrorType.INACTIVE_IDENTITY -> {
                context.getString(R.string.intuit_identity_inactive_account)
            }
            IdentityServerErrorType.ACCESS_DENIED -> {
                context.getString(R.string.intuit_identity_access_denied)
            }
            IdentityServerErrorType.DUPLICATE_USER -> {
                context.getString(R.string.intuit_identity_duplicate_user_id_error_generic)
            }
            IdentityServerErrorType.INVALID_TOTP_CODE, IdentityServerErrorType.INVALID_CONFIRMATION_ID -> {
                context.getString(R.string.intuit_identity_mfa_confirmation_code_entry_failure_dialog_message_text)
            }
            IdentityServerErrorType.NOT_SUPPORTED_PHONE -> {
                context.getString(R.string.intuit_identity_mfa_sms_oow_unsupported_phone_number)
            }
            IdentityServerErrorType.MISMATCHING_PII -> {
                context.getString(R.string.intuit_identity_mismatching_pii)
            }
            IdentityServerErrorType.MISSING_ADDRESS, IdentityServerErrorType.INVALID_ADDRESS -> {
                context.getString(R.string.intuit_identity_address_error)
            }
            IdentityServerErrorType.IDP_DISABLED -> {
                context.getString(R.string.intuit_identity_request_not_processed)
            }
            IdentityServerErrorType.IDP_SESSION_TIMEOUT -> {
                context.getString(R.string.intuit_identity_mfa_confirmation_code_entry_expiry_dialog_message_text)
            }
            IdentityServerErrorType.MAX_LIMIT_EXCEEDED -> {
                context.getString(R.string.intuit_identity_mfa_confirmation_code_entry_max_attempts_exceeded_message_text)
            }
            IdentityServerErrorType.PREVIOUSLY_USED_PASSWORD -> {
                context.getString(R.string.intuit_identity_update_password_previously_used_password)
            }
            IdentityServerErrorType.INVALID_IAM_TICKET -> {
                context.getString(R.string.intuit_identity_update_password_invalid_iam_ticket)
            }
            IdentityServerErrorType.REAUTHENTICATION_REQUIRED -> {
                context.getString(R.string.intuit_identity_sign_in_required)
            }
            IdentityServerErrorType.CHALLENGE_TOKEN_INVALID -> {
                context.getString(R.string.intuit_identity_unexpected_error_try_again_later)
            }
            IdentityServerErrorType.UNKNOWN_SESSION_ID -> {
                context.getString(R.string.intuit_identity_minimal_sign_up_internet_error)
            }
            else -> {
                // Fallback for any type not matched above: responseMessage is preferred, and
                // responseDetail is used only when responseMessage is null.
                ExceptionUtility.generateServerErrorMessage(
                    responseCode,
                    responseMessage ?: responseDetail,
                    context
                )
            }
        }

        // statusCode is the HTTP status of the response, which is separate from the body's string
        // responseCode.
        val exception = IUSServiceException(
            errorType = errorType,
            statusCode = response.code,
            message = errorMessage
        )

        throw exception
    }

    /**
     * Generates an account lockout error description from the [responseDetail], which may contain
     * a lockout duration value. If the duration isn't present, an appropriate message is
     * returned.
     *
     * @param androidContext used for string resources
     * @return an appropriate error description
     */
    private fun generateAccountLockoutErrorDescription(androidContext: Context): String {
        // Null, blank or '='-free details fall back to the generic lockout text. dropLastWhile
        // strips trailing empty tokens, so "x=" becomes ["x"] and fails the size check below.
        val detailTokens = responseDetail?.takeUnless { it.isBlank() }?.split('=')?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: return androidContext.getString(R.string.intuit_identity_account_locked_out)

        if (detailTokens.size < 2) {
            return androidContext.getString(R.string.intuit_identity_account_locked_out)
        }

        // Only the second token is read, so "x=300=9" yields 300. A non-numeric value such as
        // "x=abc" is logged and treated as 0.
        val lockoutDurationInSeconds = try {
            Integer.valueOf(detailTokens[1])
        } catch (e: NumberFormatException) {
            Logger.getInstance().logError("Unable to parse lockout duration: $e")
            0
        }

        // A positive duration gets the timed message, so "x=300" passes 300 seconds to the helper.
        // Zero, negative or unparseable values all get the generic lockout text.
        return when {
            lockoutDurationInSeconds > 0 -> {
                ExceptionUtility.generateAccountLockoutErrorDescription(
                    androidContext,
                    lockoutDurationInSeconds.toLong()
                )
            }
            else -> {
                androidContext.getString(R.string.intuit_identity_account_locked_out)
            }
        }
    }

}
