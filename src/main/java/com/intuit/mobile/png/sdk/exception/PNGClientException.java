package com.intuit.mobile.png.sdk.exception;

/**
 * Thrown by the push client when its input or set-up is invalid. The error code is added by the
 * caller to the INPUT base code of {@link com.intuit.mobile.png.sdk.cbo.PushErrorType}; 0 when none
 * was given.
 */
public class PNGClientException extends Exception {

    private final int errorCode;

    public PNGClientException(String message) {
        this(message, 0);
    }

    public PNGClientException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
