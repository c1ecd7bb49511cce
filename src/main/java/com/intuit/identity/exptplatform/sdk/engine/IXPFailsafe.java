/*
 * Builds Failsafe retry policies and circuit breakers from RetryProperties, then combines
 * whichever of them exist into one synchronous executor. Each builder returns null when the
 * properties are missing or its feature is disabled, and getFailSafeConfiguration accepts either
 * policy being null. The retry backoff cap comes from the private geometric-series helpers. The
 * breaker's open and close thresholds are ratios derived from a single failure percentage.
 * extractFailsafeExceptionCause unwraps exceptions thrown by an execution so that callers see the
 * underlying cause.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.exceptions.BadInitializationRequestException;
import com.intuit.identity.exptplatform.sdk.exceptions.BadUserRequestException;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.Failsafe;
import net.jodah.failsafe.FailsafeException;
import net.jodah.failsafe.RetryPolicy;
import net.jodah.failsafe.SyncFailsafe;
import net.jodah.failsafe.function.CheckedRunnable;
import net.jodah.failsafe.util.Ratio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Failsafe wrapper over retry and circuit breaker policies
 */
public class IXPFailsafe {

    /**
     * Each backoff delay is randomly varied by up to 5% of its value, which spreads out retries
     * from clients that failed at the same moment.
     */
    private static final double JITTER_FACTOR = .05;
    private static final Logger logger = LoggerFactory.getLogger(IXPFailsafe.class);

    /**
     * Retries only on the single given throwable type. Returns null when the properties are null
     * or retries are disabled.
     */
    public static RetryPolicy getRetryPolicy(RetryProperties retryProperties,
            Class<? extends Throwable> retryOnThrowable) {
        if ((retryProperties == null) || (!retryProperties.isEnableRetries())) {
            return null;
        }
        // The backoff cap is the sum of the doubling series that fits in the total retry budget,
        // taking at least two terms so the cap always exceeds the initial delay.
        // Example: initial delay 100 and budget 1000 give 3 doublings, so the cap is 100+200+400 =
        // 700. The configured retry count plays no part in this cap.
        int maxRetryDelayInMs = getLongestDelay(retryProperties.getRetryCount(),
                retryProperties.getInitialRetryStartingDelay(), retryProperties.getMaxTimeSpentOnRetries());
        // The three abort types end the execution without further attempts. The backoff starts at
        // the initial delay and doubles up to the computed cap, in the properties' own time unit,
        // so the cap uses the same unit as the initial delay whatever the variable name says.
        return new RetryPolicy()
                .retryOn(retryOnThrowable)
                .abortOn(Arrays.asList(MalformedURLException.class,
                        BadUserRequestException.class,
                        BadInitializationRequestException.class))
                .withMaxRetries(retryProperties.getRetryCount())
                .withBackoff(retryProperties.getInitialRetryStartingDelay(), maxRetryDelayInMs,
                        retryProperties.getTimeUnit())
                .withJitter(JITTER_FACTOR);
    }

    /**
     * Builds the same policy as the single-type overload above, except that a throwable matching
     * any type in the list triggers a retry.
     */
    public static RetryPolicy getRetryPolicy(RetryProperties retryProperties,
            List<Class<? extends Throwable>> retryOnThrowables) {
        if ((retryProperties == null) || (!retryProperties.isEnableRetries())) {
            return null;
        }
        int maxRetryDelayInMs = getLongestDelay(retryProperties.getRetryCount(),
                retryProperties.getInitialRetryStartingDelay(), retryProperties.getMaxTimeSpentOnRetries());
        return new RetryPolicy()
                .retryOn(retryOnThrowables)
                .abortOn(Arrays.asList(MalformedURLException.class,
                        BadUserRequestException.class,
                        BadInitializationRequestException.class))
                .withMaxRetries(retryProperties.getRetryCount())
                .withBackoff(retryProperties.getInitialRetryStartingDelay(), maxRetryDelayInMs,
                        retryProperties.getTimeUnit())
                .withJitter(JITTER_FACTOR);
    }

