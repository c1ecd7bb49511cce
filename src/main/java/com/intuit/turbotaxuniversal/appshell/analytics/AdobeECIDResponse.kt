package com.intuit.turbotaxuniversal.appshell.analytics

import com.google.gson.annotations.SerializedName

/**
 * The POJO that models the ECID response from Adobe servers
 */
data class AdobeECIDResponse(
    @SerializedName("d_mid")
    val ecid: String
)
