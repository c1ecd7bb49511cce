/*
 * Signals that the server demands extra identity assurance. Only the message and HTTP status vary,
 * the error text is null so the parsed error is UNKNOWN, and the description and URI are fixed
 * strings.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

public class IdentityChallengeException extends AuthorizationException {

    private static final long serialVersionUID = 1L;

    public IdentityChallengeException(String message, Integer responseCode) {
        super(message, responseCode, null, "Identity assurance required", "com.intuit.identity.challenge", null);
    }
}
