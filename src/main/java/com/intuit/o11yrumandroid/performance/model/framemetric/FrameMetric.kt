/*
 * Holds total, slow and frozen frame counts between start and end strings, plus screen names and
 * tags.
 */
package com.intuit.o11yrumandroid.performance.model.framemetric

data class FrameMetric(
    val startUnixEpoch: String,
    val endUnixEpoch: String,
    val totalFrames: Long,
    val slowFrames: Long,
    val frozenFrames: Long,
    val screenNames: List<String>,
    val additionalTags:Map<String,String>
)
