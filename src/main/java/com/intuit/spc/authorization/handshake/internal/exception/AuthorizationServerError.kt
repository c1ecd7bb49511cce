package com.intuit.spc.authorization.handshake.internal.exception

import java.util.Locale

/**
 * This class holds a list of errors that authorization server returns when access token cannot be retrieved
 */
enum class AuthorizationServerError {

    /** When we cannot parse error from server store UNKNOWN value  */
    UNKNOWN,
    ACCESS_DENIED,
    INSUFFICIENT_SCOPE,
    INVALID_CLIENT,
    INVALID_GRANT,
    INVALID_REQUEST,
    INVALID_SCOPE,
    /** This could be an invalid request or expired token */
    INVALID_TOKEN,
    SERVER_ERROR,
    TEMPORARILY_UNAVAILABLE,
    UNAUTHORIZED_CLIENT,
    UNSUPPORTED_GRANT_TYPE,
    UNSUPPORTED_RESPONSE_TYPE;

    companion object {
        @JvmStatic
        fun parse(serverError: String?): AuthorizationServerError {
            // Null or empty input maps to UNKNOWN without attempting a lookup.
            return if (serverError.isNullOrEmpty()) {
                UNKNOWN
            } else try {
                // Locale.US keeps uppercasing stable across device locales, so "invalid_grant"
                // always matches INVALID_GRANT; any name not in this enum falls back to UNKNOWN.
                val serverErrorUpperCase = serverError.uppercase(Locale.US)
                valueOf(serverErrorUpperCase)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            } catch (e: NullPointerException) {
                UNKNOWN
            }
        }
    }
}
