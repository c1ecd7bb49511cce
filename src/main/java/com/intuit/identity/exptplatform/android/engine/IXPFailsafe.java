package com.intuit.identity.exptplatform.android.engine;

import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.client.RetryProperties;
import com.intuit.identity.exptplatform.android.tracking.ClientInfo;

import java.net.MalformedURLException;
import java.util.List;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.Failsafe;
import net.jodah.failsafe.FailsafeException;
import net.jodah.failsafe.RetryPolicy;
import net.jodah.failsafe.SyncFailsafe;
import net.jodah.failsafe.function.CheckedRunnable;
import net.jodah.failsafe.util.Ratio;

import timber.log.Timber;

public class IXPFailsafe {
	
	/** For accounting the Jitter Factor for the Exponential Backoff.
	 *  
	 *  Jitter is used to counter the effects of thundering herd problems.
	 *  Jitter introduces a controlled random-ness to the delays 
	 * 
	 */
	private static final double JITTER_FACTOR = 0.05;
	
	/** Returns a RetryPolicy
	 * 
	 * 	Retries on Throwable Class specified
	 * 	Aborts on MalformedURLException
	 *  Does an exponential backoff with configured start and upper limits.
	 *  Applies a jitter factor of 5% 
	 * 
	 * 
	 * @param exPtConfig The IXPConfig that holds all configured values
	 * @param retryProperties The RetryProperties that holds the configured values for handling retries
	 * @param throwableClass The Class belonging to the Throwable
	 * @return a RetryPolicy
	 */
	public static RetryPolicy getRetryPolicy(final IXPConfig exPtConfig, final RetryProperties retryProperties, final Class<? extends Throwable> throwableClass) {
		// Both the global switch and the per-service switch must be on; otherwise null is returned
		// and callers run the call once with no retries.
		if (exPtConfig.isEnableRetriesAndCircuitBreakers() && retryProperties.isEnableRetries()) {
			// The backoff cap is the largest sum of doubling delays that fits in the time budget,
			// e.g. start 100, budget 1000 gives 3 doublings, so the cap is 100+200+400 = 700.
			int maxRetryDuration = getLongestDelay(retryProperties.getRetryCount(),retryProperties.getInitialRetryStartingDelay(), retryProperties.getMaxTimeSpentOnRetries());
			return new RetryPolicy()
					.retryOn(throwableClass)
					.abortOn(MalformedURLException.class)
					.withMaxRetries(retryProperties.getRetryCount())
					.withBackoff(retryProperties.getInitialRetryStartingDelay(), maxRetryDuration, retryProperties.getTimeUnit())
					.withJitter(JITTER_FACTOR);
		}
		// Null means retries are off; getFailSafeConfiguration and the callers treat null as
		// absent.
		return null;
	}
	
	/** Returns a RetryPolicy
	 * 
	 * 	Retries on Throwable Class specified via the List
	 * 	Aborts on MalformedURLException
	 *  Does an exponential backoff with configured start and upper limits.
	 *  Applies a jitter factor of 5% 	
	 * 
	 * 
	 * @param exPtConfig The IXPConfig that holds all configured values
	 * @param retryProperties the RetryProperties that holds the configured values for handling retries
	 * @param throwableClasses the List of Throwable Classes
	 * @return a RetryPolicy
	 */
	public static RetryPolicy getRetryPolicy(final IXPConfig exPtConfig, final RetryProperties retryProperties, final List<Class<? extends Throwable>> throwableClasses) {
		if (exPtConfig.isEnableRetriesAndCircuitBreakers() && retryProperties.isEnableRetries()) {
			// Same cap as the single-class overload: the doubling delays are summed up to the time
			// budget.
			int maxRetryDuration = getLongestDelay(retryProperties.getRetryCount(),retryProperties.getInitialRetryStartingDelay(), retryProperties.getMaxTimeSpentOnRetries());
			return new RetryPolicy()
					.retryOn(throwableClasses)
					.abortOn(MalformedURLException.class)
					.withMaxRetries(retryProperties.getRetryCount())
					.withBackoff(retryProperties.getInitialRetryStartingDelay(), maxRetryDuration, retryProperties.getTimeUnit())
					.withJitter(JITTER_FACTOR);
		}
		return null;
	}
	
	
	/**
	 * 	Returns a CircuitBreaker
	 *  The CircuitBreaker config values are taken from the RetryProperties.
	 * 
	 * @param exPtConfig The IXPConfig from the client that provides the config
	 * @param retryProperties The RetryProperties from the client that provides the config
	 * @param serviceName The name of the external service that is being called.
	 * @return a CircuitBreaker
	 */
	public static CircuitBreaker getCircuitBreaker(final IXPConfig exPtConfig, final RetryProperties retryProperties,
												   final String serviceName) {
		if (exPtConfig.isEnableRetriesAndCircuitBreakers() && retryProperties.isEnableCircuitBreaker()) {
			// The failure ratio is failures over the execution window, e.g. 20 executions at 50%
			// gives 10 of 20.
			Ratio ratio = getRatio(retryProperties.getCircuitBreakerExecutionThreshold(), retryProperties.getCircuitBreakerFailureThresholdPercentage());
			// The success share is what remains after the failure share, so 30% failure needs 70%
			// success to close a half-open breaker.
			int successThresholdPercentage = calculateSuccessThresholdPercentage(retryProperties.getCircuitBreakerFailureThresholdPercentage());
			Ratio successRatio = getRatio(retryProperties.getCircuitBreakerExecutionThreshold(), successThresholdPercentage);
			return new CircuitBreaker()
					.withFailureThreshold(ratio.numerator, ratio.denominator)
					.withSuccessThreshold(successRatio.numerator, successRatio.denominator)
					.withDelay(retryProperties.getCircuitBreakerWaitDuration(), retryProperties.getTimeUnit())
					.onOpen(new CheckedRunnable() {
						@Override
						public void run() throws Exception {
							// A missing ClientInfo is replaced by an empty one so the log line can
							// always be formatted.
							ClientInfo clientInfo = (exPtConfig.getClientInfo() == null) ? new ClientInfo() : exPtConfig.getClientInfo();
							Timber.e("event=CIRCUIT_BREAKER, message=CIRCUIT_OPEN, service=%s, retry_properties=%s, %s", serviceName, retryProperties, clientInfo);
						}
					})
					.onHalfOpen(new CheckedRunnable() {
						@Override
						public void run() throws Exception {
							ClientInfo clientInfo = (exPtConfig.getClientInfo() == null) ? new ClientInfo() : exPtConfig.getClientInfo();
							Timber.e("event=CIRCUIT_BREAKER, message=CIRCUIT_HALF_OPEN, service=%s, retry_properties=%s, %s", serviceName, retryProperties, clientInfo);
						}
					})
					.onClose(new CheckedRunnable() {
						@Override
						public void run() throws Exception {
							ClientInfo clientInfo = (exPtConfig.getClientInfo() == null) ? new ClientInfo() : exPtConfig.getClientInfo();
							Timber.e("event=CIRCUIT_BREAKER, message=CIRCUIT_CLOSED, service=%s, retry_properties=%s, %s", serviceName, retryProperties, clientInfo);
						}
					});
		}
		return null;
	}
	
