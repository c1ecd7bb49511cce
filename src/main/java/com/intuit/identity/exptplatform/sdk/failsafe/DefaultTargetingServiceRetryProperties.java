/*
 * Targeting-service retry settings, the same as the get-tags ones. Retries are explicitly on but
 * limited to one, with a one-second first delay and a ten-second cap. The circuit breaker is
 * disabled, although its 60/70/10 thresholds are still set.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

import java.util.concurrent.TimeUnit;

public class DefaultTargetingServiceRetryProperties {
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
