/*
 * Holds retry and circuit-breaker settings and rejects inconsistent combinations when an instance
 * is built. builder() returns CustomRetryPropertiesBuilder, whose build() calls the
 * Lombok-generated build, which passes every field to the private constructor; both the
 * constructor and build() run the same checks, so a bad value fails in the constructor first. Each
 * group of checks runs only when its enable flag is true, and both flags default to true, so a
 * bare builder().build() fails until the retry and circuit-breaker numbers are supplied. equals,
 * hashCode and toString all cover the nine fields.
 */
package com.intuit.identity.exptplatform.android.client;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import net.jodah.failsafe.internal.util.Assert;

/**
 * RetryProperties
 * <p>
 * CircuitBreaker Related Configuration:
 * circuitBreakerWaitDuration: Duration for which circuit will be in open state without sending any request
 * circuitBreakerFailureThresholdPercentage: Failure threshold percentage beyond which circuit is opened
 * circuitBreakerExecutionThreshold: Minimum number of executions before calculating failure percentage
 * <p>
 * Retry Related Configuration:
 * isEnableRetries: Flag to enable retry
 * retryCount: Maximum number of retries/attempts to be done
 * delay: Delay after the initial attempt.
 * maxTimeSpentOnRetries: Max time for which retries need to happen.
 *
 */
@Getter
@Setter
@Builder(toBuilder = true)
public class RetryProperties {
    @NonNull
    @Builder.Default
    TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * Both enable flags default to true in the builder; when a flag is false its whole group of
     * checks is skipped, so that group's numbers may stay null.
     */
    @Builder.Default
    boolean enableRetries = true;
    /**
     * The three retry numbers must be non-null when retries are enabled, and retryCount must then
     * exceed 0.
     */
    Integer retryCount;
    Integer initialRetryStartingDelay;
    Integer maxTimeSpentOnRetries;
    @Builder.Default
    boolean enableCircuitBreaker = true;
    /**
     * Checked as a raw value above 0, without conversion through timeUnit.
     */
    Integer circuitBreakerWaitDuration;
    /**
     * Accepted range is 1 to 100 inclusive: 0 and 101 both fail.
     */
    Integer circuitBreakerFailureThresholdPercentage;
    Integer circuitBreakerExecutionThreshold;


