package com.intuit.identity.exptplatform.sdk.client;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Builder.Default;
import lombok.Getter;
import net.jodah.failsafe.internal.util.Assert;

/**
 * Object representing how to retry async operations like get assignment. Use the {@link #builder()} to build an instance of this
 * object.
 * <p>
 * If retries are enabled, must specify the count, the initial delay, and max time spent on retries.
 * <p>
 * Applications can specify the unit of time for all time parameters using the {@link RetryPropertiesBuilder#timeUnit(TimeUnit)}
 * <p>
 * By default retries and the circuit breaker are enabled and the unit of time is seconds.
 */
@Builder(builderClassName = "RetryPropertiesBuilder", toBuilder = true)
@JsonPropertyOrder(alphabetic=true)
@JsonDeserialize(builder = RetryProperties.RetryPropertiesBuilder.class)
public class RetryProperties {

    /**
     * Every time parameter below is read in this unit. Changing the unit rescales all of them at
     * once.
     */
    @Getter @Default TimeUnit timeUnit = TimeUnit.SECONDS;

    @Getter @Default boolean enableRetries = true;
    /**
     * These three are nullable and are checked only when enableRetries is true.
     */
    @Getter Integer retryCount;
    @Getter Integer initialRetryStartingDelay;
    @Getter Integer maxTimeSpentOnRetries;

    @Getter @Default boolean enableCircuitBreaker = true;
    /**
     * These three are nullable and are checked only when enableCircuitBreaker is true.
     */
    @Getter Integer circuitBreakerWaitDuration;
    @Getter Integer circuitBreakerFailureThresholdPercentage;
    @Getter Integer circuitBreakerExecutionThreshold;

    /**
     * An empty prefix makes Jackson match JSON keys to the builder's field-named methods, so JSON
     * and the builder share one validating path.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class RetryPropertiesBuilder {
    }

    /**
     * Construct a new instance
     *
     * @param timeUnit             The unit of time to use for all RetryProperties
     * @param enableRetries        To enable retries or not
     * @param retryCount           The number of retries
     * @param initialRetryStartingDelay The time to delay the first request retry (note only applicable when retries enabled)
     * @param maxTimeSpentOnRetries     The maximum time to spend on retries
     * @param enableCircuitBreaker To enable the circuit breaker or not
     * @param circuitBreakerWaitDuration How long the circuit breaker should stay open
     * @param circuitBreakerFailureThresholdPercentage The percentage of executions that must fail for the circuit breaker to open
     * @param circuitBreakerExecutionThreshold The minimum number of executions for the circuit breaker
     * @throws NullPointerException     If timeUnit is null, or a retry or circuit breaker property is null while that feature is enabled
     * @throws IllegalArgumentException If the unit of time is not minutes, seconds or milliseconds, or a property is out of range
     */
    private RetryProperties(TimeUnit timeUnit, boolean enableRetries, Integer retryCount,
            Integer initialRetryStartingDelay, Integer maxTimeSpentOnRetries, boolean enableCircuitBreaker, 
            Integer circuitBreakerWaitDuration, Integer circuitBreakerFailureThresholdPercentage, 
            Integer circuitBreakerExecutionThreshold) throws NullPointerException, IllegalArgumentException, IllegalStateException {
        // The unit is required even when both features are disabled.
        this.timeUnit = Objects.requireNonNull(timeUnit);
        this.enableRetries = enableRetries;
        this.retryCount = retryCount;
        this.initialRetryStartingDelay = initialRetryStartingDelay;
        this.maxTimeSpentOnRetries = maxTimeSpentOnRetries;
        this.enableCircuitBreaker = enableCircuitBreaker;
        this.circuitBreakerWaitDuration = circuitBreakerWaitDuration;
        this.circuitBreakerFailureThresholdPercentage = circuitBreakerFailureThresholdPercentage;
        this.circuitBreakerExecutionThreshold = circuitBreakerExecutionThreshold;
        
        // With retries disabled, the retry fields may stay null and go unchecked.
        if (isEnableRetries()) {
            // Null checks come first because the comparisons below unbox these Integers and would
            // otherwise throw a bare NullPointerException.
            Assert.notNull(retryCount, "retryCount");
            Assert.notNull(initialRetryStartingDelay, "initialRetryStartingDelay");
            Assert.notNull(maxTimeSpentOnRetries, "maxTimeSpentOnRetries");
            
            // The unit is checked only inside an enabled block, so with both features off any
            // TimeUnit is accepted.
            Assert.isTrue(this.timeUnit == TimeUnit.MILLISECONDS || this.timeUnit == TimeUnit.SECONDS || this.timeUnit == TimeUnit.MINUTES,
                    "The unit of time must be minutes, seconds, or milliseconds");
            
            // The value is converted to nanoseconds before the check. For example, 2 SECONDS
            // becomes 2,000,000,000, which passes, and 0 or a negative value fails.
            Assert.isTrue(timeUnit.toNanos(initialRetryStartingDelay) > 0, "The delay must be greater than 0");
            Assert.isTrue(timeUnit.toNanos(maxTimeSpentOnRetries) > 0, "The max time spent on retries delay must be greater than 0");
            // Both sides use the same unit, so this amounts to delay < maxTime. A delay of 5 with
            // a max of 5 is rejected.
            Assert.isTrue(timeUnit.toNanos(initialRetryStartingDelay) < timeUnit.toNanos(maxTimeSpentOnRetries),
                    "The delay must be less than the maximum time spent on retries");
            Assert.isTrue(retryCount > 0, "The retry count must be greater than 0");
        }
        
        // With the circuit breaker disabled, its fields may stay null and go unchecked.
        if (isEnableCircuitBreaker()) {
            Assert.notNull(circuitBreakerWaitDuration, "circuitBreakerWaitDuration");
            Assert.notNull(circuitBreakerFailureThresholdPercentage, "circuitBreakerFailureThresholdPercentage");
            Assert.notNull(circuitBreakerExecutionThreshold, "circuitBreakerExecutionThreshold");
            Assert.isTrue(this.timeUnit == TimeUnit.MILLISECONDS || this.timeUnit == TimeUnit.SECONDS || this.timeUnit == TimeUnit.MINUTES,
                    "The unit of time must be minutes, seconds, or milliseconds");

            Assert.isTrue(circuitBreakerWaitDuration > 0, "The circuit breaker wait duration must be greater than 0");
            // The valid range is 1 to 100 inclusive, so 0 and 101 are both rejected.
            Assert.isTrue(circuitBreakerFailureThresholdPercentage <= 100 && circuitBreakerFailureThresholdPercentage > 0,
                    "The failure threshold percentage must be between 1 to 100 (inclusive)");
            Assert.isTrue(circuitBreakerExecutionThreshold > 0, "The minimum number of executions must be greater than 0");
        }
    }
    
