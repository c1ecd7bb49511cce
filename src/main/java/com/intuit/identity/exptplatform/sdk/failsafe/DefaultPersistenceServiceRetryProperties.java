/*
 * Persistence-service retry defaults, the same as the client start-up ones. They allow five
 * retries with a one-second first delay and a five-second overall cap, in seconds. The circuit
 * breaker uses a 60 wait, 70 percent failures and an execution threshold of 10.
 */
package com.intuit.identity.exptplatform.sdk.failsafe;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;

import java.util.concurrent.TimeUnit;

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
