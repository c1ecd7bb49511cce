package com.intuit.intuitappshelllib.configuration

import java.io.Serializable

/**
 * configAppName feeds the CDN URL. retryConfig falls back to the defaults of RetryConfig when
 * omitted.
 */
data class RemoteConfigurationServiceConfig(
    // appName used to construct the config CDN url
    val configAppName: String,
    // define retry configuration with its timeOutInMilliSec , count and backOffMultiplier
    val retryConfig: RetryConfig = RetryConfig()
): Serializable
