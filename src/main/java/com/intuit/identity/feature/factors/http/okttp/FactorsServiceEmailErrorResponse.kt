/*
 * Turns a Factors Service email error body into an exception. handleResponse logs the body,
 * classifies the first error's code, and picks a localized message for known types, falling back
 * to that error's own message. The HTTP status and the chosen message go into a
 * NetworkCommunicationException.
 */
package com.intuit.identity.feature.factors.http.okttp

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.identity.http.okhttp.ServiceErrorResponse
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import kotlinx.serialization.Serializable
import okhttp3.Response

/**
 * Factors Service Error Response (Email)
 *
 * This data class represents an email related error response from the Factors Service.
 **/
@Serializable
data class FactorsServiceEmailErrorResponse(val error: List<FactorsError>) : ServiceErrorResponse {
    override fun handleResponse(response: Response, context: Context): Exception {
        Logger.getInstance().logError("$this")
        // Only the first entry in the list decides the type; an empty list passes null to parse.
        val errorType = IdentityServerErrorType.parse(error.firstOrNull()?.code)
        val errorMessage = when (errorType) {
            IdentityServerErrorType.VERIFICATION_FAILED -> context.getString(R.string.intuit_identity_factors_email_otp_verification_failed_error)
            IdentityServerErrorType.AUTHENTICATION_FAILED -> context.getString(R.string.intuit_identity_authentication_failed)
            IdentityServerErrorType.AUTHENTICATION_SESSION_NOT_FOUND -> context.getString(R.string.intuit_identity_authentication_session_not_found)
            // Three server-side failure types share one access-denied message.
            IdentityServerErrorType.ACCESS_DENIED,
            IdentityServerErrorType.SERVICE_INTERNAL_ERROR,
            IdentityServerErrorType.SERVICE_UNAVAILABLE
            -> context.getString(R.string.intuit_identity_factors_verification_access_denied_error)
            else -> {
                // Unmapped types use the server's own text, which is null when the list is empty
                // or the entry has no message.
                error.firstOrNull()?.message
            }
        }
        return NetworkCommunicationException(statusCode = response.code, message = errorMessage)
    }
}
