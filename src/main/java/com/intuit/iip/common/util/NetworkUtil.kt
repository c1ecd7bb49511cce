/*
 * Reports whether the device has a usable network and names its transport as a fixed string. The
 * strings are "wifi", "cellular", "wiredEthernet", "unknown" or "disconnected".
 * `getNetworkConnectionType` first calls `isNetworkAvailable`, so an unavailable network always
 * yields "disconnected".
 */
package com.intuit.iip.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal object NetworkUtil {
	private enum class Connection(val connectionType: String) {
		UNKNOWN("unknown"), NONE("disconnected"), CELLULAR("cellular"), WIFI("wifi"), ETHERNET("wiredEthernet")
	}

	fun isNetworkAvailable(context: Context): Boolean {
		val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// On API 24+, availability means the active network advertises the INTERNET capability.
		// Older versions fall back to `NetworkInfo.isConnected`.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			val network = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
			network?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
		} else {
			val activeNetwork = connMgr.activeNetworkInfo
			activeNetwork != null && activeNetwork.isConnected
		}
	}

	fun getNetworkConnectionType(context: Context): String {
		if (isNetworkAvailable(context)) {
			// Return the type of network connection
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
				val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				// Missing capabilities for the active network give "unknown" rather than
				// "disconnected".
				val network = connMgr.getNetworkCapabilities(connMgr.activeNetwork) ?: return Connection.UNKNOWN.connectionType
				// Checks run in order, so a network reporting both Wi-Fi and cellular transports
				// is named "wifi".
				return when {
					network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Connection.WIFI.connectionType
					network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> Connection.CELLULAR.connectionType
					network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Connection.ETHERNET.connectionType
					else -> Connection.UNKNOWN.connectionType
				}
			} else {
				// Below API 23, a connected network is still reported as "unknown".
				return Connection.UNKNOWN.connectionType
			}
		} else {
			return Connection.NONE.connectionType
		}
	}
}
