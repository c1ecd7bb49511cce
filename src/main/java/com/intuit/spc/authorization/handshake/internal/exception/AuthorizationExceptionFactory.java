/*
 * Static helpers that compose message text and return AuthorizationException instances for missing
 * response items and server-reported errors. They only build and return the exception, and callers
 * decide whether to throw it.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

import java.util.Locale;

public class AuthorizationExceptionFactory {

    /**
     * For example, itemTitle "expires_in" gives the message "Missing response value for
     * 'expires_in'."
     */
    public static AuthorizationException createMissingResponseValueException(String itemTitle) {
        String message = String.format(Locale.US, "Missing response value for '%s'.", itemTitle);
        AuthorizationException error = new AuthorizationException(message);
        return error;
    }

    public static AuthorizationException createInvalidResponseValueException(String itemTitle, String itemValue) {
        String message = String.format(Locale.US, "Missing response value for '%s'.", itemTitle);
        AuthorizationException error = new AuthorizationException(message);
        return error;
    }

    /**
     * For example, serverErrorText "invalid_grant" with description "Bad password" gives "Error:
     * 'invalid_grant', Description: 'Bad password'". A null or empty description leaves only the
     * error part, and a null error text prints as 'null'.
     */
    public static AuthorizationException createServerErrorException(Integer httpStatusCode, String serverErrorText, AuthorizationServerError serverError, String serverErrorDescription, String serverErrorReason, String serverErrorReasonDetail) {
        String message = String.format("Error: '%s'", serverErrorText);
        if (serverErrorDescription != null && serverErrorDescription.length() != 0) {
            message += String.format(", Description: '%s'", serverErrorDescription);
        }

        AuthorizationException error = new AuthorizationException(message, httpStatusCode, serverErrorText, serverError, serverErrorDescription, serverErrorReason, serverErrorReasonDetail);
        return error;
    }

    /**
     * Unlike the overload above, the exception constructor parses errorText into the enum itself
     * and also records the URI and state.
     */
    public static AuthorizationException createServerErrorException(String errorText, Integer httpStatusCode, String errorDescription, String errorUri, String state) {
        String message = String.format("Error: '%s'", errorText);
        if (errorDescription != null && errorDescription.length() != 0) {
            message += String.format(", Description: '%s'", errorDescription);
        }
        AuthorizationException error = new AuthorizationException(message, httpStatusCode, errorText, errorDescription, errorUri, state);
        return error;
    }
}
