/*
 * Reads the carrier name and a coarse connection class from Android system services, for use as
 * tag values. getNetworkType checks the active network through ConnectivityManager. It passes the
 * network's type and subtype to getNetworkClass, which maps Wi-Fi and mobile radio subtypes to
 * labels such as "Wifi", "3G" or "5G"; anything unmatched is "unknown".
 */
package com.intuit.o11yrumandroid.performance.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

internal object Utils {
    /**
     * Returns "unknown" only when the telephony service is absent; otherwise it returns the
     * operator name as reported, which may be empty.
     */
    fun getNetworkOperatorName(context: Context): String {
        val telephonyManager =
            context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager?
        return if (telephonyManager != null) {
            telephonyManager.networkOperatorName
        } else {
            "unknown"
        }
    }

    /**
     * A null context or any exception from the lookup, cast or network query gives "unknown",
     * while a missing or unconnected active network gives "NotConnected".
     */
    fun getNetworkType(context: Context?): String {
        if (context == null) return "unknown"
        try {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return if (activeNetwork != null && activeNetwork.isConnected) {
                getNetworkClass(activeNetwork.type, activeNetwork.subtype)
            } else {
                "NotConnected"
            }
        } catch (e: Exception) {
            return "unknown"
        }
    }

    /**
     * Types other than Wi-Fi and mobile, and mobile subtypes not listed, fall through to
     * "unknown"; for example, subtype LTE on a mobile network gives "4G".
     */
    private fun getNetworkClass(networkType: Int, subTypeCode: Int): String {
        if (networkType == ConnectivityManager.TYPE_WIFI) {
            return "Wifi"
        }
        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            when (subTypeCode) {
                TelephonyManager.NETWORK_TYPE_GPRS -> return "2G"
                TelephonyManager.NETWORK_TYPE_EDGE -> return "2G"
                TelephonyManager.NETWORK_TYPE_CDMA -> return "2G"
                TelephonyManager.NETWORK_TYPE_1xRTT -> return "2G"
                TelephonyManager.NETWORK_TYPE_IDEN -> return "2G"
                TelephonyManager.NETWORK_TYPE_GSM -> return "2G"

                TelephonyManager.NETWORK_TYPE_UMTS -> return "3G"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> return "3G"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> return "3G"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> return "3G"
                TelephonyManager.NETWORK_TYPE_HSPA -> return "3G"
                TelephonyManager.NETWORK_TYPE_HSDPA -> return "3G"
                TelephonyManager.NETWORK_TYPE_HSUPA -> return "3G"
                TelephonyManager.NETWORK_TYPE_EHRPD -> return "3G"
                TelephonyManager.NETWORK_TYPE_HSPAP -> return "3G"
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> return "3G"

                TelephonyManager.NETWORK_TYPE_LTE -> return "4G"
                TelephonyManager.NETWORK_TYPE_IWLAN -> return "4G"
                NETWORK_TYPE_4G -> return "4G"
                NETWORK_TYPE_5G -> return "5G"
                else -> return "unknown"
            }
        }
        return "unknown"
    }
    /**
     * Plain int codes compared against the mobile subtype in getNetworkClass alongside the
     * TelephonyManager constants.
     */
    private const val NETWORK_TYPE_4G = 19
    private const val NETWORK_TYPE_5G = 20

}
