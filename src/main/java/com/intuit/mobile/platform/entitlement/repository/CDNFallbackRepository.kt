/*
 * Caches a fallback entitlement list fetched from the CDN service and answers entitlement queries
 * from that cached copy. getFallbackEntitlementList must run first: it calls the service through a
 * resilience4j Retry, stores the body on success and resets the cache to empty on any failure.
 * Each query method filters the cached entries by their featureSet skuNumber (some also by
 * featureSet code), flattens their entitled features or resources, drops nulls and reduces the
 * result. Retry events are logged through the logging delegate, and running out of attempts sets
 * the entitlementServiceDown flag.
 */
package com.intuit.mobile.platform.entitlement.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.platform.entitlement.common.convertToApolloEntitledFeature
import com.intuit.mobile.platform.entitlement.common.convertToApolloEntitledResources
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.model.CDNFallbackResponseModel
import com.intuit.mobile.platform.entitlement.requests.MutationRequest
import com.intuit.mobile.platform.entitlement.service.CDNFallbackService
import io.github.resilience4j.core.IntervalFunction
import io.github.resilience4j.kotlin.retry.executeSuspendFunction
import io.github.resilience4j.retry.Retry
import io.github.resilience4j.retry.RetryConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.Response

/**
 * This class implements fallback entitlements fetching logic
 * via the CDN fallback service.
 */
