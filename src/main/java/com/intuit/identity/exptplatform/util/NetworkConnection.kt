package com.intuit.identity.exptplatform.util

import android.content.Context
import com.intuit.iip.common.util.NetworkUtil

/**
 * Network the device is on, as the monitoring service tags its events: "wifi", "cellular",
 * "wiredEthernet", "unknown" or "disconnected".
 */
class NetworkConnection {
    companion object {
        fun getNetworkType(context: Context): String = NetworkUtil.getNetworkConnectionType(context)
    }
}
