package com.intuit.utilities.components.reliabletransmission;

import com.android.volley.VolleyError;

/**
 * Volley tries each request once, with the configured timeout; a failed request stays in the
 * store and is sent again on the next drain, until it has been retried the configured number of
 * times.
 */
public class DefaultRetryStrategy implements RetryStrategy {

    private int maxRetries;
    private int timeoutSeconds;

    public DefaultRetryStrategy() {
        this(new RTConfiguration());
    }

    public DefaultRetryStrategy(RTConfiguration configuration) {
        this.maxRetries = configuration.getMaxRetries();
        this.timeoutSeconds = configuration.getRequestTimeoutSeconds();
    }

    @Override
    public boolean maxRetryCountExceeded(NetworkRequest networkRequest) {
        return networkRequest.getRetryCount() >= maxRetries;
    }

    /** Makes the request due again at once, so the next drain resends it. */
    @Override
    public void onSendFailed(ItemQueue itemQueue, NetworkRequest networkRequest, VolleyError error) {
        networkRequest.setRetryTime(0);
        networkRequest.setDispatchInProgress(false);
        itemQueue.getItemStore().updateNetworkRequest(networkRequest);
    }

    @Override
    public int getCurrentTimeout() {
        return timeoutSeconds * 1000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    /** No retry inside Volley: the error goes back to the queue. */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
