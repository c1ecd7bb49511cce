package com.intuit.spc.authorization.handshake.internal.authmetrics

/**
 * Configuration parameters for the auth metrics system
 *
 * @property maxStoredBytes Buffer size in bytes.
 * @property maxBytesPerSend Max bytes sent per request.
 * @property triggerPercentage Percentage of buffer that triggers the send.
 * @property sendingEnabled Whether sending is enabled
 */
internal data class AuthMetricsConfiguration(val maxStoredBytes: Int, val maxBytesPerSend: Int, val triggerPercentage: Float, val sendingEnabled: Boolean)
