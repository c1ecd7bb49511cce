package com.intuit.assisted.widget.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * The widgets' shared network access: the provider that sends their requests and the one Volley
 * queue (made on first use, with the application context) that the requests go through.
 */
object NetworkManager {

    private val networkProvider: NetworkProvider = NetworkProviderImpl()
    private var requestQueue: RequestQueue? = null

    @JvmStatic
    fun getNetworkProvider(): NetworkProvider? = networkProvider

    /** Queues the request under tag, so that it can be cancelled by tag. */
    @JvmStatic
    @Synchronized
    fun addToRequestQueue(context: Context, request: Request<*>, tag: String) {
        val queue = requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
        request.tag = tag
        queue.add(request)
    }
}
