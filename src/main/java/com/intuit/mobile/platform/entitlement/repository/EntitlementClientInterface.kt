/*
 * Declares the client-facing entitlement operations, each keyed by a SKU number, plus two flows
 * that observers can collect: one for entitlement updates and one for the service-down state.
 */
package com.intuit.mobile.platform.entitlement.repository

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.requests.MutationRequest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EntitlementClientInterface {
    suspend fun getEntitledFeatureSetCodes(skuNumber: String): List<String>

    /**
     * The optional completion takes a Result, either Success or Failure.
     */
    suspend fun refresh(completion: ((Result) -> Unit)? = null)

    suspend fun getFeatureSetAttributeByName(
        featureSetCode: String,
        featureSetAttributeName: String,
        skuNumber: String
    ): String

    suspend fun getFeatureSetAttributes(featureSetCode: String, skuNumber: String): Map<String, String?>

    suspend fun updateConsumption(updateProductConsumptionRequest: MutationRequest.UpdateConsumptionRequest)

    suspend fun getEntitledResources(skuNumber: String): List<GetEntitlementsQuery.EntitledResource>

    fun getEntitlementResponse(): GetEntitlementsQuery.Entitlement?

    val entitlementUpdated: SharedFlow<Unit>
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest down state at
     * once.
     */
    val entitlementServiceDown: StateFlow<Boolean>
}
