package com.intuit.player.reactnative.callback;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * This interface is used to establish a callback to be used to pass information back to client-side
 * JavaScript callback.
 */
public interface ExternalRequestCallback {

    /**
     * FAILED and ERROR are reported to JS as "fail" and "error" respectively.
     */
    enum CallbackStatus {
        SUCCESS,
        FAILED,
        ERROR
    }

    void invoke(final CallbackStatus status,
                @Nullable final String responseCode,
                @Nullable final Map<String, Object> responseData);
}
