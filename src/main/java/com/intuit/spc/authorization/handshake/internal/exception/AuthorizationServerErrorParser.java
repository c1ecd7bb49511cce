/*
 * Maps server error text to an AuthorizationServerError constant by upper-casing it and looking up
 * the constant with that exact name. Null, empty or unmatched text gives UNKNOWN.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

import java.util.Locale;

public class AuthorizationServerErrorParser {
    public static AuthorizationServerError parse(String authorizationServerErrorText) {
        AuthorizationServerError authorizationServerError;

        if (authorizationServerErrorText == null || authorizationServerErrorText.length() == 0) {
            authorizationServerError = AuthorizationServerError.UNKNOWN;
        } else {
            // Locale.US keeps upper-casing independent of the device language. Under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital that no constant
            // name contains.
            String tempErrorText = authorizationServerErrorText.toUpperCase(Locale.US);
            try {
                authorizationServerError = AuthorizationServerError.valueOf(tempErrorText);
            } catch (IllegalArgumentException e) {
                authorizationServerError = AuthorizationServerError.UNKNOWN;
            }
        }

        return authorizationServerError;
    }
}
