/*
 * Declares the entitlement check that the enablement repository calls for features that require an
 * entitlement.
 */
package com.intuit.turbotaxuniversal.feature.enablement

import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface

/**
 * Exposes entitlement related blueprints
 */
interface FeatureEntitlementEnablementInterface {
    suspend fun isEntitled(entitlementInterface: EntitlementSkuManagerInterface): Boolean
}
