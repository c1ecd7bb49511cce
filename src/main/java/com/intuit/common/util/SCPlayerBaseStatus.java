package com.intuit.common.util;

/**
 * Base class for returning status of any API call
 */
public class SCPlayerBaseStatus {
    /**
     * Fields are package-visible and set only by the constructor.
     */
    boolean isError;
    String status;

    public SCPlayerBaseStatus(boolean isError, String status) {
        this.isError = isError;
        this.status = status;
    }

    public boolean isError() {
        return isError;
    }

    public String getStatus() {
        return status;
    }
}
