/*
 * Declares a single accessor that supplies a Resilience4j CircuitBreaker to callers.
 */
package com.intuit.mobile.platform.entitlement.service.resiliency.circuitbreaker

import io.github.resilience4j.circuitbreaker.CircuitBreaker

interface EntitlementCircuitBreakerInterface {
    fun getCircuitBreakerInstance(): CircuitBreaker
}
