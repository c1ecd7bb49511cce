/*
 * Answers entitlement questions for one product line by asking the entitlement service first and
 * using the CDN-backed fallback repository only when the service returns a null list. A non-null
 * list, even an empty one, is final for the query. At start-up it loads the fallback list, then
 * watches the identity state. Signing out clears the fallback data. Signing in fetches an auth id
 * and subscribes to a pub-sub topic, and any message on that topic triggers a fresh entitlement
 * fetch. The down flags of both sources are merged into one state flow.
 */
package com.intuit.mobile.platform.entitlement.repository

import android.content.Context
import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.mobile.platform.entitlement.endCustomerInteractionAndSendMetrics
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.model.ConnectingEnvironment
import com.intuit.mobile.platform.entitlement.model.ProductLine
import com.intuit.mobile.platform.entitlement.requests.MutationRequest
import com.intuit.mobile.platform.entitlement.service.EntitlementApolloClient
import com.intuit.mobile.platform.entitlement.service.EntitlementService
import com.intuit.mobile.platform.entitlement.service.EntitlementServiceInterface
import com.intuit.mobile.platform.entitlement.service.cdnFallbackRetrofitInstance
import com.intuit.mobile.platform.entitlement.service.resiliency.circuitbreaker.EntitlementCircuitBreakerConfig
import com.intuit.mobile.platform.entitlement.service.resiliency.retry.EntitlementRetryConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * By default the scope runs on Dispatchers.IO with a SupervisorJob, so one failed child coroutine
 * does not cancel the others, and uncaught errors are logged. The same scope is handed to the
 * entitlement service and its retry config, so all of their work shares one lifetime.
 */
