package com.intuit.mobile.platform.entitlement.service.resiliency.circuitbreaker

import com.intuit.mobile.platform.entitlement.common.EntitlementException

import io.github.resilience4j.circuitbreaker.CircuitBreaker
import io.github.resilience4j.circuitbreaker.CircuitBreakerConfig

/**
 * CircuitBreakerConfig holds properties to be used by the Resilience4j library.
 *
 */
class EntitlementCircuitBreakerConfig : EntitlementCircuitBreakerInterface {

    /**
     * Returns CircuitBreaker instance.
     * @return circuitBreaker
     */
    override fun getCircuitBreakerInstance(): CircuitBreaker {

        // Each call builds a new breaker, so its failure counts are not shared with breakers from
        // earlier calls. With a window of 2 calls and a 50% threshold, one failed
        // EntitlementException call out of two opens the circuit.
        return CircuitBreaker.of(
            "ApolloClient",
            CircuitBreakerConfig.custom()
                // Failure rate threshold in percentage. When the failure rate is equal or greater than the threshold the
                // CircuitBreaker transitions to open and starts short-circuiting calls.
                .failureRateThreshold(50F)

                // Number of buffered calls in half open state.
                .permittedNumberOfCallsInHalfOpenState(2)

                // Size of the Sliding window which is used to record the outcome of calls when the CircuitBreaker is closed.
                // This is total number of calls being permitted to circuit breaker.
                .slidingWindowSize(2)

                // A list of exceptions that are recorded as a failure and thus increase the failure rate
                .recordExceptions(EntitlementException::class.java).build()
        )
    }
}
