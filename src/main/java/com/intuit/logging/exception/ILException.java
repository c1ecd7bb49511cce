package com.intuit.logging.exception;

/**
 * Raised by the logging library for an invalid or missing configuration, use before
 * initialisation, and failures while building or queuing a log message.
 */
public class ILException extends Exception {

    public ILException(String message) {
        super(message);
    }

    public ILException(String message, Throwable cause) {
        super(message, cause);
    }

    public ILException(Throwable cause) {
        super(cause);
    }
}
