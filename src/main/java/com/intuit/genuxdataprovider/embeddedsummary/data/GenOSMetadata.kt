/*
 * Holds the optional agent_name and plain_text values found in an answer's metadata JSON.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenOSMetadata(
    @SerializedName("agent_name")
    var agentName: String? = null,
    @SerializedName("plain_text")
    var plainText: String? = null
)
