package com.intuit.uxfabric.performance.observability

import android.app.Application
import com.intuit.intuitappshelllib.config.EnvironmentType

/**
 * ObservabilityConfig - Configuration class of Observability data layer.
 *
 */
data class ObservabilityConfig(
    var application: Application,
    var assetId: String,
    var assetAlias: String,
    var environmentType: EnvironmentType,
    var maxPerfItemInQueueSize: Int = 15,
    var maxItemQueueSize: Int = 2000,
    var intervalSeconds: Int = 30,
    var perfCacheTimeoutInMilliSeconds: Long = 30000L,
    var maxRetries: Int = 3,
    var requestTimeoutSeconds: Int = 60,
    var maxBytesQuota: Int = 1048576,
    var enableFrameMetricCapture: Boolean = false
)
