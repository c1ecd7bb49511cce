/*
 * Sends HTTP requests described by a NetworkRequest through Volley and reports the outcome through
 * a NetworkResponseCallback. sendRequest picks a path from the auth header type. USER requests
 * first fetch headers asynchronously from the authentication delegate and merge them in. All other
 * requests go straight to sendRequestActual. That method checks connectivity, builds a
 * StringRequest whose overrides read body, headers, params, priority and content type from the
 * NetworkRequest, sets a retry policy from its timeout and retry count, and queues it by tag.
 */
package com.intuit.assisted.widget.network

import android.content.Context
import android.net.ConnectivityManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.DefaultRetryPolicy
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate

class NetworkProviderImpl : NetworkProvider {

    override fun sendRequest(context: Context,
                             authDelegate: IAuthenticationDelegate,
                             networkRequest: NetworkRequest,
                             requestTag: String,
                             callback: NetworkResponseCallback): Boolean {
        // Only USER requests wait on the delegate; any other header type is sent at once without
        // auth headers. In both branches the outcome comes only through the callback.
        if (networkRequest.getAuthHeaderType() == NetworkRequest.AuthHeaderType.USER) {
            sendRequestWithUserAuth(context, authDelegate, networkRequest, requestTag, callback)
        } else {
            sendRequestActual(context, networkRequest, requestTag, callback)
        }
        return false
    }

    /**
     * The when covers all four methods with no else, so a new NetworkRequest.Method value stops
     * compiling until it is mapped here.
     */
    private fun getVolleyMethod(method: NetworkRequest.Method): Int {
        return when (method) {
            NetworkRequest.Method.GET -> Request.Method.GET
            NetworkRequest.Method.POST -> Request.Method.POST
            NetworkRequest.Method.DELETE -> Request.Method.DELETE
            NetworkRequest.Method.PATCH -> Request.Method.PATCH
        }
    }

    internal fun getVolleyPriority(priority: NetworkRequest.Priority): Request.Priority {
        return when (priority) {
            NetworkRequest.Priority.LOW -> Request.Priority.LOW
            NetworkRequest.Priority.NORMAL -> Request.Priority.NORMAL
            NetworkRequest.Priority.HIGH -> Request.Priority.HIGH
            NetworkRequest.Priority.IMMEDIATE -> Request.Priority.IMMEDIATE
        }
    }

    /**
     * Runs asynchronously: nothing is queued until the delegate calls back, and every failure path
     * ends in onAuthError rather than a network callback.
     */
    private fun sendRequestWithUserAuth(context: Context, authDelegate: IAuthenticationDelegate, networkRequest: NetworkRequest, requestTag: String, callback: NetworkResponseCallback) {
        authDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(data: Map<String, String>) {
                // If the delegate succeeds with anything other than a mutable map, no request is
                // sent and the auth error callback fires.
                if (data is MutableMap<*, *>) {
                    val authHeaders = data as MutableMap<String, String>
                    // An empty header map counts as an auth failure, so a request is never sent
                    // without the user auth headers.
                    if (authHeaders.isNotEmpty()) {
                        val headers = networkRequest.getHeaders()
                        if (headers != null) {
                            // The request's own map is changed in place, and auth entries replace
                            // keys of the same name. For example, {Accept: json, Authorization:
                            // old} merged with {Authorization: new} gives {Accept: json,
                            // Authorization: new}.
                            headers.putAll(authHeaders)
                        } else {
                            networkRequest.setHeaders(authHeaders)
                        }
                        sendRequestActual(context, networkRequest, requestTag, callback)
                    } else {
                        callback.onAuthError()
                    }
                } else {
                    callback.onAuthError()
                }
            }

            override fun onFailure(error: AppShellError) {
                callback.onAuthError()
            }
        })
    }

    private fun sendRequestActual(context: Context, networkRequest: NetworkRequest, requestTag: String, callback: NetworkResponseCallback?) {

        // When offline the callback gets onNoNetwork and nothing is queued.
        if (isConnected(context)) {
            // The request method must be set; a null here throws before any callback fires.
            val method: NetworkRequest.Method = networkRequest.getRequestMethod()!!
            val stringRequest = object : StringRequest(
                getVolleyMethod(method),
                networkRequest.getUrl(),
                object : Response.Listener<String> {
                    override fun onResponse(response: String) {
                        callback!!.onResponseReceived(response)
                    }
                },
                object : Response.ErrorListener {
                    // Every Volley error, whether a timeout, an HTTP error status or a parse
                    // failure, reaches the caller as the same onNetworkError.
                    override fun onErrorResponse(volleyError: VolleyError?) {
                        callback!!.onNetworkError()
                    }
                }
            ) {

                // When no explicit body is set, Volley's default builds the body from getParams,
                // so form parameters below end up in the body.
                override fun getBody(): ByteArray? {
                    if (networkRequest.getBody() != null) {
                        return networkRequest.getBody()
                    }
                    return super.getBody()
                }

                override fun getHeaders(): MutableMap<String, String> {
                    if (networkRequest.getHeaders() != null) {
                        return networkRequest.getHeaders()!!
                    }
                    return super.getHeaders()
                }

                override fun getParams(): MutableMap<String, String> {
                    if (networkRequest.getParameters() != null) {
                        return networkRequest.getParameters()!!
                    }
                    // Volley's default params are null, and the elvis turns that into an empty
                    // map.
                    return super.getParams() ?: mutableMapOf()
                }

                override fun getPriority(): Request.Priority {
                    return getVolleyPriority(networkRequest.getPriority())
                }

                override fun getBodyContentType(): String {
                    if (networkRequest.getContentType() != null) {
                        return networkRequest.getContentType()!!
                    }
                    return super.getBodyContentType()
                }
            }

            // The timeout comes from the request. The retry count falls back to Volley's default
            // only when the request gives none.
            stringRequest.retryPolicy = object : DefaultRetryPolicy(
                networkRequest.getTimeOut(),
                networkRequest.getRetryCount() ?: DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ) {
                // A fixed value is returned here, so the backoff multiplier never lengthens later
                // attempts. With a 5000 ms timeout, each retry also waits 5000 ms instead of
                // growing to 10000.
                override fun getCurrentTimeout(): Int {
                    return networkRequest.getTimeOut()
                }

                // This reports the configured retry count rather than the number of attempts made
                // so far.
                override fun getCurrentRetryCount(): Int {
                    if (networkRequest.getRetryCount() != null) {
                        return networkRequest.getRetryCount()!!
                    }
                    return super.getCurrentRetryCount()
                }
            }

            // Caching is off, so each send goes to the network. The tag lets queued requests be
            // grouped by requestTag.
            stringRequest.setShouldCache(false)
            //          Add a new request to the request queue
            NetworkManager.addToRequestQueue(context, stringRequest, requestTag);
        } else {
            callback?.onNoNetwork()
        }
    }

    // Not implemented.
    private fun sendRequestActualParseResponseHeader(
            context: Context,
            networkRequest: NetworkRequest?,
            requestTag: String?,
            callback: NetworkResponseCallback?
    ) {
    }

    override fun cancelRequest(context: Context, requestTag: String, requestID: String): Boolean {
        // Cancellation is not supported; always returns false.
        return false
    }

    /**
     * A null context, no active network, or a network that is not connected all give false.
     */
    private fun isConnected(context: Context?): Boolean {
        var isConnectedToNetwork = false
        if (context != null) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                isConnectedToNetwork = true
            }
        }
        return isConnectedToNetwork
    }
}
