/*
 * Reports whether the active network looks low-bandwidth. isLowBandwidth reads the link rates
 * through networkCapabilities, which asks the system connectivity manager about the active
 * network, and it logs both the check and its outcome.
 */
package com.intuit.smartlook.foundation.utils

import android.net.NetworkCapabilities
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.foundation.service.SystemServiceProvider

val isLowBandwidth: Boolean
    get() {
        SmartlookLoggingModelSet.utilLogging.apply {
            // Log that we're checking bandwidth
            logCheckingBandwidth()

            var isLowBandwidth = false
            val networkCapabilities = networkCapabilities
            // When no capabilities are available, both rates fall back to 0, so the check below
            // reports low bandwidth.
            val downstreamBandwidth = networkCapabilities?.linkDownstreamBandwidthKbps ?: 0
            val upstreamBandwidth = networkCapabilities?.linkUpstreamBandwidthKbps ?: 0

            when {
                // Only the upstream rate decides, and the downstream rate is just logged. For
                // example, 200 kbps up with 50000 kbps down counts as low, while exactly 250 kbps
                // up counts as sufficient.
                upstreamBandwidth < 250 -> {
                    logBandWidthLow(upstreamBandwidth, downstreamBandwidth)
                    isLowBandwidth = true
                }
                else -> logBandWidthSufficient(upstreamBandwidth, downstreamBandwidth)
            }
            return isLowBandwidth
        }
    }

val networkCapabilities: NetworkCapabilities?
    get() {
        // Returns null when no connectivity manager is available.
        val connectivityManager = SystemServiceProvider.connectivityManager ?: return null
        val activeNetwork = connectivityManager.activeNetwork
        return connectivityManager.getNetworkCapabilities(activeNetwork)
    }
