/*
 * Stops each OkHttp request before it is sent when the device has no connected active network,
 * throwing NoInternetException instead of proceeding down the chain.
 */
package com.intuit.turbotax.platform.network.interceptor

import android.net.ConnectivityManager
import com.intuit.turbotax.platform.network.common.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkAvailabilityInterceptor(
    private val connectivityManager: ConnectivityManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!isInternetAvailable()) {
            throw NoInternetException()
        }

        return chain.proceed(request)
    }

    private fun isInternetAvailable(): Boolean {
        // A null result means no network is active, which counts as unavailable.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