    /**
     * Runs on every build, since the Lombok builder passes all nine fields here in field order;
     * the null checks come before the comparisons so the Integer unboxing in them never meets
     * null.
     */
    private RetryProperties(@NonNull TimeUnit timeUnit,
                            boolean enableRetries,
                            Integer retryCount,
                            Integer initialRetryStartingDelay,
                            Integer maxTimeSpentOnRetries,
                            boolean enableCircuitBreaker,
                            Integer circuitBreakerWaitDuration,
                            Integer circuitBreakerFailureThresholdPercentage,
                            Integer circuitBreakerExecutionThreshold) {
        this.timeUnit = timeUnit;
        this.enableRetries = enableRetries;
        this.retryCount = retryCount;
        this.initialRetryStartingDelay = initialRetryStartingDelay;
        this.maxTimeSpentOnRetries = maxTimeSpentOnRetries;
        this.enableCircuitBreaker = enableCircuitBreaker;
        this.circuitBreakerWaitDuration = circuitBreakerWaitDuration;
        this.circuitBreakerFailureThresholdPercentage = circuitBreakerFailureThresholdPercentage;
        this.circuitBreakerExecutionThreshold = circuitBreakerExecutionThreshold;

        // Validation happens only here and in the custom build(); values changed afterwards
        // through the generated setters are not checked again.
        if (isEnableRetries()) {
            Assert.notNull(this.retryCount, "retryCount");
            Assert.notNull(this.initialRetryStartingDelay, "initialRetryStartingDelay");
            Assert.notNull(this.maxTimeSpentOnRetries, "maxTimeSpentOnRetries");
            // With retries and circuit breaker both disabled this unit check never runs, so a unit
            // such as NANOSECONDS is then accepted.
            Assert.isTrue(this.timeUnit == TimeUnit.MILLISECONDS || this.timeUnit == TimeUnit.SECONDS || this.timeUnit == TimeUnit.MINUTES, "The unit of time must be minutes, seconds, or milliseconds");
            // Converting to nanoseconds keeps the comparisons on one scale; with SECONDS a delay
            // of 0 gives 0 and fails, while 1 gives 1,000,000,000 and passes.
            Assert.isTrue(this.timeUnit.toNanos(initialRetryStartingDelay) > 0, "The delay must be greater than 0");
            Assert.isTrue(this.timeUnit.toNanos(maxTimeSpentOnRetries) > 0, "The max time spent on retries delay must be greater than 0");
            // Strictly less: SECONDS delay 2 and max 10 give 2e9 < 1e10 and pass, equal values
            // fail; toNanos saturates at Long.MAX_VALUE, so in MINUTES a delay and maximum both
            // above about 153.7 million become equal and fail.
            Assert.isTrue(this.timeUnit.toNanos(initialRetryStartingDelay) < this.timeUnit.toNanos(maxTimeSpentOnRetries), "The delay must be less than the maximum time spent on retries");
            Assert.isTrue(this.retryCount > 0, "The retry count must be greater than 0");
        }

        // Independent of the retry group: disabling retries still leaves these three values
        // required.
        if (isEnableCircuitBreaker()) {
            Assert.notNull(this.circuitBreakerWaitDuration, "circuitBreakerWaitDuration");
            Assert.notNull(this.circuitBreakerFailureThresholdPercentage, "circuitBreakerFailureThresholdPercentage");
            Assert.notNull(this.circuitBreakerExecutionThreshold, "circuitBreakerExecutionThreshold");
            Assert.isTrue(this.timeUnit == TimeUnit.MILLISECONDS || this.timeUnit == TimeUnit.SECONDS || this.timeUnit == TimeUnit.MINUTES, "The unit of time must be minutes, seconds, or milliseconds");
            Assert.isTrue(this.circuitBreakerWaitDuration > 0, "The circuit breaker wait duration must be greater than 0");
            Assert.isTrue(this.circuitBreakerFailureThresholdPercentage <= 100, "The failure threshold percentage must be between 1 to 100 (inclusive)");
            Assert.isTrue(this.circuitBreakerFailureThresholdPercentage > 0, "The failure threshold percentage must be between 1 to 100 (inclusive)");
            Assert.isTrue(this.circuitBreakerExecutionThreshold > 0, "The minimum number of executions must be greater than 0");

        }
    }

    /**
     * Replaces the Lombok-generated factory so callers get CustomRetryPropertiesBuilder, whose
     * build() checks again after construction.
     */
    public static RetryPropertiesBuilder builder() {
        return new CustomRetryPropertiesBuilder();
    }

