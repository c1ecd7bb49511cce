/*
 * Carries the settings for one RUM setup, and environment is recomputed from rumEnvironment on
 * each read.
 */
package com.intuit.o11yrumandroid.performance.network

import java.util.UUID

class RumPerformanceConfiguration(
    val assetId: String,
    val cacheConfig: CacheConfig,
    val rumEnvironment: RumEnvironment,
    val mobileShellVersion: String? = null,
    val sessionId: String = UUID.randomUUID().toString(),
    var enableFrameMetric: Boolean = false,
    val frameRenderBatchTimeInMilliseconds: Long = 25000L,
) {
    val environment: String
        get() = rumEnvironment.getRumEnvironmentUrl()
}
