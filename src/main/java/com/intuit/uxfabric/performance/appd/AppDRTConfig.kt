package com.intuit.uxfabric.performance.appd

/**
 * Configuration for the AppDynamics Reliable Transmission module.
 *
 */
object AppDRTConfig {
    @JvmField var maxItemQueueSize = 2000
    @JvmField var intervalSeconds = 30
    @JvmField var maxRetries = 3
    @JvmField var requestTimeoutSeconds = 60
    /**
     * 1048576 bytes is 1024 × 1024, i.e. 1 MB.
     */
    @JvmField var maxBytesQuota = 1048576 // In Bytes, Default maxBytesQuota is 1MB
    /**
     * The strategies are given as fully qualified class names in strings, not as instances.
     */
    @JvmField var purgeStrategy: String = "com.intuit.utilities.components.reliabletransmission.DefaultPurgeStrategy"
    @JvmField var retryStrategy: String = "com.intuit.utilities.components.reliabletransmission.DefaultRetryStrategy"
}
