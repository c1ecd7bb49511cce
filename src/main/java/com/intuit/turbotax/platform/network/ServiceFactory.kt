package com.intuit.turbotax.platform.network

import android.content.Context
import android.net.ConnectivityManager
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider

/**
 * Process-wide singleton; the connectivity manager it holds is shared by every provider it
 * creates.
 */
object ServiceFactory {
    // Cached connectivity manager, resolved from the context on first use unless set beforehand.
    private lateinit var connectivityManager: ConnectivityManager

    fun getOkHttpClientProvider(context: Context): OkHttpClientProvider {
        return OkHttpClientProvider(getConnectivityManager(context))
    }

    /**
     * getConnectivityManager - get the connectivityManager service (providerManager)
     * @return ConnectivityManager  - the connectivity manager
     */
    private fun getConnectivityManager(context: Context) : ConnectivityManager {
        if (!::connectivityManager.isInitialized) {
            // Resolved only once; later calls reuse it, so the first context passed decides which
            // manager all providers get.
            connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        }
        return connectivityManager
    }

    /**
     * Replaces the cached manager, so later providers use this one and the context lookup is
     * skipped.
     */
    fun setConnectivityManager(connectivityManager: ConnectivityManager) {
        this.connectivityManager = connectivityManager
    }
}
