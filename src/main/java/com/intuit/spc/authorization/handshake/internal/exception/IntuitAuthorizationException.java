package com.intuit.spc.authorization.handshake.internal.exception;

/**
 * Thrown by the authorization client when a call cannot be completed: the message says what
 * failed, and the cause (when there is one) is the underlying exception.
 */
public class IntuitAuthorizationException extends Exception {
    private static final long serialVersionUID = 1L;

    public IntuitAuthorizationException(String message) {
        super(message);
    }

    public IntuitAuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