	/**
	 * Extracts cause from inside a FailsafeException
	 * 
	 * @param e The Exception from within which the cause needs to be extracted
	 * @return the extracted cause if available
	 */
	static Exception extractFailsafeExceptionCause(Exception e) {
		// The cause is unwrapped only when it is present; the cast assumes it is an Exception, so
		// an Error as the cause would throw ClassCastException here.
		return (e instanceof FailsafeException && e.getCause() != null) ? (Exception) e.getCause() : e;
	}
	
	/**
	 * Packages the RetryPolicy and the CircuitBreaker with eventual Policy (used by Failsafe library)
	 * 
	 * 
	 * @param retryPolicy The RetryPolicy if configured/established
	 * @param circuitBreaker The CircuitBreaker if configured/established
	 * @return the complete (Failsafe) Policy to be deployed for the execution
	 */
	public static SyncFailsafe<?> getFailSafeConfiguration(RetryPolicy retryPolicy, CircuitBreaker circuitBreaker) {
		// Any mix of the two policies is allowed; the result is null only when both are null, so
		// callers must check before calling get.
		return (retryPolicy != null && circuitBreaker != null) ? Failsafe.with(retryPolicy).with(circuitBreaker)
															   : (retryPolicy != null) ? Failsafe.with(retryPolicy)
																					   : (circuitBreaker != null) ? Failsafe.with(circuitBreaker)
																												  : null;
	}
	
	/**
	 * The percentage is clamped to 1..100, so the numerator is at least 1 whenever
	 * executionThreshold is positive.
	 */
	private static Ratio getRatio(int executionThreshold, int failureThresholdPercentage) {
		failureThresholdPercentage = ensureRange(failureThresholdPercentage, 1, 100);
		// Rounding up keeps any nonzero share at one or more, e.g. 10 executions at 25% gives
		// ceil(2.5) = 3.
		int numerator = (int) Math.ceil(executionThreshold * (failureThresholdPercentage / 100.0));
		return new Ratio(numerator, executionThreshold);
	}
	
	private static int ensureRange(int base, int lowerRange, int upperRange) {
		return Math.min(Math.max(base, lowerRange), upperRange);
	}
	
	
	/**
	 * The maxRetries argument is not used; the cap comes only from the start delay and the time
	 * budget.
	 */
	private static int getLongestDelay(int maxRetries, int initialDelayInterval, int maxTimeAllowedInRetries) {
		int maxRetryCount = getMaxRetries(initialDelayInterval, maxTimeAllowedInRetries);
			
		// The backoff needs a cap above the start delay, so a budget under three start delays gets the smallest such cap.
		return Math.max(sumOfGP(initialDelayInterval, maxRetryCount), initialDelayInterval + 1);
	}

	private static int sumOfGP(int firstTerm, int maxRetryCount) {
		// This is the sum of a doubling series, a*(2^n - 1), e.g. 100 and n=3 gives 700. A large n
		// overflows int.
		return firstTerm * (1 - (int) Math.pow(2, maxRetryCount)) / (-1);
	}

	private static int getMaxRetries(int initialDelayInterval, int maxTimeAllowedInRetries) {
		// This gives the largest n where the sum a*(2^n - 1) stays within the budget, e.g.
		// 1000/100 + 1 = 11, and floor(log2 11) = 3. A zero start delay divides by zero, which
		// makes n huge.
		return (int) Math.floor(Math.log((float) maxTimeAllowedInRetries / (float) initialDelayInterval + 1.0f) / Math.log(2));
	}
	
	private static int calculateSuccessThresholdPercentage(int errorThresholdPercentage) {
		return 100 - errorThresholdPercentage;
	}
}
