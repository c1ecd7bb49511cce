package com.intuit.uxfabric.performance.appd

import android.app.Application
import android.util.Log

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.intuit.intuitappshelllib.Logger
import com.intuit.utilities.components.reliabletransmission.DefaultDispatcher
import com.intuit.utilities.components.reliabletransmission.Dispatcher
import com.intuit.utilities.components.reliabletransmission.NetworkRequest
import com.intuit.utilities.components.reliabletransmission.NetworkSender
import com.intuit.utilities.components.reliabletransmission.RTConfiguration
import com.intuit.utilities.components.reliabletransmission.RetryStrategy

/**
 * AppDDispatcher is a dispatcher class for handling network requests for AppDynamics reliable transmission queue.
 * This class extends DefaultDispatcher and implements both Dispatcher and NetworkSender interfaces.
 *
 * @param application The Android application instance.
 * @param configuration The configuration for reliable transmission.
 * @param retryStrategy The strategy to be used for retrying failed network requests.
 */
class AppDDispatcher(application: Application?,
                     configuration: RTConfiguration,
                     retryStrategy: RetryStrategy?
) : DefaultDispatcher(application, configuration, retryStrategy), Dispatcher, NetworkSender {
    /**
     * These copies keep references to the constructor arguments so transmitNetworkRequest can read
     * them directly.
     */
    private var retryStrategy: RetryStrategy? = retryStrategy
    private var configuration: RTConfiguration = configuration

    /**
     * Handles the transmission of network requests.
     *
     * @param request The network request to be transmitted.
     */
    override fun transmitNetworkRequest(request: NetworkRequest) {
        try {
            // With no connection the request is returned without sending; no error listener runs,
            // so its handling is left to the queue.
            if (!isNetworkAvailable) {
                Logger.logDebug("ReliableTransmission", "No network connection available.")
                return
            }

            // The listeners are built before the URL is rewritten below, from the same request
            // object.
            val responseListener: Response.Listener<String> = getVolleyResponseListener(request)
            val errorListener: Response.ErrorListener = getVolleyErrorListener(request)

            // Append Query Params to the URL
            request.url = appendQueryParamsToUrl(request)

            // AppDVolleyStringRequest is used so the body goes out with the AppD events content
            // type.
            val volleyStringRequest: StringRequest =
                AppDVolleyStringRequest(
                    request,
                    responseListener,
                    errorListener
                )

            // Seconds to milliseconds, e.g. the default 60 s gives 60000 ms.
            val timeoutMs: Int = configuration.requestTimeoutSeconds * 1000
            // The given retry strategy wins; the fallback policy has the timeout, 0 retries and a
            // backoff multiplier of 0.
            volleyStringRequest.setRetryPolicy(
                if (retryStrategy != null) retryStrategy
                else DefaultRetryPolicy(timeoutMs, 0, 0f)
            )

            addToVolleyRequestQueue(volleyStringRequest, request.id)
        } catch (e: Exception) {
            // Any failure is only logged at debug level and swallowed, so callers never see an
            // exception from here.
            val errorMessage = StringBuilder().apply { append(Log.getStackTraceString(e)) }.toString()
            Logger.logDebug("ReliableTransmission", errorMessage)
        }
    }
}
