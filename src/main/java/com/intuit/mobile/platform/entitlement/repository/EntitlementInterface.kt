/*
 * The three boolean checks take one feature code or a list of codes and suspend, and
 * getEntitledFeatures returns the generated query's entitled feature list for the SKU.
 */
package com.intuit.mobile.platform.entitlement.repository

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery

/**
 * Feature checks for one SKU; skuNumber is given on every call.
 */
interface EntitlementInterface {

   suspend fun isFeatureEnabled(featureCode: String, skuNumber: String): Boolean

   suspend fun  isAnyFeatureEnabled(featureCodes: List<String>, skuNumber: String): Boolean

   suspend fun isAllFeaturesEnabled(featureCodes: List<String>, skuNumber: String): Boolean

   suspend fun getEntitledFeatures(skuNumber: String): List<GetEntitlementsQuery.EntitledFeature>

}
