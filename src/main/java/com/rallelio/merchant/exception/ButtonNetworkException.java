package com.rallelio.merchant.exception;

/**
 * A {@link ButtonNetworkException} is the top level {@link Exception} thrown in the case of
 * an error with a network operation.
 */
public class ButtonNetworkException extends Exception {
    /**
     * Keeps the underlying exception as the cause.
     */
    public ButtonNetworkException(Exception e) {
        super(e);
    }

    /**
     * For errors that have a message but no cause.
     */
    public ButtonNetworkException(String s) {
        super(s);
    }
}
