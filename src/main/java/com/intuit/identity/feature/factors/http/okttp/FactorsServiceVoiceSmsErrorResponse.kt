/*
 * Turns an error body from the factors voice or SMS service into an exception. handleResponse logs
 * the parsed object, maps the type parsed from the first error's code to a localized string
 * resource, and wraps that message with the HTTP status code in a NetworkCommunicationException.
 */
package com.intuit.identity.feature.factors.http.okttp

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.identity.http.okhttp.ServiceErrorResponse
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import kotlinx.serialization.Serializable
import okhttp3.Response

/**
 * Represents an error response from the factors voice or sms service.
 */
@Serializable
data class FactorsServiceVoiceSmsErrorResponse(
    val error: List<FactorsError>
) : ServiceErrorResponse {
    /**
     * The exception is returned rather than thrown, so the caller decides whether to raise it.
     */
    override fun handleResponse(response: Response, context: Context): Exception {
        Logger.getInstance().logError(this.toString())
        // Only the first error in the list decides the message; an empty list leaves the type
        // unknown, so the exception is still built.
        val message: String? = when (IdentityServerException.IdentityServerErrorType.parse(error.firstOrNull()?.code)) {
            IdentityServerException.IdentityServerErrorType.VERIFICATION_FAILED -> {
                context.getString(R.string.intuit_identity_factors_voice_sms_otp_verification_failed_error)
            }
            IdentityServerException.IdentityServerErrorType.AUTHENTICATION_FAILED -> {
                context.getString(R.string.intuit_identity_authentication_failed)
            }
            IdentityServerException.IdentityServerErrorType.AUTHENTICATION_SESSION_NOT_FOUND -> {
                context.getString(R.string.intuit_identity_authentication_session_not_found)
            }
            // These three error types all share one access-denied message.
            IdentityServerException.IdentityServerErrorType.ACCESS_DENIED,
            IdentityServerException.IdentityServerErrorType.SERVICE_INTERNAL_ERROR,
            IdentityServerException.IdentityServerErrorType.SERVICE_UNAVAILABLE -> {
                context.getString(R.string.intuit_identity_factors_verification_access_denied_error)
            }
            else -> {
                // Any other type falls back to the server's own message text, which is null when
                // the error list is empty.
                error.firstOrNull()?.message
            }
        }
        // The status code comes from the raw response rather than the error body, so it is kept
        // even when message is null.
        return NetworkCommunicationException(
            statusCode = response.code,
            message = message
        )
    }
}
