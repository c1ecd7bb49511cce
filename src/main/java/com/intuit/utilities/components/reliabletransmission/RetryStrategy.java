package com.intuit.utilities.components.reliabletransmission;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * RetryStrategy.java - Interface for handling multiple retries of network
 * request that fails
 */
public interface RetryStrategy extends RetryPolicy {
    /**
     * Decides from the request's own state whether its retries are used up.
     */
    boolean maxRetryCountExceeded(NetworkRequest networkRequests);
    /**
     * Called after a send fails, with the queue so the strategy can requeue or drop the request.
     */
    void onSendFailed(ItemQueue itemQueue, NetworkRequest networkRequest, VolleyError error);
}
