/*
 * Unchecked exception that holds a message and, optionally, the cause it was given. It adds no
 * state of its own.
 */
package com.intuit.identity.exptplatform.sdk.exceptions;

/**
 * The client was improperly initialized.
 */
public class BadInitializationRequestException extends RuntimeException {

    public BadInitializationRequestException(String msg, Throwable exception) {
        super(msg, exception);
    }

    public BadInitializationRequestException(String msg) {
        super(msg);
    }

}