internal class EntitlementRepository(
    val productLine: ProductLine,
    connectingEnvironment: ConnectingEnvironment,
    private val sandbox: ISandbox,
    private val context: Context,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO) + SupervisorJob() +
            CoroutineExceptionHandler { _, exception ->
                sandbox.loggingDelegate.log(LogLevelType.error, "Coroutine Error", mapOf("message" to (exception.message ?: "unknown"), "component" to "EntitlementSDK"))
            },
    internal val entitlementService: EntitlementServiceInterface = EntitlementService(
        productLine = productLine,
        sandbox = sandbox,
        scope = scope,
        context = context,
        entitlementApolloClient = EntitlementApolloClient(sandbox, connectingEnvironment),
        circuitBreakerConfig = EntitlementCircuitBreakerConfig(),
        retryConfig = EntitlementRetryConfig(sandbox = sandbox, coroutineScope = scope)
    ),
    internal val cdnFallbackRepository: CDNFallbackRepositoryInterface = CDNFallbackRepository(
        cdnFallbackRetrofitInstance(), sandbox.loggingDelegate
    ),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): EntitlementInterface, EntitlementClientInterface {


    // Holds the handle returned by pubSubDelegate.subscribe. It stays null until a subscribe
    // returns a handle and is set back to null only after a successful unsubscribe.
    private var subscription: Subscription? = null

    // This is the service's own flow object, not a new one, so emissions made by the service reach
    // collectors of entitlementUpdated directly.
    override val entitlementUpdated: MutableSharedFlow<Unit> = entitlementService.entitlementsRefreshed
    // Starts false and is written only by the combine in init.
    override val entitlementServiceDown: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // The fallback fetch must finish before collection starts, so sign-in and sign-out
        // handling waits for it. The collect call then suspends for as long as the auth flow stays
        // active, which keeps this coroutine alive with the scope.
        scope.launch {
            fetchCDNFallbackService()
            sandbox.authenticationDelegate.getIdentityAuthorizationStateFlow().collect {
                when(it) {
                    is IdentityAuthorizationState.SignedOut -> {
                        cdnFallbackRepository.clear()
                    }
                    is IdentityAuthorizationState.SignedIn -> {
                        // Runs on every SignedIn emission, so each one fetches a new auth id and
                        // assigns a new subscription.
                        subscribeToCart()
                    }
                    else -> {
                        // no-op.
                    }
                }
            }
        }

        /* Combine flows to emit entitlementsDown == true only when both services emit entitlementsDown == true */
        combine(cdnFallbackRepository.entitlementServiceDown, entitlementService.entitlementServiceDown) {
            // combine emits nothing until both flows have produced a first value. After that, cdn
            // true with apollo false gives false, and only true with true gives true.
            cdn, apollo -> entitlementServiceDown.emit(cdn && apollo)
        }.launchIn(scope)
    }

    // The payload and metadata are ignored, and every message simply re-fetches entitlements. The
    // launch is needed because this callback type cannot suspend.
    private val onUpdateReceived: (Any?, EventsMetadata?) -> Unit = { _, _ ->
        scope.launch { entitlementService.fetchProductEntitlements(true) }
    }

    // Only logs the error. It does not retry and does not clear the subscription.
    private val onErrorReceived: (Error) -> Unit = {
        sandbox.loggingDelegate.log(LogLevelType.error,"IceError", mapOf("message" to it.message, "component" to "EntitlementSDK"))
    }

    // ioDispatcher is a constructor parameter, so the dispatcher used for the fallback load can be
    // swapped without touching the scope.
    private suspend fun fetchCDNFallbackService(){
        withContext(ioDispatcher) { cdnFallbackRepository.getFallbackEntitlementList() }
    }

    private suspend fun subscribeToCart() {


        // Every timed interaction started here is ended on each branch below with the same name.
        // If the auth call fails, no subscribe is attempted.
        sandbox.performanceDelegate.createTimedCustomerInteraction(
            FETCH_AUTH_ID,
            hashMapOf("source" to "Ice"),
            true,
            null
        )
        when(val authCompletion = sandbox.authenticationDelegate.getAuthIdWithCoroutine(context)) {
            is ICompletion.Success -> {

                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                    FETCH_AUTH_ID,
                    CIStatus.SUCCESS,
                    false,
                    sandbox.loggingDelegate
                )

                // The topic combines the product line's iceTopic with the auth id just returned,
                // so updates are scoped to this product line and this auth id.
                val topic = Topic(productLine.iceTopic, authCompletion.data)

                sandbox.performanceDelegate.createTimedCustomerInteraction(SUBSCRIBE_ICE, null, true, null)
                subscription = sandbox.pubSubDelegate.subscribe(topic, onUpdateReceived, onErrorReceived)
                // A null handle from subscribe is the only failure signal checked here. It is
                // reported as FAILURE, and subscription stays null.
                if (subscription == null) {
                    sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SUBSCRIBE_ICE,
                        CIStatus.FAILURE,
                        true,
                        sandbox.loggingDelegate
                    )

                } else {
                    sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SUBSCRIBE_ICE,
                        CIStatus.SUCCESS,
                        false,
                        sandbox.loggingDelegate
                    )

                }
            }
            is ICompletion.Failure -> {

                sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                    FETCH_AUTH_ID,
                    CIStatus.FAILURE,
                    true,
                    sandbox.loggingDelegate
                )
            }
        }



    }

    private suspend fun unSubscribeToCart() {
        sandbox.performanceDelegate.createTimedCustomerInteraction(UNSUBSCRIBE_ICE, null, null)

        val isUnsubSuccess = if(subscription != null) sandbox.pubSubDelegate.unsubscribe(subscription!!) else false

        if (isUnsubSuccess) {
            sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                UNSUBSCRIBE_ICE,
                CIStatus.SUCCESS,
                false,
                sandbox.loggingDelegate
            )
            subscription = null
        }else {
            sandbox.performanceDelegate.endCustomerInteractionAndSendMetrics(
                UNSUBSCRIBE_ICE,
                CIStatus.FAILURE,
                true,
                sandbox.loggingDelegate
            )
        }
    }

    // Reloads the fallback list first and then does a cache-clearing service fetch. Only the
    // service fetch receives the completion, so the outcome of the fallback reload is not reported
    // through it.
    override suspend fun refresh(completion: ((Result) -> Unit)?) {
        fetchCDNFallbackService()
        entitlementService.fetchProductEntitlements(clearCache = true, completion = completion)
    }



    // Example: if the list holds one entitlement with features X and Y, then Y returns true and Z
    // returns false without any CDN call. Null feature entries are skipped through the safe call.
    override suspend fun isFeatureEnabled(featureCode: String, skuNumber: String): Boolean {
        skuNumberGuardCheck(skuNumber)
        entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            for (entitlement in entitlementList) {
                entitlement.entitledFeatures?.forEach {
                    if (it?.featureCode == featureCode)
                        return true
                }
            }
            return false //if the entitlementList is empty no reason to go to CDN, also if feature code is not found return false (feature code does not exist for that product line) , there is no reason to call CDN
        }
        return cdnFallbackRepository.isFeatureEnabled(featureCode, skuNumber)
        // if the fetchProductEntitlement is null, go get entitlement from CDN
    }


    // Each requested code needs a match somewhere in the list. For codes [X, Z] where only X
    // exists, the loop returns false at Z. An empty featureCodes list returns true whenever the
    // service list is non-null.
    override suspend fun isAllFeaturesEnabled(featureCodes: List<String>, skuNumber: String): Boolean {
        skuNumberGuardCheck(skuNumber)
        entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            featureCodes.forEach { featureCode ->
                var found = false
                for (entitlement in entitlementList) {
                    entitlement.entitledFeatures?.forEach {
                        if (it?.featureCode == featureCode)
                            found = true
                    }
                }
                if(!found) return false // feature code list includes also features that are not in the entitlement
            }
            return true  //if the entitlementList is empty no reason to go to CDN
        }
        return cdnFallbackRepository.isAllFeaturesEnabled(featureCodes, skuNumber)
        // if the fetchProductEntitlement is null, go get entitlement from CDN
    }

    // Returns on the first code that matches any entitlement. An empty featureCodes list yields
    // false without a CDN call.
    override suspend fun isAnyFeatureEnabled(featureCodes: List<String>, skuNumber: String): Boolean {
        skuNumberGuardCheck(skuNumber)
        entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            for (featureCode in featureCodes) {
                for (entitlement in entitlementList) {
                    entitlement.entitledFeatures?.forEach {
                        if (it?.featureCode == featureCode) return true //using unusual return to exit nested loops
                    }
                }
            }
            return false //no reason to go to CDN, feature code is not avail for this skuId
        }
        return cdnFallbackRepository.isAnyFeatureEnabled(featureCodes, skuNumber)

    }


    private fun skuNumberGuardCheck(skuNumber: String) {
        // Only the empty string is rejected, so a whitespace-only skuNumber passes. Callers
        // receive a plain Exception, not a more specific type.
        if (skuNumber.isEmpty()) throw Exception ("skuId cannot be empty !")
    }


    // Uses the first entitlement whose feature set code matches. If no set or attribute matches,
    // the result is an empty string, and the CDN is not consulted.
    override suspend fun getFeatureSetAttributeByName(featureSetCode: String, featureSetAttributeName: String, skuNumber: String): String {
        skuNumberGuardCheck(skuNumber)
        entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            val entitlement = entitlementList.find { it.entitledFeatureSet?.featureSetCode == featureSetCode}
            val featureSetAttribute = entitlement?.entitledFeatureSet?.featureSetAttributes?.find { it?.attributeName == featureSetAttributeName}
            return featureSetAttribute?.attributeValue ?: ""
        }
        return cdnFallbackRepository.getFeatureSetAttributeByName(featureSetCode, featureSetAttributeName, skuNumber)
    }

    override suspend fun getFeatureSetAttributes(featureSetCode: String, skuNumber: String): Map<String,String?> {
        skuNumberGuardCheck(skuNumber)
        // A non-null list, even an empty one, enters the branch below and is treated as authoritative.
        val entitlementList = entitlementService.fetchProductEntitlements()
        // only a null entitlement list falls back to the CDN here
        if (entitlementList != null) {
            // associate keeps the last value when two attributes share a name. If no feature set
            // code matches, the result is an empty map.
            return entitlementList?.find { it.entitledFeatureSet?.featureSetCode == featureSetCode}
                ?.entitledFeatureSet
                ?.featureSetAttributes?.associate { it?.attributeName to it?.attributeValue } as Map<String, String?>? ?: mapOf()
        }
        return cdnFallbackRepository.getFeatureSetAttributes(featureSetCode, skuNumber)
    }

    // skuNumber goes through no guard check here and is used only by the CDN call. Features from
    // every entitlement are flattened and copied into new EntitledFeature objects holding code,
    // name and number. A null entry becomes an object with all three fields null.
    override suspend fun getEntitledFeatures(skuNumber: String): List<GetEntitlementsQuery.EntitledFeature> {
        return entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            entitlementList.map{
                it.entitledFeatures ?: emptyList()
            }.flatten().map{
                GetEntitlementsQuery.EntitledFeature(
                    featureCode = it?.featureCode,
                    featureName = it?.featureName,
                    featureNumber = it?.featureNumber
                )
            }
        } ?: cdnFallbackRepository.getEntitledFeatures(skuNumber)
    }

    override suspend fun getEntitledResources(skuNumber: String): List<GetEntitlementsQuery.EntitledResource> {
        skuNumberGuardCheck(skuNumber)
        return entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            entitlementList.map {
                // Unlike the features list, null resource entries are dropped here before
                // flattening.
                it.entitledResources?.filterNotNull() ?: emptyList()
            }.flatten()
        } ?: cdnFallbackRepository.getEntitledResources(skuNumber)

    }

    override suspend fun getEntitledFeatureSetCodes(
        skuNumber: String
    ): List<String> {
        skuNumberGuardCheck(skuNumber)
        // Entitlements without a feature set or code are skipped. Duplicate codes across
        // entitlements are kept in list order.
        entitlementService.fetchProductEntitlements()?.let { entitlementList ->
            return entitlementList.mapNotNull { it.entitledFeatureSet?.featureSetCode }
        }
        return cdnFallbackRepository.getEntitledFeatureSetCodes(skuNumber)

    }

    override suspend fun updateConsumption(updateProductConsumptionRequest: MutationRequest.UpdateConsumptionRequest) {
        TODO("Not yet implemented")
    }

    // Returns the response the service last stored, without fetching, so it can be null before the
    // first fetch completes.
    override fun getEntitlementResponse(): GetEntitlementsQuery.Entitlement? =
        entitlementService.entitlementResponse


    // These are interaction names passed to performanceDelegate. A start call and its matching end
    // call must use the same name for the timing to pair up.
    companion object {
        const val FETCH_AUTH_ID = "fetchAuthId_entl"
        const val SUBSCRIBE_ICE = "subscribe_cart_to_ice_entl"
        const val UNSUBSCRIBE_ICE = "unSubscribe_cart_to_ice_entl"
    }




}
