/*
 * Blocks each OkHttp request before it is sent whenever the device reports no connected active
 * network, throwing NoInternetException instead of calling chain.proceed, so the request never
 * reaches the server.
 */
package com.intuit.turbotax.mobile.network.interceptor

import android.net.ConnectivityManager
import com.intuit.turbotax.mobile.network.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor to disable network call when there is no internet connection
 */


class NetworkAvailabilityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {

    @Suppress("DEPRECATION")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isInternetAvailable()) {
            throw NoInternetException()
        }
        return chain.proceed(request)
    }

    /**
     * A null activeNetworkInfo, meaning no active network, counts as offline, just like a network
     * that is present but not connected.
     */
    @Suppress("DEPRECATION")
    private fun isInternetAvailable() = connectivityManager.activeNetworkInfo?.isConnected ?: false

}
