package com.intuit.utilities.components.reliabletransmission;

/**
 * Callback to notify the completion of enqueuing a request.
 */
public interface RTCompletionCallback {

    /**
     * Called when a request finishes processing.
     * @param itemEnqueued true if item is enqueued, false otherwise.
     */
    void onCompletion(final Boolean itemEnqueued);
}
