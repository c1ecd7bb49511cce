/*
 * Holds one named timing span, with start and end epochs stored as strings plus free-form string
 * tags.
 */
package com.intuit.o11yrumandroid.performance.model

import com.google.gson.annotations.SerializedName

data class MarkMeasure(
    @SerializedName("name") val name: String,
    @SerializedName("startUnixEpoch") val startUnixEpoch: String,
    @SerializedName("endUnixEpoch") val endUnixEpoch: String,
    @SerializedName("additionalTags") val additionalTags: HashMap<String, String>
)