    /**
     * Setters do not re-run the constructor checks. Only setTimeUnit rejects null.
     */
    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = Objects.requireNonNull(timeUnit);
    }

    public void setEnableRetries(boolean enableRetries) {
        this.enableRetries = enableRetries;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
    
    public void setInitialRetryStartingDelay(Integer initialRetryStartingDelay) {
        this.initialRetryStartingDelay = initialRetryStartingDelay;
    }
    
    public void setMaxTimeSpentOnRetries(Integer maxTimeSpentOnRetries) {
        this.maxTimeSpentOnRetries = maxTimeSpentOnRetries;
    }

    public void setEnableCircuitBreaker(boolean enableCircuitBreaker) {
        this.enableCircuitBreaker = enableCircuitBreaker;
    }

    public void setCircuitBreakerWaitDuration(Integer circuitBreakerWaitDuration) {
        this.circuitBreakerWaitDuration = circuitBreakerWaitDuration;
    }
    
    public void setCircuitBreakerFailureThresholdPercentage(Integer circuitBreakerFailureThresholdPercentage) {
        this.circuitBreakerFailureThresholdPercentage = circuitBreakerFailureThresholdPercentage;
    }

    public void setCircuitBreakerExecutionThreshold(Integer circuitBreakerExecutionThreshold) {
        this.circuitBreakerExecutionThreshold = circuitBreakerExecutionThreshold;
    }

    /**
     * Compares every field, including those of a disabled feature, so two disabled configs with
     * different counts are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryProperties)) {
            return false;
        }
        RetryProperties properties = (RetryProperties) o;
        return isEnableRetries() == properties.isEnableRetries()
                && isEnableCircuitBreaker() == properties.isEnableCircuitBreaker()
                && getTimeUnit() == properties.getTimeUnit()
                && Objects.equals(getRetryCount(), properties.getRetryCount())
                && Objects.equals(getInitialRetryStartingDelay(), properties.getInitialRetryStartingDelay())
                && Objects.equals(getMaxTimeSpentOnRetries(), properties.getMaxTimeSpentOnRetries())
                && Objects.equals(getCircuitBreakerWaitDuration(), properties.getCircuitBreakerWaitDuration())
                && Objects.equals(getCircuitBreakerFailureThresholdPercentage(),
                        properties.getCircuitBreakerFailureThresholdPercentage())
                && Objects.equals(getCircuitBreakerExecutionThreshold(),
                        properties.getCircuitBreakerExecutionThreshold());
    }

    /**
     * Uses the same fields as equals, which keeps the hash consistent with equality.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTimeUnit(), isEnableRetries(), getRetryCount(), getInitialRetryStartingDelay(),
                getMaxTimeSpentOnRetries(), isEnableCircuitBreaker(), getCircuitBreakerWaitDuration(),
                getCircuitBreakerFailureThresholdPercentage(), getCircuitBreakerExecutionThreshold());
    }

    @Override
    public String toString() {
        return "RetryProperties(tU=" + timeUnit + ", enableRP=" + enableRetries + ", retryCount=" + retryCount
                + ", delay=" + initialRetryStartingDelay + ", maxRetryTime=" + maxTimeSpentOnRetries + ", enableCB="
                + enableCircuitBreaker + ", cbWait=" + circuitBreakerWaitDuration + ", cbFailPercent="
                + circuitBreakerFailureThresholdPercentage + ", cbExecutions=" + circuitBreakerExecutionThreshold + ")";
    }
}
