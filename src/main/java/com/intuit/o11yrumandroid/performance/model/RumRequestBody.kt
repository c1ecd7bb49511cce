/*
 * Bundles the initialization epoch, shared tags and every collected metric list into one body for
 * Gson serialization.
 */
package com.intuit.o11yrumandroid.performance.model

import com.google.gson.annotations.SerializedName
import com.intuit.o11yrumandroid.performance.model.framemetric.FrameMetric

data class RumRequestBody(
    @SerializedName("rumInitializationEpoch") val rumInitializationEpoch: String,
    @SerializedName("tags") val tags: Map<String, String>,
    @SerializedName("markMeasures") val markMeasures: List<MarkMeasure>,
    @SerializedName("networkMetrics") val networkMetric: List<NetworkMetric>,
    @SerializedName("oobMetrics") val oobMetrics: List<OobMetric>,
    @SerializedName("frameRenders") val frameMetrics: List<FrameMetric>
)
