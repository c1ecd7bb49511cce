/*
 * Turns an error body from the ID proofing REST API into an exception that carries a localized
 * message. handleResponse looks only at the first entry of the error list. It parses that entry's
 * code into an IdentityServerErrorType, picks a string resource for each known type, and throws an
 * IdentityServerException with the type, the HTTP status and the message. A null or empty list
 * yields null, so the caller has no error to raise. The nested IDProofingServiceError holds the
 * nullable fields of one entry.
 */
package com.intuit.identity.feature.idproofing.http.okhttp

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.identity.http.okhttp.ServiceErrorResponse
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import kotlinx.serialization.Serializable
import okhttp3.Response

/**
 * An error response from the IDProofing REST API.
 */
@Serializable
data class IDProofingServiceErrorResponse internal constructor(
    val error: List<IDProofingServiceError>?
) : ServiceErrorResponse {
    /**
     * The result is never a non-null exception: the method either returns null when there are no
     * errors or throws.
     */
    @Throws(IdentityServerException::class)
    override fun handleResponse(response: Response, context: Context): Exception? {
        if (error.isNullOrEmpty()) {
            return null
        }
        // Logs every entry in the list, not just the first one that drives the mapping below.
        Logger.getInstance().logError(toString())
        val errorType = IdentityServerErrorType.parse(
            error.first().code
        )

        // Several types share one message: ACCESS_DENIED and AUTHENTICATION_FAILED give the same
        // text, and the three server-side failure types reuse the generic failure string that the
        // else branch also falls back to.
        val errorMessage = when (errorType) {
            IdentityServerErrorType.INVALID_FIRST_NAME -> {
                context.getString(R.string.intuit_identity_invalid_first_name)
            }
            IdentityServerErrorType.INVALID_LAST_NAME -> {
                context.getString(R.string.intuit_identity_invalid_last_name)
            }
            IdentityServerErrorType.INVALID_GOVERNMENT_ID_IDENTIFIER -> {
                context.getString(R.string.intuit_identity_invalid_govt_id)
            }
            IdentityServerErrorType.INVALID_DATE_OF_BIRTH -> {
                context.getString(R.string.intuit_identity_invalid_dob)
            }
            IdentityServerErrorType.INVALID_ADDRESS_LINE_1 -> {
                context.getString(R.string.intuit_identity_invalid_street_address)
            }
            IdentityServerErrorType.INVALID_CITY_OR_LOCALITY -> {
                context.getString(R.string.intuit_identity_invalid_city)
            }
            IdentityServerErrorType.INVALID_STATE_OR_PROVINCE -> {
                context.getString(R.string.intuit_identity_invalid_state)
            }
            IdentityServerErrorType.INVALID_POSTAL_CODE -> {
                context.getString(R.string.intuit_identity_invalid_zip)
            }
            IdentityServerErrorType.INVALID_PHONE_NUMBER -> {
                context.getString(R.string.intuit_identity_invalid_phone_required)
            }
            IdentityServerErrorType.ACCESS_DENIED, IdentityServerErrorType.AUTHENTICATION_FAILED -> {
                context.getString(R.string.intuit_identity_authentication_failed)
            }
            IdentityServerErrorType.AUTHENTICATION_SESSION_NOT_FOUND -> {
                context.getString(R.string.intuit_identity_authentication_session_not_found)
            }
            IdentityServerErrorType.VERIFICATION_FAILED -> {
                context.getString(R.string.intuit_identity_mfa_identity_proofing_access_denied)
            }
            IdentityServerErrorType.INTERNAL_SERVER_ERROR, IdentityServerErrorType.SERVICE_UNAVAILABLE, IdentityServerErrorType.SERVICE_INTERNAL_ERROR -> {
                context.getString(R.string.intuit_identity_mfa_sms_oow_device_identity_data_failure)
            }
            else -> {
                // Only the first error's message is used here; if it is null, the generic
                // failure string is used instead.
                error.first().message
                    ?: context.getString(R.string.intuit_identity_mfa_sms_oow_device_identity_data_failure)
            }
        }

        // Parses the same first code again, so the thrown type matches errorType; the HTTP status
        // comes from the raw response.
        throw IdentityServerException(
            IdentityServerErrorType.parse(
                error.first().code
            ),
            false,
            response.code,
            errorMessage!!,
            null
        )
    }

    /**
     * One entry of the error list. Only code and message are read here, and code is passed to
     * parse as it is, even when null.
     */
    @Serializable
    data class IDProofingServiceError internal constructor(
        val code: String?,
        val message: String?,
        val detail: String?,
        val moreInfo: String?,
        val type: String?
    )
}
