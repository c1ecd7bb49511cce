package com.intuit.android.fci.otel.util

/**
 * Data Class for FCI Configurations
 */
data class FCIConfigurations(
    // jitter duration in seconds
    val jitterInSeconds: Int = Constants.JITTER_DURATION_IN_SECONDS
)