    /**
     * Compares the Integer fields with Objects.equals so two nulls match; getClass() rather than
     * instanceof keeps any subclass instance from equaling a RetryProperties.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetryProperties that = (RetryProperties) o;
        return isEnableRetries() == that.isEnableRetries()
                && isEnableCircuitBreaker() == that.isEnableCircuitBreaker()
                && getTimeUnit() == that.getTimeUnit()
                && Objects.equals(getRetryCount(), that.getRetryCount())
                && Objects.equals(getInitialRetryStartingDelay(), that.getInitialRetryStartingDelay())
                && Objects.equals(getMaxTimeSpentOnRetries(), that.getMaxTimeSpentOnRetries())
                && Objects.equals(getCircuitBreakerWaitDuration(), that.getCircuitBreakerWaitDuration())
                && Objects.equals(getCircuitBreakerFailureThresholdPercentage(), that.getCircuitBreakerFailureThresholdPercentage())
                && Objects.equals(getCircuitBreakerExecutionThreshold(), that.getCircuitBreakerExecutionThreshold());
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTimeUnit(), isEnableRetries(), getRetryCount(), getInitialRetryStartingDelay(),
                getMaxTimeSpentOnRetries(), isEnableCircuitBreaker(), getCircuitBreakerWaitDuration(),
                getCircuitBreakerFailureThresholdPercentage(), getCircuitBreakerExecutionThreshold());
    }

    /**
     * Uses short labels, e.g. "RetryProperties(tU=SECONDS, enableRP=true, retryCount=3, delay=1,
     * maxRetryTime=10, enableCB=false, cbWait=null, cbFailPercent=null, cbExecutions=null)".
     */
    @Override
    public String toString() {
        return "RetryProperties(tU=" + timeUnit + ", enableRP=" + enableRetries + ", retryCount=" + retryCount
                + ", delay=" + initialRetryStartingDelay + ", maxRetryTime=" + maxTimeSpentOnRetries + ", enableCB="
                + enableCircuitBreaker + ", cbWait=" + circuitBreakerWaitDuration + ", cbFailPercent="
                + circuitBreakerFailureThresholdPercentage + ", cbExecutions=" + circuitBreakerExecutionThreshold + ")";
    }

    /**
     * CustomRetryPropertiesBuilder
     * <p>
     * Internal class that validates the properties once they are built.
     */
    public static class CustomRetryPropertiesBuilder extends RetryPropertiesBuilder {
        /**
         * super.build() has already run the constructor's checks, so a bad value fails there
         * first; the repeated checks below apply to the returned object before it is handed out.
         */
        public RetryProperties build() {
            RetryProperties r = super.build();
            if (r.isEnableRetries()) {
                Assert.notNull(r.retryCount, "retryCount");
                Assert.notNull(r.initialRetryStartingDelay, "initialRetryStartingDelay");
                Assert.notNull(r.maxTimeSpentOnRetries, "maxTimeSpentOnRetries");
                Assert.isTrue(r.timeUnit == TimeUnit.MILLISECONDS || r.timeUnit == TimeUnit.SECONDS || r.timeUnit == TimeUnit.MINUTES, "The unit of time must be minutes, seconds, or milliseconds");
                Assert.isTrue(r.timeUnit.toNanos(r.initialRetryStartingDelay) > 0, "The delay must be greater than 0");
                Assert.isTrue(r.timeUnit.toNanos(r.maxTimeSpentOnRetries) > 0, "The max time spent on retries delay must be greater than 0");
                Assert.isTrue(r.timeUnit.toNanos(r.initialRetryStartingDelay) < r.timeUnit.toNanos(r.maxTimeSpentOnRetries), "The delay must be less than the maximum time spent on retries");
                Assert.isTrue(r.retryCount > 0, "The retry count must be greater than 0");
            }

            if (r.isEnableCircuitBreaker()) {
                Assert.notNull(r.circuitBreakerWaitDuration, "circuitBreakerWaitDuration");
                Assert.notNull(r.circuitBreakerFailureThresholdPercentage, "circuitBreakerFailureThresholdPercentage");
                Assert.notNull(r.circuitBreakerExecutionThreshold, "circuitBreakerExecutionThreshold");
                Assert.isTrue(r.timeUnit == TimeUnit.MILLISECONDS || r.timeUnit == TimeUnit.SECONDS || r.timeUnit == TimeUnit.MINUTES, "The unit of time must be minutes, seconds, or milliseconds");
                Assert.isTrue(r.circuitBreakerWaitDuration > 0, "The circuit breaker wait duration must be greater than 0");
                Assert.isTrue(r.circuitBreakerFailureThresholdPercentage <= 100, "The failure threshold percentage must be between 1 to 100 (inclusive)");
                Assert.isTrue(r.circuitBreakerFailureThresholdPercentage > 0, "The failure threshold percentage must be between 1 to 100 (inclusive)");
                Assert.isTrue(r.circuitBreakerExecutionThreshold > 0, "The minimum number of executions must be greater than 0");

            }
            return r;
        }
    }
}
