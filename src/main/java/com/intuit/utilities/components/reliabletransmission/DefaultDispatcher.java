/*
 * Each dispatch passes first through the optional DispatcherCallback gate, then
 * transmitNetworkRequest checks connectivity, appends the query parameters to the URL, wraps the
 * request in a VolleyStringRequest with a retry policy and adds it to a Volley queue that is
 * created on first use. Outcomes go back to the same callback: dispatchSuccess from the response
 * listener, dispatchFailed from the error listener or from an exception thrown while building or
 * queueing, and dispatchSkipped when the gate declines or there is no network. The callback field
 * is read when each of these fires, so setDispatcherCallback must be called before dispatch for
 * outcomes to be reported.
 */
package com.intuit.utilities.components.reliabletransmission;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * Sends queued requests with Volley. Before each send the callback may prepare the request (e.g.
 * add auth headers) or skip it; without a network connection the request is skipped and stays
 * queued. The retry policy of a request is the given retry strategy, or else one try with the
 * configured timeout.
 */
public class DefaultDispatcher implements Dispatcher, NetworkSender {

    private static final String TAG = "ReliableTransmission";
    /**
     * Used only when the configuration is null; with the default retry policy 60 seconds becomes
     * 60000 ms.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 60;

    private final Context context;
    private final RTConfiguration configuration;
    private final RetryStrategy retryStrategy;
    /**
     * Created lazily in addToVolleyRequestQueue, under its lock.
     */
    private RequestQueue requestQueue;
    private DispatcherCallback dispatcherCallback;

    public DefaultDispatcher(Application application, RTConfiguration configuration) {
        this(application, configuration, null);
    }

    public DefaultDispatcher(Application application, RTConfiguration configuration, RetryStrategy retryStrategy) {
        // The application context is kept; when application is null the context is null,
        // isNetworkAvailable returns false and transmitNetworkRequest skips each request.
        this.context = application != null ? application.getApplicationContext() : null;
        this.configuration = configuration;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public void setDispatcherCallback(DispatcherCallback dispatcherCallback) {
        this.dispatcherCallback = dispatcherCallback;
    }

    @Override
    public void dispatch(final NetworkRequest networkRequest) {
        // Without a callback the request is sent at once and its outcome is reported to no one.
        if (dispatcherCallback == null) {
            send(networkRequest);
            return;
        }
        dispatcherCallback.dispatchInitiated(this, networkRequest, new RTCompletionCallback() {
            @Override
            public void onCompletion(Boolean proceed) {
                // Boolean.TRUE.equals treats a null answer like false, so the request is skipped.
                if (Boolean.TRUE.equals(proceed)) {
                    send(networkRequest);
                } else {
                    dispatcherCallback.dispatchSkipped(DefaultDispatcher.this, networkRequest);
                }
            }
        });
    }

    /**
     * Catches exceptions thrown while building or queueing the request and reports them as
     * dispatchFailed, wrapped in a VolleyError, instead of throwing them to the caller of dispatch
     * or to the completion callback.
     */
    private void send(NetworkRequest networkRequest) {
        try {
            transmitNetworkRequest(networkRequest);
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
            if (dispatcherCallback != null) {
                dispatcherCallback.dispatchFailed(this, networkRequest, new VolleyError(e));
            }
        }
    }

    @Override
    public void transmitNetworkRequest(NetworkRequest request) throws Exception {
        if (!isNetworkAvailable()) {
            Log.d(TAG, "No network connection available.");
            if (dispatcherCallback != null) {
                dispatcherCallback.dispatchSkipped(this, request);
            }
            return;
        }
        Response.Listener<String> responseListener = getVolleyResponseListener(request);
        Response.ErrorListener errorListener = getVolleyErrorListener(request);
        // The URL is rewritten on the NetworkRequest itself before the Volley request is built,
        // because VolleyStringRequest reads the URL in its constructor.
        request.setUrl(appendQueryParamsToUrl(request));
        VolleyStringRequest volleyRequest = new VolleyStringRequest(request, responseListener, errorListener);
        if (retryStrategy != null) {
            volleyRequest.setRetryPolicy(retryStrategy);
        } else {
            // Timeout in milliseconds, zero retries and no backoff: 30 seconds gives one attempt
            // of 30000 ms.
            volleyRequest.setRetryPolicy(new DefaultRetryPolicy(getRequestTimeoutSeconds() * 1000, 0, 0f));
        }
        // Tagging with the request id lets Volley's queue find or cancel the request by that id.
        addToVolleyRequestQueue(volleyRequest, request.getId());
    }

    protected Response.Listener<String> getVolleyResponseListener(final NetworkRequest request) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The callback is read when the response arrives, so the callback set at that
                // moment is the one told.
                if (dispatcherCallback != null) {
                    dispatcherCallback.dispatchSuccess(DefaultDispatcher.this, request, response);
                }
            }
        };
    }

    protected Response.ErrorListener getVolleyErrorListener(final NetworkRequest request) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dispatcherCallback != null) {
                    dispatcherCallback.dispatchFailed(DefaultDispatcher.this, request, error);
                }
            }
        };
    }

    /** The request URL with its query parameters appended, URL-encoded. */
    protected String appendQueryParamsToUrl(NetworkRequest request) {
        Map<String, String> queryParams = request.getQueryParams();
        // A null or empty map returns the URL unchanged, without parsing it.
        if (queryParams == null || queryParams.isEmpty()) {
            return request.getUrl();
        }
        Uri.Builder builder = Uri.parse(request.getUrl()).buildUpon();
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /** Queues the request with Volley under the given tag (the network request id). */
    protected synchronized void addToVolleyRequestQueue(Request<?> request, String tag) {
        // The lock keeps two concurrent dispatches from creating two queues.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        request.setTag(tag);
        requestQueue.add(request);
    }

    @SuppressWarnings("deprecation")
    protected boolean isNetworkAvailable() {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a network that is connected, not one still connecting, counts as available.
        return networkInfo != null && networkInfo.isConnected();
    }

    private int getRequestTimeoutSeconds() {
        // Seconds; multiplied by 1000 where the default retry policy is built.
        return configuration != null ? configuration.getRequestTimeoutSeconds() : DEFAULT_TIMEOUT_SECONDS;
    }
}
