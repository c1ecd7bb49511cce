package com.intuit.mobile.png.sdk.cbo.internal;

/**
 *
 * Result composite object to holds success or error status of a call to Push client service.
 *
 *
 */
public class Result {

    /**
     * The error may be null when the call succeeded.
     */
    private boolean success;
    private PushClientError error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PushClientError getError() {
        return error;
    }

    public void setError(PushClientError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("Result: ").
            append("{").
                append("success=").append(success).
                append(", PushClientError=").append(error).
            append("}");
        return buffer.toString();
    }
}
