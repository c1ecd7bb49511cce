/*
 * Sends the reliable-transmission queue's requests through Volley as AppDVolleyStringRequest, so
 * each body carries the AppDynamics events content type. It keeps its own references to the
 * configuration and retry strategy to pick a retry policy for each send. Every exception is logged
 * and swallowed, so the caller never sees a send fail here.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import android.app.Application;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.intuit.utilities.components.reliabletransmission.DefaultDispatcher;
import com.intuit.utilities.components.reliabletransmission.Dispatcher;
import com.intuit.utilities.components.reliabletransmission.NetworkRequest;
import com.intuit.utilities.components.reliabletransmission.NetworkSender;
import com.intuit.utilities.components.reliabletransmission.RTConfiguration;
import com.intuit.utilities.components.reliabletransmission.RetryStrategy;

public class AppDDispatcher extends DefaultDispatcher implements Dispatcher, NetworkSender {
    private RTConfiguration configuration;
    private RetryStrategy retryStrategy;

    public AppDDispatcher(Application application, RTConfiguration configuration, RetryStrategy retryStrategy) {
        super(application, configuration, retryStrategy);
        try {
            this.retryStrategy = retryStrategy;
            this.configuration = configuration;
        } catch (Exception e) {
            Log.d("ReliableTransmission", Log.getStackTraceString(e));
        }
    }

    /**
     * With no network the method only logs and returns, without building a request or calling any
     * listener.
     */
    public void transmitNetworkRequest(NetworkRequest request) {
        try {
            if (!this.isNetworkAvailable()) {
                Log.d("ReliableTransmission", "No network connection available.");
            } else {
                Response.Listener<String> listener = this.getVolleyResponseListener(request);
                Response.ErrorListener errorListener = this.getVolleyErrorListener(request);
                // The query parameters are appended to the URL before the Volley request is built
                // from it.
                request.setUrl(this.appendQueryParamsToUrl(request));
                AppDVolleyStringRequest stringRequest = new AppDVolleyStringRequest(request, listener, errorListener);
                // The strategy is used directly as the Volley retry policy; AppDynamicsRT always
                // passes one.
                if (retryStrategy != null) {
                    stringRequest.setRetryPolicy(retryStrategy);
                } else {
                    // Fallback: timeout seconds times 1000 gives milliseconds, for example 60
                    // becomes 60000, with zero retries and no backoff multiplier.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(configuration.getRequestTimeoutSeconds() * 1000, 0, 0.0F));
                }
                this.addToVolleyRequestQueue(stringRequest, request.getId());
            }
        } catch (Exception e) {
            Log.d("ReliableTransmission", Log.getStackTraceString(e));
        }
    }
}
