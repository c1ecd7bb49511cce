package com.intuit.mobile.platform.variability.interfaces

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery

interface VariabilityInterface {

    /**
     * Returns the entitled features.
     * @param skuNumber sku number
     *
     */
    suspend fun getAllAvailableFeatures(skuNumber: String): List<GetEntitlementsQuery.EntitledFeature>

    /**
     * Returns boolean.
     * @param featureCode code of feature whose access needs to be checked for given sku number.
     * @param skuNumber sku number
     *
     */
    suspend fun getVariabilityDecision(featureCode: String, skuNumber: String): Boolean

    /**
     * True when at least one of the named features is enabled for the sku.
     */
    suspend fun isAnyFeatureEnabled(featureNames: List<String>, skuNumber: String):
            Boolean

    /**
     * True when the named features are enabled for the sku, as a group.
     */
    suspend fun isFeaturesEnabled(featureNames: List<String>, skuNumber: String):
            Boolean
}
