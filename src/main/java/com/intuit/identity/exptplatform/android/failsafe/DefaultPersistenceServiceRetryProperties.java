/*
 * Returns a new RetryProperties on every call, with the same fixed values as the client-init
 * defaults: retry count 5, starting delay 1, time cap 5, circuit-breaker wait 60, threshold 70
 * percent, execution threshold 10, all in TimeUnit.SECONDS.
 */
package com.intuit.identity.exptplatform.android.failsafe;

import com.intuit.identity.exptplatform.android.client.RetryProperties;

import java.util.concurrent.TimeUnit;

/**
 * Defaults for persistence retries
 */
public class DefaultPersistenceServiceRetryProperties {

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
