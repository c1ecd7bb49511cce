/*
 * An exception for identity server failures that pairs an HTTP status code and message with an
 * error type and a mutable flag marking a risk-profiling access denial. The nested enum maps
 * server error text to a type by upper-casing it and matching a constant name. Null, empty or
 * unrecognised text falls back to UNKNOWN.
 */
package com.intuit.spc.authorization.handshake.internal.exception

import java.util.Locale

/**
 * Implementation of Exception for Intuit Identity Server
 */
class IdentityServerException(
    val identityServerErrorType: IdentityServerErrorType,
    var isRiskProfilingErrorAndAccessDenied: Boolean,
    statusCode: Int,
    message: String,
    cause: java.lang.Exception?
) : NetworkCommunicationException(statusCode, message, cause) {

    enum class IdentityServerErrorType {
        UNKNOWN(-1),
        LOCKED_OUT, INVALID_USERNAME, INVALID_PASSWORD, USER_NOT_FOUND, INVALID_CREDENTIALS, INACTIVE_IDENTITY, DUPLICATE_USER, INVALID_CONFIRMATION_ID, MISSING_ADDRESS, INVALID_ADDRESS, INVALID_FULLNAME, INVALID_SSN, INVALID_ARGUMENT, MISMATCHING_PII, IDP_MAX_LIMIT_EXCEEDED, IDP_USER_NOT_FOUND, IDP_USER_DENIED, IDP_DISABLED, IDP_SESSION_TIMEOUT, INVALID_TOTP_CODE, INVALID_TOTP_KEY, PASSWORD_IN_USERNAME, USERNAME_IN_PASSWORD, PREVIOUSLY_USED_PASSWORD, INVALID_IAM_TICKET, NOT_SUPPORTED_PHONE, SERVICE_INTERNAL_ERROR, REAUTHENTICATION_REQUIRED, DISABLED_FEATURE, INELIGIBLE, CURRENT_PASSWORD_REQUIRED, UNKNOWN_SESSION_ID, OTP_MISMATCH, INVALID_FIRST_NAME, INVALID_LAST_NAME, INVALID_GOVERNMENT_ID_IDENTIFIER, INVALID_DATE_OF_BIRTH, INVALID_ADDRESS_LINE_1, INVALID_CITY_OR_LOCALITY, INVALID_STATE_OR_PROVINCE, INVALID_POSTAL_CODE, INVALID_PHONE_NUMBER, POLICY_REQUIRED_ERROR, MESSAGE_REQUIRED_ERROR, PROTOCOL_FAMILY_REQUIRED, AUTHENTICATION_FAILED, AUTHENTICATION_SESSION_NOT_FOUND, VERIFICATION_FAILED, ACCESS_DENIED, REGISTRATION_NOT_FOUND, CHALLENGE_TOKEN_EXPIRED, CHALLENGE_TOKEN_INVALID, POLICY_NOT_FOUND, INTERNAL_SERVER_ERROR, INVALID_NNL_REQUEST, MALFORMED_NNL_REQUEST, INVALID_UAF_REQUEST, MALFORMED_UAF_REQUEST, FAILED_OOB_REQUEST, CANCELLED_OOB_REQUEST, MAX_LIMIT_EXCEEDED, FAILED_CANCELLED_OOB_REQUEST, SERVICE_UNAVAILABLE;

        /**
         * Every constant except UNKNOWN uses the no-argument constructor, so its code equals its
         * ordinal. UNKNOWN holds ordinal 0 but code -1, so LOCKED_OUT is 1 and INVALID_USERNAME is
         * 2. Reordering the constants changes these codes.
         */
        var code: Int
            private set

        constructor(code: Int) {
            this.code = code
        }

        constructor() {
            code = ordinal
        }

        companion object {
            /**
             * Locale.US keeps the upper-casing independent of the device locale. For example,
             * "locked_out" parses to LOCKED_OUT, while "locked-out" matches no name and becomes
             * UNKNOWN.
             */
            fun parse(identityServerErrorType: String?): IdentityServerErrorType {
                return if (identityServerErrorType.isNullOrEmpty()) {
                    UNKNOWN
                } else try {
                    val idpServerErrorTypeUpperCase = identityServerErrorType.uppercase(Locale.US)
                    valueOf(idpServerErrorTypeUpperCase)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                } catch (e: NullPointerException) {
                    UNKNOWN
                }
            }
        }
    }
}
