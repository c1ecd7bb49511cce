/*
 * Refresh retry defaults: three retries starting from a one-second delay, with a five-second
 * overall cap. The circuit-breaker figures match the start-up ones: a 60-second wait, 70 percent
 * and a threshold of 10.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

import java.util.concurrent.TimeUnit;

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
