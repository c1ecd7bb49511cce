package com.intuit.intuitappshelllib.configuration

/**
 * @param timeOutInMilliSec : timeOut is required for retry and by default it is set with "2500".
 * @param retryCount: retries count is required for retry and by default it is set with "3".
 * @param backOffMultiplier : backoff multiplier is required for retry and by default it is set with "1F"
 *
 */
 data class RetryConfig(
    val timeOutInMilliSec: Int = 2500,
    val retryCount: Int = 3,
    val backOffMultiplier: Float = 1F
)
