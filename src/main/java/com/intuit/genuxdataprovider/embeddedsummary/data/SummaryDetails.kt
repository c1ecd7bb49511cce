/*
 * One summary entry; the JSON key timestamp is read into timestampInSeconds.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import com.google.gson.annotations.SerializedName

data class SummaryDetails(
    val summary: String? = null,
    val summaryMetadata: SummaryMetadata? = null,
    @SerializedName("timestamp") var timestampInSeconds: Int? = null
)
