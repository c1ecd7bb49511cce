/*
 * Returns a new RetryProperties on every call, built from fixed values: retry count 5, starting
 * delay 1, retry time cap 5, circuit-breaker wait 60, failure threshold 70 percent and execution
 * threshold 10, with TimeUnit.SECONDS as the unit.
 */
package com.intuit.identity.exptplatform.android.failsafe;

import com.intuit.identity.exptplatform.android.client.RetryProperties;

import java.util.concurrent.TimeUnit;

/**
 * Defaults for client init retries
 */
public class DefaultClientInitRetryProperties {

    public static RetryProperties buildProperties() {
        return RetryProperties.builder()
                .retryCount(5)
                .initialRetryStartingDelay(1)
                .maxTimeSpentOnRetries(5)
                .circuitBreakerWaitDuration(60)
                .circuitBreakerFailureThresholdPercentage(70)
                .circuitBreakerExecutionThreshold(10)
                .timeUnit(TimeUnit.SECONDS)
                .build();
    }
}
