/*
 * Builds fresh client start-up retry settings in seconds: five retries, a one-second first delay
 * and a five-second overall cap. The circuit breaker gets a 60 wait, a 70 percent failure
 * threshold and an execution threshold of 10.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

import java.util.concurrent.TimeUnit;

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
