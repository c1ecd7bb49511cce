/*
 * Fetches product entitlements over GraphQL for one product line and keeps the latest answer.
 * fetchProductEntitlements runs under a mutex: it optionally clears the Apollo cache, builds or
 * reuses the query input from the auth ID, then runs the query through retry inside a circuit
 * breaker. It then maps the response to metrics, completion results and flow emissions. The input
 * and the last entitlement are shared state. A sign-out collector started in init resets the input
 * and clears the cache; the retry config's flow marks the service down once max attempts are
 * reached, and a fresh server answer marks it up again.
 */
package com.intuit.mobile.platform.entitlement.service

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.isFromCache
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.mobile.platform.entitlement.CommonFeatureSetBuilder
import com.intuit.mobile.platform.entitlement.endCustomerInteractionAndSendMetrics
import com.intuit.mobile.platform.entitlement.common.EntitlementException
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitlementInput
import com.intuit.mobile.platform.entitlement.model.ProductLine
import com.intuit.mobile.platform.entitlement.repository.Result
import com.intuit.mobile.platform.entitlement.service.resiliency.circuitbreaker.EntitlementCircuitBreakerInterface
import com.intuit.mobile.platform.entitlement.service.resiliency.retry.EntitlementRetryConfigInterface
import io.github.resilience4j.circuitbreaker.CallNotPermittedException
import io.github.resilience4j.circuitbreaker.CircuitBreaker
import io.github.resilience4j.kotlin.circuitbreaker.executeSuspendFunction
import io.github.resilience4j.kotlin.retry.executeSuspendFunction
import io.github.resilience4j.retry.Retry
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

/**
 * Returns true if any error carries an HTTP status code between 500 and 504 in its "errorInfo" extension.
 */
internal fun List<com.apollographql.apollo3.api.Error>.hasServerError(): Boolean =
    this.any { error ->
        (error.extensions?.get("errorInfo") as? Map<*, *>)?.get("httpStatusCode")
            ?.let { it as? Int }?.let { it in 500..504 } == true
    }

/**
 *
 * [EntitlementService] object to be used to make requests to the entitlements service.
 *
 * @property productLine A [ProductLine] object
 */
