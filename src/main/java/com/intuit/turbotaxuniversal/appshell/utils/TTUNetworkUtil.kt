package com.intuit.turbotaxuniversal.appshell.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

/**
 * Reads the device's current connection for logging: its kind, the Wi-Fi link speed and the
 * mobile network subtype.
 */
object TTUNetworkUtil {
    const val NETWORK_TYPE_NONE = 0
    const val NETWORK_TYPE_WIFI = 1
    const val NETWORK_TYPE_MOBILE = 2
    const val NETWORK_TYPE_OTHER = 3

    /**
     * 0 when there is no active network, 1 for Wi-Fi, 2 for mobile data and 3 for any other
     * transport (ethernet, VPN only, ...).
     */
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_TYPE_NONE
        val network = connectivityManager.activeNetwork ?: return NETWORK_TYPE_NONE
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return NETWORK_TYPE_NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_TYPE_MOBILE
            else -> NETWORK_TYPE_OTHER
        }
    }

    /**
     * The link speed of the connected Wi-Fi network in Mbps; -1 when it is not known.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getWifiSpeed(context: Context): Int {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return -1
        return wifiManager.connectionInfo?.linkSpeed ?: -1
    }

    /**
     * The subtype name of the active mobile connection, such as "LTE"; "unknown" when there is
     * none.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getMobileNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "unknown"
        val subtype = connectivityManager.activeNetworkInfo?.subtypeName
        return if (subtype.isNullOrEmpty()) "unknown" else subtype
    }
}
