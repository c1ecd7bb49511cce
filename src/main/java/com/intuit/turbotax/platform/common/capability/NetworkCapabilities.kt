/*
 * Reports whether the active network offers internet capability, returning false instead of
 * failing when the connectivity service or the network's capabilities are unavailable.
 */
package com.intuit.turbotax.platform.common.capability

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities as AndroidNetworkCapabilities

object NetworkCapabilities {

    /**
     * True when the device has an active network that can reach the internet.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network this yields null, which returns false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        return capabilities.hasCapability(AndroidNetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
