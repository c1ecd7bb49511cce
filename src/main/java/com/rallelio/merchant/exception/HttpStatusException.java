package com.rallelio.merchant.exception;

/**
 * A Http Status exception, in the case of a non-200 http status code
 *
 * @see Exception
 */
public class HttpStatusException extends ButtonNetworkException {

    /**
     * Raw HTTP status code; the was* methods classify it by value or range.
     */
    private final int statusCode;

    public HttpStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    /**
     * Method to check if the status code was a bad request i.e. 4xx.
     * @return whether or not a bad request occurred.
     */
    public boolean wasBadRequest() {
        return statusCode >= 400 && statusCode < 500;
    }

    /**
     * Method to check if the status code was a unauthorized request i.e. 401.
     * @return whether or not an unauthorized request occurred.
     */
    public boolean wasUnauthorized() {
        // A 401 also counts as wasBadRequest, so test the specific codes before the 4xx range.
        return statusCode == 401;
    }

    /**
     * Method to check if the status code was rate limited i.e. 429.
     * @return whether or not the rate limit was exceeded
     */
    public boolean wasRateLimited() {
        // A 429 also counts as wasBadRequest.
        return statusCode == 429;
    }

    /**
     * True for 500 through 599.
     */
    public boolean wasServerError() {
        return statusCode >= 500 && statusCode < 600;
    }
}
