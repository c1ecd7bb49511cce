/*
 * Adapts the reliable-transmission queue's callbacks to an IRTCallback. Before each send, it
 * builds a header map from the request's own headers, forces a protobuf Content-Type and asks the
 * IRTCallback for auth headers. When those arrive, it writes the final headers onto the request
 * and reports whether auth was obtained. Errors are rewrapped with the request URL and any
 * intuit_tid response header, so the failing call can be traced.
 */
package com.intuit.android.fci.otel.exporter

import com.android.volley.VolleyError
import com.intuit.android.fci.otel.IAuthHeaderCallback
import com.intuit.android.fci.otel.IRTCallback
import com.intuit.android.fci.otel.util.Logger
import com.intuit.utilities.components.reliabletransmission.ItemQueue
import com.intuit.utilities.components.reliabletransmission.ItemQueueCallback
import com.intuit.utilities.components.reliabletransmission.NetworkRequest
import com.intuit.utilities.components.reliabletransmission.RTCompletionCallback

class OtlpItemQueueCallback(private val rtCallback: IRTCallback) : ItemQueueCallback {

    companion object {
        const val TAG = "OtlpItemQueueCallback"
    }

    override fun onSuccess(itemQueue: ItemQueue?, networkRequest: NetworkRequest?) {
        rtCallback.onSuccess()
    }

    override fun onError(itemQueue: ItemQueue?, networkRequest: NetworkRequest?, e: Throwable?) {
        // Only a VolleyError carries a network response; for any other throwable, or null, the tid
        // is null and the message reads "intuit_tid: null".
        val networkResponse = (e as? VolleyError)?.networkResponse
        val headers = networkResponse?.headers
        val intuitTid = headers?.get("intuit_tid")
        val errorMessage = "url: " + networkRequest?.url + " intuit_tid: " + intuitTid
        // The original throwable is kept as the cause, so its stack trace still reaches
        // rtCallback.
        rtCallback.onError(Throwable(errorMessage, e))
    }

    override fun onPrepareNetworkRequest(
        itemQueue: ItemQueue?,
        networkRequest: NetworkRequest?,
        rtCompletionCallback: RTCompletionCallback?
    ) {
        val headerMap = mutableMapOf<String, String>()
        // Existing request headers are copied first so they are kept; a null request or header map
        // gives an empty start.
        headerMap += networkRequest?.headers ?: mutableMapOf<String, String>()
        // Set after the copy, so it overrides any Content-Type the request already had.
        headerMap["Content-Type"] = "application/x-protobuf"
        // Completion is only signalled inside this callback, so the request stays pending until
        // rtCallback answers.
        rtCallback.onPrepareNetworkRequest(headerMap, object : IAuthHeaderCallback {
            override fun onAuthHeaderReceived(authHeader: Map<String, String>) {
                if (!authHeader.isNullOrEmpty()) {
                    // Auth entries are added last, so they override any header of the same name.
                    headerMap += authHeader
                    networkRequest?.headers = headerMap
                    rtCompletionCallback?.onCompletion(true)
                } else {
                    Logger.e(TAG, "auth header is null or empty")
                    // Headers are still written here, so the request keeps the protobuf
                    // Content-Type even though completion reports false.
                    networkRequest?.headers = headerMap
                    rtCompletionCallback?.onCompletion(false)
                }
            }
        })
    }
}
