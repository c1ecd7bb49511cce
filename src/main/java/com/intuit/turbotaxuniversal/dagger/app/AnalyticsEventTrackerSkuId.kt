/*
 * Supplies the current entitlement SKU id as an Int function, resolving the manager through its
 * Provider on every call.
 */
package com.intuit.turbotaxuniversal.dagger.app

import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface

import javax.inject.Provider

class AnalyticsEventTrackerSkuId(
  private val entitlementSkuManager: Provider<EntitlementSkuManagerInterface>
) : () -> Int {
  override fun invoke(): Int {
    return entitlementSkuManager.get().sku.id
  }
}
