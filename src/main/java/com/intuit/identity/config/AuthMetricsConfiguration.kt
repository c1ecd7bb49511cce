package com.intuit.identity.config

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one breaks decoding existing configuration.
 */
@Serializable
data class AuthMetricsConfiguration(
    val maxStoredByteCount: Int,
    val maxByteCountPerSend: Int,
    /** A percentage value that represents when to send the stored metrics. */
    val sendWhenStorageExceedsPercentage: Float,
    val sendingEnabled: Boolean
)
