/*
 * Exposes the current entitlement SKU as state and a way to compute one for a product id.
 */
package com.intuit.fullservice.data.repository

import com.intuit.fullservice.data.models.EntitlementSku

import kotlinx.coroutines.flow.StateFlow

interface EntitlementSkuRepository {
    val entitlementSku: StateFlow<EntitlementSku>

    suspend fun setEntitleSku(prodId: Int): EntitlementSku
}
