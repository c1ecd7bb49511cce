/*
 * Builds the Resilience4j retry policy for the entitlements GraphQL query and logs retry activity
 * through the sandbox logger. Each read of retryInstance creates a fresh RetryConfig and Retry
 * with its own listeners, so callers should keep the instance they use. Responses with GraphQL
 * errors and exceptions accepted by the predicate are retried with exponential waits. When the
 * error listener sees the attempt limit reached, it publishes true on maxRetryAttemptsReachedFlow
 * from the supplied scope and throws an EntitlementException.
 */
package com.intuit.mobile.platform.entitlement.service.resiliency.retry

import com.apollographql.apollo3.api.ApolloResponse
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.platform.entitlement.common.EntitlementException
import com.intuit.mobile.platform.entitlement.common.EntitlementExceptionInfo
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.service.hasServerError

import io.github.resilience4j.core.IntervalFunction
import io.github.resilience4j.retry.Retry
import io.github.resilience4j.retry.RetryConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * RetryConfig holds properties to be used by the Resilience4j library.
 *
 */
class EntitlementRetryConfig(
    private val sandbox: ISandbox,
    private val coroutineScope: CoroutineScope
) : EntitlementRetryConfigInterface {

    /**
     * Created with no replay or buffer, so an emission made while nobody is collecting is dropped.
     */
    override val maxRetryAttemptsReachedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Returns Retry instance.
     */
    override val retryInstance: Retry
        get() {
            // Three attempts in total, counting the first call; with the backoff below, the waits
            // are 500 ms and then 1000 ms.
            val retryConfig: RetryConfig = RetryConfig
                .custom<ApolloResponse<GetEntitlementsQuery.Data>>()

                // Maximum number of attempts
                .maxAttempts(3)

                // Retry on which exceptions, error code etc.
                .intervalFunction(getExponentialBackoffInterval())
                .retryExceptions(EntitlementException::class.java)

                // predicate for success or failure of Response
                .retryOnResult { response ->
                    handleRetryOnResult(response)
                }

                // predicate for failure executing request
                .retryOnException {
                    handleRetryOnException(it)
                }.build()

            val retry = Retry.of(
                "ApolloClient", retryConfig
            )

            // Listener for retry events
            retry.eventPublisher.onRetry {
                sandbox.getLoggingDelegate().log(
                    LogLevelType.error, "apolloError", mapOf(
                        "retryEvent" to it,
                        "component" to "EntitlementSDK"
                    )
                )
            }

            // Listener for retry error events
            retry.eventPublisher.onError {
                sandbox.getLoggingDelegate().log(
                    LogLevelType.error, "apolloError", mapOf(
                        "retryOnErrorEvent" to (it.lastThrowable?.message ?: ""),
                        "component" to "EntitlementSDK"
                    )
                )

                // Only the error event at the attempt limit triggers the signal and the throw; the
                // emit runs in a launched coroutine, so this listener does not wait for
                // collectors.
                if (retry.retryConfig.maxAttempts == it.numberOfRetryAttempts) {
                    coroutineScope.launch {
                        maxRetryAttemptsReachedFlow.emit(true)
                    }
                    // The first argument is empty, and the message falls back to empty when the
                    // last throwable has none.
                    throw EntitlementException(
                        EntitlementExceptionInfo.Unknown(
                            "",
                            it.lastThrowable?.message ?: ""
                        )
                    )
                }
            }

            return retry
        }

    private fun getExponentialBackoffInterval(): IntervalFunction {
        // The wait starts at 500 ms and doubles for each further retry.
        return IntervalFunction.ofExponentialBackoff(
            // Initial interval
            500L,
            // Increased by value
            2.0
        )
    }

    private fun handleRetryOnException(throwable: Throwable): Boolean {
        sandbox.getLoggingDelegate().log(
            LogLevelType.error, "apolloError", mapOf(
                "retryOnException" to throwable,
                "component" to "EntitlementSDK"
            )
        )
        // Always true, so every throwable this predicate sees counts as retryable; the call only
        // adds a log entry first.
        return true
    }

    private fun handleRetryOnResult(response: ApolloResponse<GetEntitlementsQuery.Data>): Boolean {
        val hasErrors = response.hasErrors()
        // Logging happens only when a server error is present; the retry decision itself rests on
        // hasErrors alone.
        if (response.errors?.hasServerError() == true) {
            sandbox.getLoggingDelegate().log(
                LogLevelType.error, "Failed to fetch entitlements, retrying again.", mapOf(
                    "error" to response.errors,
                    "component" to "EntitlementSDK"
                )
            )
        }
        return hasErrors
    }
}
