/*
 * Builds get-tags retry settings with retries switched on explicitly but limited to a single
 * retry, a one-second first delay and a ten-second cap. The circuit breaker is explicitly disabled
 * even though its 60/70/10 figures are still filled in.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

import java.util.concurrent.TimeUnit;

public class DefaultGetTagsRetryProperties {
    public static RetryProperties buildProperties() {
        return RetryProperties.builder()
                .enableRetries(true)
                .retryCount(1)
                .initialRetryStartingDelay(1)
                .maxTimeSpentOnRetries(10)
                .enableCircuitBreaker(false)
                .circuitBreakerWaitDuration(60)
                .circuitBreakerFailureThresholdPercentage(70)
                .circuitBreakerExecutionThreshold(10)
                .timeUnit(TimeUnit.SECONDS)
                .build();
    }
}