internal class EntitlementService(
    val productLine: ProductLine,
    private val sandbox: ISandbox,
    scope: CoroutineScope,
    val context: Context,
    private val commonFeatureSetBuilder: CommonFeatureSetBuilder = CommonFeatureSetBuilder(),
    private val entitlementApolloClient: EntitlementApolloClientInterface,
    private val circuitBreakerConfig: EntitlementCircuitBreakerInterface,
    val retryConfig: EntitlementRetryConfigInterface,
) : EntitlementServiceInterface {

    /**
     * Serializes fetchProductEntitlements so that two refreshes can't interleave cache clearing,
     * input creation and the query.
     */
    private val mutex = Mutex()
    /**
     * Both are resolved on first use, which is the first query that gets past input creation.
     */
    private val retry: Retry by lazy { retryConfig.retryInstance }
    private val circuitBreaker: CircuitBreaker by lazy { circuitBreakerConfig.getCircuitBreakerInstance() }

    /**
     * Read once and kept, so the same client, and with it the same normalized cache, serves both
     * the queries and triggerClearCache.
     */
    internal val apolloClient: ApolloClient by lazy {
        entitlementApolloClient.apolloClient
    }

    override var entitlementInput: EntitlementInput? = null
    /**
     * Replaced after every query that returns, and set to null when the response has no
     * entitlement data; left unchanged when the query throws or the input is missing.
     */
    override var entitlementResponse: GetEntitlementsQuery.Entitlement? = null
    /**
     * A MutableSharedFlow with no replay or buffer, so emit suspends until current subscribers
     * take the value, and late subscribers miss earlier refreshes.
     */
    override val entitlementsRefreshed = MutableSharedFlow<Unit>()
    /**
     * Starts false; set true when the retry config reports exhausted attempts, and false again
     * after a fresh, error-free server answer.
     */
    override val entitlementServiceDown: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Runs for the life of the given scope and reacts to each auth state change.
        scope.launch {
            sandbox.authenticationDelegate.getIdentityAuthorizationStateFlow().collect {
                // Only SignedOut acts: dropping the input forces the next fetch to rebuild it from
                // a new auth ID, and clearing the cache stops the old data from being served
                // cache-first.
                if (it is IdentityAuthorizationState.SignedOut) {
                    sandbox.loggingDelegate.log(LogLevelType.info, "Signing out, resetting and clearing cache", mapOf())
                    entitlementInput = null
                    triggerClearCache(true)
                }
            }
        }
        // Only true values act; false emissions leave entitlementServiceDown unchanged.
        retryConfig.maxRetryAttemptsReachedFlow.onEach {
            if (it) entitlementServiceDown.emit(true)
        }.launchIn(scope)
    }

    /**
     * Returns the cached input or builds a new one: the auth ID from the authentication delegate
     * becomes the accountId, joined with the product line ID and the common feature set
     * attributes. A failed lookup logs, closes the timed interaction as a failure and stores null,
     * so the next call tries again.
     */
    private suspend fun getEntitlementInput(): EntitlementInput? {
        return entitlementInput ?: run {
            sandbox.loggingDelegate.log(
                LogLevelType.info, "Creating entitlement input", mapOf(
                    "component" to "EntitlementSDK",
                    "status" to "pending"
                )
            )
            sandbox.performanceDelegate.createTimedCustomerInteraction(
                "fetchAuthId_entl",
                hashMapOf("source" to "entitlementInput"),
                null
            )
            val realmdAttributes =
                sandbox.authenticationDelegate.getAuthIdWithCoroutine(context = context).let {
                    when (it) {
                        is ICompletion.Success -> {
                            sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                                "fetchAuthId_entl",
                                CIStatus.SUCCESS,
                                false,
                                sandbox.loggingDelegate
                            )
                            sandbox.loggingDelegate.log(
                                LogLevelType.info, "Creating entitlement input", mapOf(
                                    "component" to "EntitlementSDK", "status" to "success"
                                )
                            )
                            // it.data is cast to String. A non-string value throws
                            // ClassCastException, which the caller's catch logs and turns into a
                            // Failure completion with an empty list.
                            EntitlementInput(
                                accountId = it.data as String,
                                productLineId = productLine.id,
                                featureSetAttributes = Optional.present(commonFeatureSetBuilder.build(productLine))
                            )
                        }

                        is ICompletion.Failure -> {
                            sandbox.loggingDelegate.log(
                                LogLevelType.info, "Creating entitlement input", mapOf(
                                    "component" to "EntitlementSDK",
                                    "status" to "failure",
                                    "error" to (it.error.mMessage ?: "unknown")
                                )
                            )
                            sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                                "fetchAuthId_entl",
                                CIStatus.FAILURE,
                                false,
                                sandbox.loggingDelegate,
                                hashMapOf("error" to (it.error.mMessage ?: "unknown"))
                            )
                            null
                        }
                    }
                }
            // Also assigns null on failure, which keeps the ?: branch above active for the next
            // call.
            entitlementInput = realmdAttributes
            entitlementInput
        }
    }

    /**
     * Returns the product entitlements, or an empty list when there is no input, no product
     * entitlement data, or a thrown exception other than a circuit rejection. It returns null only
     * when the circuit breaker rejects the call. The completion is given Success or Failure on
     * each path except cancellation.
     */
    override suspend fun fetchProductEntitlements(
        clearCache: Boolean, completion: ((Result) -> Unit)?
    ): List<GetEntitlementsQuery.ProductEntitlement>? {
        // To guarantee atomicity and serializability while
        // running inside coroutines
        mutex.lock()
        try {

            // Clearing happens inside the lock and before the query, so with clearCache true the
            // cache-first policy finds nothing and goes to the network.
            triggerClearCache(clearCache)
            val input = getEntitlementInput()

            // Example: the input is present and the server answers with entitlement data and no
            // errors. handleFCIOnResponse reports Success, the flows emit refreshed and up, and
            // the product entitlements are returned.
            return input?.let { unWrappedEntitlementInput ->
                sandbox.performanceDelegate.createTimedCustomerInteraction(
                    FETCH_PRODUCT_ENTITLEMENTS,
                    null,
                    true,
                    null
                )
                // Each retry attempt re-issues the query; the circuit breaker wraps the retries, so
                // an open circuit still fails at once with CallNotPermittedException.
                val retryQueryExecutor = circuitBreaker.executeSuspendFunction {
                    retry.executeSuspendFunction {
                        // GraphQL errors come back inside the response without throwing, so they
                        // reach handleFCIOnResponse as a failed response rather than reaching the
                        // catch block.
                        apolloClient.query(GetEntitlementsQuery(Optional.present(unWrappedEntitlementInput))).execute()
                    }
                }
                // Metrics and the completion run before the broadcasts, so a completion callback
                // sees the result before collectors of the refreshed flow do.
                handleFCIOnResponse(response = retryQueryExecutor, completion = completion)
                handleEntitlementBroadcasts(retryQueryExecutor)
                entitlementResponse = retryQueryExecutor.data?.entitlement
                retryQueryExecutor.data?.entitlement?.productEntitlements
            } ?: run {
                completion?.invoke(Result.Failure("EntitlementInput is null"))
                sandbox.loggingDelegate.log(
                    LogLevelType.error,
                    "EntitlementInput is null",
                    mapOf("component" to "EntitlementSDK")
                )
                emptyList()
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so that cancellation still propagates; the finally below releases the lock
            // on this path too.
            throw cancellationException
        } catch (exception: Exception) {
            sandbox.loggingDelegate.log(
                LogLevelType.error, ENTITLEMENT_FETCH_ERROR_MESSAGE, mapOf(
                    "exception" to exception.message,
                    "stacktrace" to exception.stackTrace,
                    "component" to "EntitlementSDK"
                )
            )
            completion?.invoke(Result.Failure(error = exception.message ?: "Unknown error"))
            // CallNotPermittedException means the breaker refused the call, so null is returned.
            // An EntitlementException is recorded on the breaker as a failed call lasting one
            // second, which counts toward opening it, and yields an empty list. Any other
            // exception just yields an empty list.
            return when (exception) {
                is CallNotPermittedException -> null
                is EntitlementException -> {
                    circuitBreaker.onError(1, TimeUnit.SECONDS, exception)
                    emptyList()
                }

                else -> emptyList()
            }
        } finally {
            // The lock is taken before the try, so this finally runs only while this call holds
            // it; the isLocked check and the IllegalStateException guard keep an unexpected state
            // from throwing out of finally.
            if (mutex.isLocked) {
                try {
                    mutex.unlock()
                } catch (illegalStateException: IllegalStateException) {
                    sandbox.loggingDelegate.log(
                        LogLevelType.error, ENTITLEMENT_FETCH_ERROR_MESSAGE, mapOf(
                            "component" to "EntitlementSDK"
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits only for a fresh network answer with entitlement data and no errors; a cache hit, even
     * a valid one, changes neither flow.
     */
    private suspend fun handleEntitlementBroadcasts(retryQueryExecutor: ApolloResponse<GetEntitlementsQuery.Data>) {
        if (retryQueryExecutor.data?.entitlement != null) {
            if (!retryQueryExecutor.isFromCache && !retryQueryExecutor.hasErrors()) {
                entitlementsRefreshed.emit(Unit)
                // Clears any down flag that was set after retries ran out.
                entitlementServiceDown.emit(false)
            }
        }
    }

    /**
     * Closes the FETCH_PRODUCT_ENTITLEMENTS interaction and calls the completion. Success needs a
     * non-null response with no errors and with entitlement data; a cache hit then reports Success
     * without success metrics or a log. Any other case is logged as an error, tagged with the
     * cache flag, and reported as a Failure.
     */
    private fun handleFCIOnResponse(
        response: ApolloResponse<GetEntitlementsQuery.Data>?, completion: ((Result) -> Unit)?
    ) {
        if (response != null && !response.hasErrors() && response.data?.entitlement != null) {
            // Only server responses close the interaction with success metrics
            if (!response.isFromCache) {
                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                    FETCH_PRODUCT_ENTITLEMENTS,
                    CIStatus.SUCCESS,
                    false,
                    sandbox.loggingDelegate,
                    hashMapOf("source" to "Server")
                )
                sandbox.loggingDelegate.log(
                    LogLevelType.info, "Fetch Product Entitlements", mapOf(
                        "status" to "success",
                        "source" to "Server",
                        "component" to "EntitlementSDK"
                    )
                )
            }
            completion?.invoke(Result.Success)
            return
        }

        sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
            FETCH_PRODUCT_ENTITLEMENTS,
            CIStatus.FAILURE,
            true,
            sandbox.loggingDelegate,
            hashMapOf("isFromCache" to (response?.isFromCache?.toString() ?: "unknown"))
        )
        sandbox.loggingDelegate.log(
            LogLevelType.error, "Fetch Product Entitlements", mapOf(
                "status" to "failure",
                "component" to "EntitlementSDK",
                "error" to response?.errors
            )
        )
        completion?.invoke(Result.Failure("response was null"))
    }

    /**
     * Clears the Apollo normalized store when asked, timing the action and logging success or
     * failure. Returns the result of clearAll, false when the store throws IllegalStateException,
     * and false without touching the cache when shouldClear is false. The return value alone
     * therefore does not tell a skip from a failure.
     */
    override fun triggerClearCache(shouldClear: Boolean): Boolean {
        if (shouldClear) {
            sandbox.performanceDelegate.trackActionStart(CACHE_INVALIDATION_TIME_ACTION, Date())
            sandbox.performanceDelegate.createTimedCustomerInteraction(
                CACHE_INVALIDATION_ACTION,
                null,
                true,
                null
            )
            sandbox.loggingDelegate.log(
                LogLevelType.info, "clear cache", mapOf(
                    "component" to "EntitlementSDK",
                    "status" to "pending"
                )
            )
            // clearAll reports whether clearing worked; an IllegalStateException is treated the
            // same as a false result.
            val cacheClearResponse = try {
                apolloClient.apolloStore.clearAll()
            } catch (e: IllegalStateException) {
                false
            }
            if (cacheClearResponse) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "clear cache",
                    mapOf("component" to "EntitlementSDK", "status" to "success")
                )
                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                    CACHE_INVALIDATION_ACTION,
                    CIStatus.SUCCESS,
                    false,
                    sandbox.loggingDelegate
                )
            } else {
                sandbox.loggingDelegate.log(
                    LogLevelType.error, "clear cache", mapOf(
                        "component" to "EntitlementSDK", "status" to "failure"
                    )
                )
                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                    CACHE_INVALIDATION_ACTION,
                    CIStatus.FAILURE,
                    true,
                    sandbox.loggingDelegate
                )
            }
            // Runs for both outcomes, so every start recorded above gets a matching end.
            sandbox.performanceDelegate.trackActionEnd(CACHE_INVALIDATION_TIME_ACTION, Date())
            return cacheClearResponse
        }
        return false
    }

    /**
     * Names used for performance interactions and error logs; changing them changes the metric
     * keys that are reported.
     */
    companion object {
        const val CACHE_INVALIDATION_ACTION = "cacheInvalidation_entl"
        const val CACHE_INVALIDATION_TIME_ACTION = "cacheInvalidationTime_entl"
        const val FETCH_PRODUCT_ENTITLEMENTS = "fetchEntitlements_entl"
        const val ENTITLEMENT_FETCH_ERROR_MESSAGE =
            "Exception happened while fetching entitlements"
    }
}
