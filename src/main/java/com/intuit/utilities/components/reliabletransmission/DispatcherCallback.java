package com.intuit.utilities.components.reliabletransmission;

import com.android.volley.VolleyError;

/**
 * How a {@link Dispatcher} reports on the requests it was given.
 */
public interface DispatcherCallback {

    /** The request is about to be sent; callback.onCompletion(false) skips it. */
    void dispatchInitiated(Dispatcher dispatcher, NetworkRequest networkRequest, RTCompletionCallback callback);

    void dispatchSuccess(Dispatcher dispatcher, NetworkRequest networkRequest, String response);

    void dispatchFailed(Dispatcher dispatcher, NetworkRequest networkRequest, VolleyError error);

    /** The request was not sent this time (skipped, or no network); it stays queued. */
    void dispatchSkipped(Dispatcher dispatcher, NetworkRequest networkRequest);
}
