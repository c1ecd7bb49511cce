/*
 * Exposes a Resilience4j Retry and a shared flow that signals when retries run out.
 */
package com.intuit.mobile.platform.entitlement.service.resiliency.retry

import io.github.resilience4j.retry.Retry

import kotlinx.coroutines.flow.MutableSharedFlow

interface EntitlementRetryConfigInterface {
    val retryInstance: Retry
    val maxRetryAttemptsReachedFlow: MutableSharedFlow<Boolean>
}
