/*
 * Turns a decoded FIDO server error body into an exception for the caller. handleResponse reads
 * only the first entry of the error list. If that entry has a code or a message, it logs the whole
 * response, maps the code to an IdentityServerErrorType, and wraps the result in an
 * IUSServiceException together with the HTTP status.
 */
package com.intuit.identity.feature.fido.http.okhttp

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.identity.http.okhttp.ServiceErrorResponse
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.exception.helper.ExceptionUtility
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import kotlinx.serialization.Serializable
import okhttp3.Response

/**
 * Represents Identity Server service error response.
 *
 * @property error list of [FidoError] returned from the server.
 */
@Serializable
internal data class FidoServiceErrorResponse(val error: List<FidoError>?) : ServiceErrorResponse {

    override fun handleResponse(response: Response, context: Context): Exception? {
        // A null or empty list yields null rather than an exception, so callers must handle a
        // missing result.
        if (error.isNullOrEmpty()) {
            return null
        }
        val firstError = error.first()
        firstError.run {
            // An entry carrying only type and moreInfo falls through to the null return.
            if (code != null || message != null) {
                Logger.getInstance().logError(this@FidoServiceErrorResponse.toString())
                val errorType = IdentityServerErrorType.parse(code)
                // The listed types pass the server's message through unchanged, even when it is
                // null. Any other type gets a generated message built from the code and from
                // message, falling back to moreInfo when message is null.
                val errorMessage = when (errorType) {
                    IdentityServerErrorType.REGISTRATION_NOT_FOUND,
                    IdentityServerErrorType.CHALLENGE_TOKEN_EXPIRED,
                    IdentityServerErrorType.CHALLENGE_TOKEN_INVALID,
                    IdentityServerErrorType.POLICY_NOT_FOUND,
                    IdentityServerErrorType.INTERNAL_SERVER_ERROR,
                    IdentityServerErrorType.INVALID_NNL_REQUEST,
                    IdentityServerErrorType.MALFORMED_NNL_REQUEST,
                    IdentityServerErrorType.INVALID_UAF_REQUEST,
                    IdentityServerErrorType.MALFORMED_UAF_REQUEST,
                    IdentityServerErrorType.FAILED_OOB_REQUEST,
                    IdentityServerErrorType.CANCELLED_OOB_REQUEST,
                    IdentityServerErrorType.MAX_LIMIT_EXCEEDED,
                    IdentityServerErrorType.FAILED_CANCELLED_OOB_REQUEST,
                    IdentityServerErrorType.SERVICE_UNAVAILABLE ->
                        message

                    else -> ExceptionUtility.generateServerErrorMessage(code, message ?: moreInfo, context)
                }
                // response.code here is the HTTP status code, not the server's string error code.
                return IUSServiceException(
                    errorType,
                    response.code,
                    errorMessage
                )
            }
        }
        return null
    }
}
