/*
 * Returns a new RetryProperties on every call, matching the client-init and persistence defaults
 * except that the retry count is 3: starting delay 1, time cap 5, circuit-breaker wait 60, 70
 * percent, execution threshold 10, in seconds.
 */
package com.intuit.identity.exptplatform.android.failsafe;

import com.intuit.identity.exptplatform.android.client.RetryProperties;

import java.util.concurrent.TimeUnit;

/**
 * Defaults for experiment refresh calls
 */
public class DefaultRefreshRetryProperties {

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
