/*
 * Observability settings, defaulting to enabled, with frame metric capture and an empty sampling
 * map.
 */
package com.intuit.intuitappshelllib.config

data class ObservabilityData(
    val enabled: Boolean = true,
    val enableFrameMetricCapture: Boolean = true,
    val samplingMap: Map<String, Double> = emptyMap()
)
