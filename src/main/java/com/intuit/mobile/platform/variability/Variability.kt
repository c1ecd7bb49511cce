/*
 * Answers feature-availability questions for a SKU by forwarding each call unchanged to the
 * injected EntitlementInterface.
 */
package com.intuit.mobile.platform.variability

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.repository.EntitlementInterface
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface

class Variability(private val entitlement: EntitlementInterface) : VariabilityInterface {

    override suspend fun getVariabilityDecision(
        featureCode: String,
        skuNumber: String
    ): Boolean {
        // Single-feature check; the result is whatever the entitlement layer reports for this
        // feature code and SKU.
        return entitlement.isFeatureEnabled(featureCode, skuNumber)
    }

    override suspend fun getAllAvailableFeatures(skuNumber: String): List<GetEntitlementsQuery.EntitledFeature> {
        return entitlement.getEntitledFeatures(skuNumber)
    }

    override suspend fun isFeaturesEnabled(
        featureNames: List<String>,
        skuNumber: String
    ): Boolean {
        // Despite the plural name, this maps to the all-of check, unlike isAnyFeatureEnabled
        // below.
        return entitlement.isAllFeaturesEnabled(featureNames, skuNumber)
    }

    override suspend fun isAnyFeatureEnabled(
        featureNames: List<String>,
        skuNumber: String
    ): Boolean {
        // Any-of variant, delegating to the matching entitlement method.
        return entitlement.isAnyFeatureEnabled(featureNames, skuNumber)
    }
}
