/*
 * Turns a factor service error body, a list of error entries, into a
 * NetworkCommunicationException. handleResponse logs the body and always throws, so it never
 * returns normally. The message is chosen from the first entry's code: known codes map to
 * localized strings, and other codes fall back to that entry's own message.
 */
package com.intuit.iip.remotesignin.service

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.services.error.ServiceErrorResponse
import okhttp3.Response

internal data class FactorServiceErrorResponse(
    @SerializedName("error")
    val error: List<RemoteSignInApprovalErrorResponse>
): ServiceErrorResponse {

  @Throws(NetworkCommunicationException::class)
  override fun handleResponse(response: Response, context: Context, authProvider: AuthProvider) {
    Logger.getInstance().logError(toString())

    val errorCode = response.code
    // Only the first error entry decides the message; an empty or absent list leaves the type
    // unknown, so the network exception is still built.
    val firstError = error?.firstOrNull()
    // The code string is parsed into the error-type enum, and only the four types below get a
    // fixed string.
    val errorType = firstError?.let { IdentityServerErrorType.parse(it.code) }

    // Example: an OTP_MISMATCH code gives the confirmation-code failure text, while ACCESS_DENIED
    // and both service errors share one device-identity failure text. Any other code, or no entry,
    // uses the entry's message, which can be null.
    val errorMessage = when (errorType) {
      IdentityServerErrorType.OTP_MISMATCH ->
        context.getString(R.string.intuit_identity_mfa_confirmation_code_entry_failure_dialog_message_text)

      IdentityServerErrorType.ACCESS_DENIED,
      IdentityServerErrorType.SERVICE_INTERNAL_ERROR,
      IdentityServerErrorType.SERVICE_UNAVAILABLE ->
        context.getString(R.string.intuit_identity_mfa_sms_oow_device_identity_data_failure)

      else -> firstError?.message
    }

    // The status comes from the HTTP response rather than the body, so it is set even when the
    // message is null.
    throw NetworkCommunicationException(statusCode = errorCode, message = errorMessage)
  }
}
