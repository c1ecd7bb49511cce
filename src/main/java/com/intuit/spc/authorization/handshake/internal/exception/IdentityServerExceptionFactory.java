/*
 * Converts an identity-server response code into an IdentityServerException with user-facing text.
 * Codes are matched ignoring case. LOCKED_OUT and the credential-failure codes also set the server
 * error text to "INVALID_GRANT", while other codes leave it null. The HTTP status comes from the
 * HttpClient response, and the raw response code is passed through as the last argument.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

import com.intuit.spc.authorization.handshake.internal.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.TransactionUtility;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.IUSResponse;

public class IdentityServerExceptionFactory {

    public static IdentityServerException createIdentityServerException(HttpClient.Response response, IUSResponse iusResponse) {
        String messageText;
        String serverErrorText = null;
        // A null response code fails every branch and ends in "Unexpected error".
        if (iusResponse.getResponseCode() != null && iusResponse.getResponseCode().equalsIgnoreCase("LOCKED_OUT")) {
            // The lockout text depends on the response detail, which is parsed by the helper
            // below.
            messageText = generateAccountLockoutErrorDescription(iusResponse.getResponseDetail());
            serverErrorText = "INVALID_GRANT";
        } else if (iusResponse.getResponseCode() != null &&
                   (iusResponse.getResponseCode().equalsIgnoreCase("INVALID_USERNAME") ||
                    iusResponse.getResponseCode().equalsIgnoreCase("INVALID_PASSWORD") ||
                    iusResponse.getResponseCode().equalsIgnoreCase("USER_NOT_FOUND") ||
                    iusResponse.getResponseCode().equalsIgnoreCase("INVALID_CREDENTIALS") ||
                    iusResponse.getResponseCode().equalsIgnoreCase("INACTIVE_IDENTITY"))) {
            messageText = "Your User ID or password is incorrect.";
            serverErrorText = "INVALID_GRANT";
        } else if (iusResponse.getResponseCode() != null && iusResponse.getResponseCode().equalsIgnoreCase("DUPLICATE_USER")) {
             messageText = "An account with this User ID already exists.";
        } else if (iusResponse.getResponseCode() != null && iusResponse.getResponseCode().equalsIgnoreCase("ACCESS_DENIED")) {
             messageText = "Access is denied at this time.";
        } else {
            messageText = "Unexpected error";
        }

        // statusCode can be null if the HTTP exchange failed before a status was read.
        // serverErrorText stays null for DUPLICATE_USER, ACCESS_DENIED and any unlisted code.
        IdentityServerException error = new IdentityServerException(null, response.statusCode, serverErrorText, messageText, "com.intuit.identity.server", iusResponse.getResponseCode());
        return error;
    }

    /**
     * Expects detail shaped like "name=number". For example, "lockout=3600" gives duration 3600,
     * which TransactionUtility turns into the text. "3600" alone, "x=abc" or "x=0" give the
     * generic locked-out sentence.
     */
    private static String generateAccountLockoutErrorDescription(String responseDetail) {
        String retval = null;

        // The check passes only for non-null, non-empty detail. Anything else goes to the generic
        // sentence.
        if (responseDetail != null && (responseDetail == null || responseDetail.length() > 0)) {
            String [] split = responseDetail.split("=");
            // Text without "=" splits into one element, so there is no duration to read.
            if (split != null && split.length < 2) {
                retval = "This account has been temporarily locked out.";
            } else {
                int duration = 0;
                try {
                    // Only the element after the first "=" is read, so "a=5=6" gives 5. A parse
                    // failure leaves duration at 0, which selects the generic sentence.
                    duration = Integer.valueOf(split[1]).intValue();
                } catch (Exception e) {
                }
                if (duration <= 0) {
                    retval = "This account has been temporarily locked out.";
                } else {
                   retval = TransactionUtility.generateAccountLockoutErrorDescription(duration);
                }
            }
        } else {
            retval = "This account has been temporarily locked out.";
        }

        return retval;
    }
}
