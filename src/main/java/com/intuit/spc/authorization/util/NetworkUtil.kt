/*
 * Reports whether the active network can reach the internet and labels its transport.
 * getNetworkConnectionType first calls isNetworkAvailable and returns "disconnected" when that is
 * false; otherwise it reads the active network's capabilities to pick wifi, cellular, wired
 * ethernet or unknown.
 */
package com.intuit.spc.authorization.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

@Suppress("unused")
internal object NetworkUtil {
    /**
     * Each constant carries the lowercase label that is returned to callers; the private constants
     * themselves never leave this object.
     */
    private enum class Connection(val connectionType: String) {
        UNKNOWN("unknown"),
        NONE("disconnected"),
        CELLULAR("cellular"),
        WIFI("wifi"),
        ETHERNET("wiredEthernet")
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 24 the active network's capabilities decide; older releases fall back to the
        // deprecated NetworkInfo connected flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val networkLink = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            // With no active network the capabilities are null, which counts as unavailable.
            return networkLink?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun getNetworkConnectionType(context: Context): String {
        return if (isNetworkAvailable(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cm = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val link = cm.getNetworkCapabilities(cm.activeNetwork)
                if (link != null) {
                    when {
                        // Transports are tested in this order, so a network reporting both wifi
                        // and cellular is labelled wifi.
                        link.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                            Connection.WIFI.connectionType
                        link.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            Connection.CELLULAR.connectionType
                        link.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                            Connection.ETHERNET.connectionType
                        else -> Connection.UNKNOWN.connectionType
                    }
                } else Connection.UNKNOWN.connectionType
            } else {
                // Below API 23 an available network is not inspected further and is labelled
                // unknown.
                Connection.UNKNOWN.connectionType
            }
        } else {
            Connection.NONE.connectionType
        }
    }
}
