/*
 * Gives the most persistent retries of these defaults: ten retries, a one-second first delay and
 * up to 300 seconds in total. The circuit breaker is disabled, and no thresholds are given for it.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

import java.util.concurrent.TimeUnit;

public class DefaultTrackingServiceRetryProperties {
    public static RetryProperties buildProperties() {
        return RetryProperties.builder()
                .retryCount(10)
                .initialRetryStartingDelay(1)
                .maxTimeSpentOnRetries(300)
                .enableCircuitBreaker(false)
                .timeUnit(TimeUnit.SECONDS)
                .build();
    }
}