class CDNFallbackRepository(
    private val cdnFallbackService: CDNFallbackService,
    private val loggingDelegate: ILoggingDelegate,
    private val retry: Retry = Retry.of("CDNFallbackEntitlements", RetryConfig.custom<Response<MutableList<CDNFallbackResponseModel>>>()
        .maxAttempts(3)
        .intervalFunction(IntervalFunction.ofExponentialBackoff(500, 2.0))
        .retryOnResult { response -> !response.isSuccessful }
        .retryOnException { e -> e != null }
        .build()
    )
): CDNFallbackRepositoryInterface {

    // Starts false and is set true only from the retry error listener, when the failure is
    // reported at the final configured attempt; nothing in this class sets it back to false.
    override val entitlementServiceDown: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Shared cache read by every query method; getFallbackEntitlementList replaces it and clear
    // empties it in place, so queries made before a successful fetch see an empty list.
    private var cdnDefaultResponseList: MutableList<CDNFallbackResponseModel> = mutableListOf()

    override val entitlementUpdated: SharedFlow<Unit> = MutableSharedFlow()

    init {
        // Fires before each re-attempt; with the default config of 3 attempts it fires at most
        // twice per fetch.
        retry.eventPublisher.onRetry {
            loggingDelegate.log(
                LogLevelType.error,
                "Failed to fetch fallback entitlements, re-attempt number: ${it.numberOfRetryAttempts}",
                mapOf("component" to "EntitlementSDK")
            )
        }
        retry.eventPublisher.onError {
            loggingDelegate.log(
                LogLevelType.error,
                "Failed to fetch fallback entitlement after retry maximum attempts: ${it.numberOfRetryAttempts}",
                mapOf(
                    "retryOnErrorEvent" to (it.lastThrowable?.message ?: ""),
                    "component" to "EntitlementSDK"
                )
            )
            // The flag is raised only when the error event's attempt count equals the configured
            // maximum (3 by default).
            if (retry.retryConfig.maxAttempts == it.numberOfRetryAttempts) {
                entitlementServiceDown.value = true
            }
        }
        retry.eventPublisher
    }

    override suspend fun getFallbackEntitlementList() {
        try{
            // Default config: up to 3 attempts, retried on any thrown exception or non-2xx
            // response, waiting 500 ms and then 1000 ms between attempts (exponential backoff,
            // multiplier 2.0).
            val response = retry.executeSuspendFunction {
                cdnFallbackService.getFallbackEntitlements()
            }
            // A response still unsuccessful after the last attempt ends up in the else branch, or
            // in the catch if the retry throws; either way the cache ends up empty.
            if (response.isSuccessful) {
                logStatus(loggingDelegate, "success")
                // A successful response with a null body also leaves the cache empty.
                cdnDefaultResponseList = response.body()?.toMutableList() ?: mutableListOf()
            } else {
                logStatus(loggingDelegate, "failure")
                cdnDefaultResponseList = mutableListOf()
            }
        } catch (e: Exception){
            // Exceptions are swallowed here, so callers see a failed fetch only as an empty cache
            // and, after the last attempt, the entitlementServiceDown flag.
            cdnDefaultResponseList = mutableListOf()
        }
    }

    override suspend fun refresh(completion: ((Result) -> Unit)?) {
    }

    override suspend fun isFeatureEnabled(
        featureCode: String,
        skuNumber: String
    ): Boolean {
        var result = false

        // This early return only short-circuits; the chain below would also yield false on an
        // empty cache.
        if(cdnDefaultResponseList.isEmpty()) {
            return result
        }
        // any stops at the first feature whose code equals featureCode, leaving result true;
        // otherwise the last assignment was false. Example: feature codes [A, B] with featureCode
        // B set result to false, then true.
        cdnDefaultResponseList.filter { cdnFallback ->
            cdnFallback.featureSet?.attributes?.skuNumber == skuNumber
        }.flatMap { cdnFallback ->
            cdnFallback.entitledFeatures ?: emptyList()
        }.filterNotNull().any { entitledFeature ->
            result = entitledFeature.code == featureCode
            result
        }

        return result
    }

    override suspend fun isAnyFeatureEnabled(
        featureCodes: List<String>,
        skuNumber: String
    ): Boolean {
        var result = false

        if(cdnDefaultResponseList.isEmpty()) {
            return result
        }
        // Works like isFeatureEnabled, but matches when an entitled feature's code is contained in
        // featureCodes.
        cdnDefaultResponseList.filter { cdnFallback ->
            cdnFallback.featureSet?.attributes?.skuNumber == skuNumber
        }.flatMap { cdnFallback ->
            cdnFallback.entitledFeatures ?: emptyList()
        }.filterNotNull().any { entitledFeature ->
            result = entitledFeature.code in featureCodes
            result
        }

        return result
    }

    override suspend fun getEntitledFeatures(skuNumber: String): List<GetEntitlementsQuery.EntitledFeature> {
        // Features from every cached entry with this SKU are concatenated in list order, then
        // converted to the query's EntitledFeature type.
        if (cdnDefaultResponseList.isEmpty()) return emptyList()
        return cdnDefaultResponseList
            .filter { it.featureSet?.attributes?.skuNumber == skuNumber }
            .flatMap { it.entitledFeatures ?: emptyList() }
            .filterNotNull()
            .map { it.convertToApolloEntitledFeature() }
    }

    override suspend fun getFeatureSetAttributeByName(
        featureSetCode: String,
        featureSetAttributeName: String,
        skuNumber: String
    ): String {
        var result = ""

        // Matches an entitled feature by its name and returns that feature's code; the first match
        // in cache order wins, and an empty string is returned when nothing matches.
        return cdnDefaultResponseList.filter { cdnFallback ->
            cdnFallback.featureSet?.attributes?.skuNumber == skuNumber
                && cdnFallback.featureSet?.code == featureSetCode
        }.flatMap { cdnFallback ->
            cdnFallback.entitledFeatures ?: emptyList()
        }.filterNotNull().firstOrNull { entitledFeature ->
            entitledFeature.name == featureSetAttributeName
        }?.code ?: result
    }

    override suspend fun getFeatureSetAttributes(
        featureSetCode: String,
        skuNumber: String
    ): Map<String, String> {
        // Builds a name-to-code map; if two features share a name, associate keeps the later one.
        return cdnDefaultResponseList.filter { cdnFallback ->
            cdnFallback.featureSet?.attributes?.skuNumber == skuNumber
                    && cdnFallback.featureSet?.code == featureSetCode
        }.flatMap { cdnFallback ->
            cdnFallback.entitledFeatures ?: emptyList()
        }.filterNotNull().associate{ entitledFeature ->
             entitledFeature.name to entitledFeature.code
        }
    }

    override suspend fun getEntitledResources(skuNumber: String): List<GetEntitlementsQuery.EntitledResource> {
        // Unlike the attribute lookups, this one filters by SKU only, with no featureSet code
        // check.
        return cdnDefaultResponseList.filter {
            it.featureSet?.attributes?.skuNumber == skuNumber
        }.flatMap {
            it.entitledResources ?: emptyList()
        }.filterNotNull().map {
            it.convertToApolloEntitledResources()
        }
    }

    override suspend fun getEntitledFeatureSetCodes(skuNumber: String): List<String> {
        // Duplicate codes across entries are kept, in cache order.
        return cdnDefaultResponseList.filter{
            it.featureSet?.attributes?.skuNumber == skuNumber
        }.flatMap {
            it.entitledFeatures ?: emptyList()
        }.filterNotNull().map{
            it.code
        }
    }

    override suspend fun updateConsumption(updateProductConsumptionRequest: MutationRequest.UpdateConsumptionRequest) {
        TODO("Not yet implemented")
    }

    override fun getEntitlementResponse(): GetEntitlementsQuery.Entitlement? {
        return null
    }

    override suspend fun isAllFeaturesEnabled(
        featureCodes: List<String>,
        skuNumber: String
    ): Boolean {
        var result = false

        if(cdnDefaultResponseList.isEmpty()) {
            return result
        }
        // all is true only when every entitled feature code for the SKU is in featureCodes. Extra
        // codes in featureCodes are ignored, and an SKU with no matching features gives true.
        // Example: cached [A] with featureCodes [A, B] gives true.
        result = cdnDefaultResponseList.filter { cdnFallback ->
            cdnFallback.featureSet?.attributes?.skuNumber == skuNumber
        }.flatMap { cdnFallback ->
            cdnFallback.entitledFeatures ?: emptyList()
        }.filterNotNull().all { entitledFeature ->
            entitledFeature.code in featureCodes
        }

        return result
    }

    override fun clear() {
        // Empties the same list instance in place; entitlementServiceDown keeps its value.
        cdnDefaultResponseList.clear()
    }

    private fun logStatus(loggingDelegate: ILoggingDelegate, status: String) {
        // Logs at info level whether the fetch's final response was successful.
        loggingDelegate.log(
            LogLevelType.info, "fetching cdn defaults", mapOf(
                "component" to "EntitlementSDK",
                "status" to status
            )
        )
    }
}
