package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The widget's network access: the provider that sends the network calls' requests (OkHttp) and
 * the connectivity check it makes before sending.
 */
object NetworkManager {

    private val networkProvider: NetworkProvider = OkHttpNetworkProviderImpl()

    @JvmStatic
    fun getNetworkProvider(): NetworkProvider? = networkProvider

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
