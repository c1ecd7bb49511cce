/*
 * Fails requests early with NoConnectivityException when no network is connected. From API 24 a
 * connected flag is updated by a default-network callback. Below API 24 the flag is read again
 * from the active network on each request.
 */
package com.intuit.trayandroidlib.network.okhttp

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor(context: Context) : Interceptor {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Written on the callback's thread and read on OkHttp's threads, so it is volatile.
     */
    @Volatile
    private var isNetworkConnected = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            isNetworkConnected = true
        }

        override fun onUnavailable() {
            isNetworkConnected = false
        }

        // Losing the default network clears the flag even if another network is still up, until
        // onAvailable reports one.
        override fun onLost(network: Network) {
            isNetworkConnected = false
        }
    }

    init {
        // Read the current state once so requests made before the first callback see it.
        val networkInfo = connectivityManager.activeNetworkInfo
        isNetworkConnected = networkInfo != null && networkInfo.isConnected

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The callback is registered here and never unregistered, so it lives as long as the
            // process holds it.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Below API 24 nothing registers a callback, so the state is read again on each request.
        if (!checkNetworkConnectivity()) {
            // Thrown before chain.proceed, so no request is sent. As an IOException, callers
            // receive it like any other I/O failure.
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    private fun checkNetworkConnectivity(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val networkInfo = connectivityManager.activeNetworkInfo
            isNetworkConnected = networkInfo != null && networkInfo.isConnected
        }
        return isNetworkConnected
    }
}
