package com.intuit.mobile.png.sdk.callback;

/**
 * Base Callback to listen to any errors
 */

public interface BaseCallbacks {
    /**
     * Reports a failure to the caller; message and error code are passed through as given.
     */
    public void onError(String message, String errorCode);
}
