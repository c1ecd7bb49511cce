package com.intuit.utilities.components.reliabletransmission;

import com.android.volley.VolleyError;

/**
 * RTRetryCountExceededVolleyError.java - A Volley error signalling
 * that the retry count of a request has been exceeded
 */
public class RTRetryCountExceededVolleyError extends VolleyError {
    /**
     * Thrown as a VolleyError so it passes through Volley's error callbacks like a network
     * failure.
     */
    public RTRetryCountExceededVolleyError(String exceptionMessage) {
        super(exceptionMessage);
    }
}
