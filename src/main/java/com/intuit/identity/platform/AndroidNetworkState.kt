/*
 * Answers whether the device is online and over which transport by asking the platform
 * ConnectivityManager about the active network's capabilities. Nothing is cached, so each property
 * read queries the system again.
 */
package com.intuit.identity.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal class AndroidNetworkState(private val context: Context) : NetworkState {

    override val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) ?: return false
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // A network counts as available only when it reports internet capability. A missing
            // service, no active network or null capabilities all give false.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

    override val connectionType: NetworkState.ConnectionType
        get() {
            // This runs first so that an offline device reports None rather than Unknown.
            // Capabilities are then fetched a second time and may differ from the first read.
            if (!isNetworkAvailable) {
                return NetworkState.ConnectionType.None
            }

            val connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) ?: return NetworkState.ConnectionType.Unknown
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return NetworkState.ConnectionType.Unknown

            // The first matching transport wins, so a network that reports both cellular and Wi-Fi
            // is reported as Cellular.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.ConnectionType.Cellular
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.ConnectionType.Wifi
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkState.ConnectionType.Ethernet
                else -> NetworkState.ConnectionType.Unknown
            }
        }
}
