package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.annotations.SerializedName
import com.intuit.spc.authorization.util.NetworkUtil

/**
 * The network the device was on when the event was recorded.
 */
class NetworkData(context: Context) {

    /** Connection type such as "wifi" or "cellular", or "disconnected". */
    @SerializedName("connectionType")
    val connectionType: String = NetworkUtil.getNetworkConnectionType(context)

    /** Name of the mobile network operator; null when there is none or it cannot be read. */
    @SerializedName("carrier")
    val carrier: String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName
            ?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
