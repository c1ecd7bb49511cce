/*
 * Exception for rejected credentials. The factory wraps the underlying cause in a fixed
 * user-facing message, and the constructor passes both to AuthorizationException, leaving every
 * server field null.
 */
package com.intuit.spc.authorization.handshake.internal.exception;

public class InvalidSignInException extends AuthorizationException {
    private static final long serialVersionUID = 1L;

    public static InvalidSignInException createInvalidSignInException(Exception innerException) {
        String messageText = "Your User ID or password was entered incorrectly. Please try again.";
        InvalidSignInException error = new InvalidSignInException(messageText, innerException);
        return error;
    }

    public InvalidSignInException(String message, Exception exception) {
        super(message, exception);
    }
}
