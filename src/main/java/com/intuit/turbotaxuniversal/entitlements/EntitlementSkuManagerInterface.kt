/*
 * Declares the entitlement manager contract, which joins the SKU state and upgrade repositories
 * with entitlement data and feature queries. Callers watch entitlementServiceDown and
 * entitlementsFlow for changes and call refresh to reload. They use the suspend checks for a
 * single feature, any of a list, or a whole list.
 */
package com.intuit.turbotaxuniversal.entitlements

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.repository.Result
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EntitlementSkuManagerInterface : SkuStateRepositoryInterface, SkuUpgradeRepositoryInterface {

    val entitlementServiceDown: StateFlow<Boolean>
    val entitlementsFlow: SharedFlow<Unit>
    val entitlementsData: GetEntitlementsQuery.Entitlement?
    val entitlementDisplayName: String

    /**
     * completion defaults to null, so callers may refresh without a callback.
     */
    fun refresh(completion: ((Result) -> Unit)? = null)
    suspend fun isFeatureEnabled(entitlementFeature: EntitlementFeatureCode): Boolean
    suspend fun isAnyFeatureEnabled(entitlementFeatureList: List<EntitlementFeatureCode>): Boolean
    suspend fun isFeatureListEnabled(entitlementFeatureList: List<EntitlementFeatureCode>): Boolean
}
