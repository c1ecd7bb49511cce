package com.intuit.mobile.png.sdk.callback;

import com.intuit.mobile.png.sdk.cbo.internal.PushClientError;

import java.util.Map;

/*
 *
 * Implement this interface to get callback on success and failure.
 *
 */
public interface PushCallback {
    /**
     * Invoked with the response fields as a string map when the call succeeds.
     */
    void onSuccess(Map<String, String> result);
    /**
     * Invoked with the client error and the HTTP status code when the call fails.
     */
    void onFailure(PushClientError pushClientError, int httpResponseCode);
}
