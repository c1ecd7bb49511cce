/*
 * Returns a new RetryProperties on every call, with the same values as the refresh defaults: retry
 * count 3, starting delay 1, time cap 5, circuit-breaker wait 60, 70 percent failure threshold,
 * execution threshold 10, in seconds.
 */
package com.intuit.identity.exptplatform.android.failsafe;

import com.intuit.identity.exptplatform.android.client.RetryProperties;

import java.util.concurrent.TimeUnit;

/**
 * Defaults for tracking call retries
 */
public class DefaultTrackingServiceRetryProperties {

    public static RetryProperties buildProperties() {
        return RetryProperties.builder()
                .retryCount(3)
                .initialRetryStartingDelay(1)
                .maxTimeSpentOnRetries(5)
                .circuitBreakerWaitDuration(60)
                .circuitBreakerFailureThresholdPercentage(70)
                .circuitBreakerExecutionThreshold(10)
                .timeUnit(TimeUnit.SECONDS)
                .build();
    }
}