    /**
     * Returns null when the properties are null or the circuit breaker is disabled, whatever the
     * retry setting is.
     */
    public static CircuitBreaker getCircuitBreaker(final ClientInfo clientInfo, final RetryProperties retryProperties,
            final String serviceName) {
        if ((retryProperties == null) || (!retryProperties.isEnableCircuitBreaker())) {
            return null;
        }
        // Example: an execution threshold of 10 and a failure percentage of 50 give 5 of 10, so
        // the breaker opens once 5 of the last 10 executions fail.
        Ratio failureThresholdRatio = getRatio(retryProperties.getCircuitBreakerExecutionThreshold(),
                retryProperties.getCircuitBreakerFailureThresholdPercentage());

        // The success percentage is the complement of the failure percentage. A failure percentage
        // of 30 gives 70, so 7 of 10 trial executions while half-open must succeed before the
        // breaker closes.
        int successThresholdPercentage = calculateSuccessThresholdPercentage(
                retryProperties.getCircuitBreakerFailureThresholdPercentage());

        Ratio successThresholdRatio = getRatio(retryProperties.getCircuitBreakerExecutionThreshold(),
                successThresholdPercentage);
        // withDelay sets how long the breaker stays open before it half-opens. The three callbacks
        // only log, with the opening at error level and the other transitions at info.
        return new CircuitBreaker()
                .withFailureThreshold(failureThresholdRatio.numerator, failureThresholdRatio.denominator)
                .withSuccessThreshold(successThresholdRatio.numerator, successThresholdRatio.denominator)
                .withDelay(retryProperties.getCircuitBreakerWaitDuration(), retryProperties.getTimeUnit())
                .onOpen(new CheckedRunnable() {
                    @Override
                    public void run() {
                        /* Triggered at the time the circuit breaker is being opened due to failures. */
                        logger.error(
                                "event=CIRCUIT_BREAKER, message=CIRCUIT_OPEN, service={}, retry_properties={}, {}",
                                serviceName, retryProperties, clientInfo);
                    }
                })
                .onHalfOpen(new CheckedRunnable() {
                    @Override
                    public void run() {
                        /* Triggered at the time the circuit breaker is half-opened and allows trial executions. */
                        logger.info(
                                "event=CIRCUIT_BREAKER, message=CIRCUIT_HALF_OPEN, service={}, retry_properties={}, {}",
                                serviceName, retryProperties, clientInfo);
                    }
                })
                .onClose(new CheckedRunnable() {
                    @Override
                    public void run() {
                        /* Triggered at the time the circuit breaker has switched to closed and is allowing executions. */
                        logger.info(
                                "event=CIRCUIT_BREAKER, message=CIRCUIT_CLOSED, service={}, retry_properties={}, {}",
                                serviceName, retryProperties, clientInfo);
                    }
                });
    }

    /**
     * Unwraps only one level, and only when the cause is non-null. Any other exception is returned
     * unchanged.
     */
    public static Exception extractFailsafeExceptionCause(Exception e) {
        if ((e instanceof FailsafeException) && (e.getCause() != null)) {
            e = (Exception) e.getCause();
        }
        return e;
    }

    /**
     * When both policies exist, they are attached to one executor. When both are null, the result
     * is null, so callers must check for that before executing.
     */
    public static SyncFailsafe<?> getFailSafeConfiguration(RetryPolicy retryPolicy, CircuitBreaker circuitBreaker) {
        SyncFailsafe<?> failsafe = null;
        if (retryPolicy != null && circuitBreaker != null) {
            failsafe = Failsafe.with(retryPolicy).with(circuitBreaker);
        } else if (retryPolicy != null) {
            failsafe = Failsafe.with(retryPolicy);
        } else if (circuitBreaker != null) {
            failsafe = Failsafe.with(circuitBreaker);
        }
        return failsafe;
    }

    /**
     * The percentage is clamped to 1..100 and the numerator is rounded up. Example: 7 executions
     * at 50% give ceil(3.5) = 4, so the ratio is 4/7.
     */
    private static Ratio getRatio(int totalExecutionCount, int percentage) {
        int ensuredPercentage = ensureRange(percentage, 1, 100);
        int numerator = (int) Math.ceil(totalExecutionCount * (ensuredPercentage / 100.0));
        return new Ratio(numerator, totalExecutionCount);
    }

    /**
     * Clamps the value into [minimum, maximum]. Example: 150 in 1..100 becomes 100, and 0 becomes
     * 1.
     */
    private static int ensureRange(int value, int minimum, int maximum) {
        return Math.min(Math.max(value, minimum), maximum);
    }

    private static int getLongestDelay(int retryCount, int initialDelay, int maxTimeSpentOnRetries) {
        // Example: an initial delay of 100 and a budget of 200 give floor(log2(3)) = 1 term, which
        // is raised to 2, so the cap is 300.
        int effRetryNumber = Math.max(2, getMaxRetries(initialDelay, maxTimeSpentOnRetries));
        return sumOfGP(initialDelay, effRetryNumber);
    }

    /**
     * Returns a*(2^r - 1), the sum of r terms of a doubling series, with the sign flipped by the
     * division by -1. Example: a = 100 and r = 3 give 100*(1-8)/(-1) = 700.
     */
    private static int sumOfGP(int a, int r) {
        return (a * (1 - ((int) Math.pow(2, r)))) / (-1);
    }

    /**
     * Finds the largest n with a*(2^n - 1) <= sn, as floor(log2(sn/a + 1)). Example: a = 100 and
     * sn = 1000 give log2(11) ≈ 3.46, so n = 3.
     */
    private static int getMaxRetries(int a, int sn) {
        int underRoot = (int) Math.floor(Math.log(((float) sn / a) + 1) / Math.log(2));
        return (underRoot);
    }

    /**
     * Example: a failure percentage of 25 gives a success percentage of 75.
     */
    private static int calculateSuccessThresholdPercentage(int failureThresholdPercentage) {
        return (100 - failureThresholdPercentage);
    }
}
