/*
 * Defines the contract for writing the selected SKU and reading prices, struck-through prices and
 * their pricing source.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface

interface SkuSelectorRepositoryInterface {
    var skuId: Int
    fun getPrices(): Map<String, String>
    fun getStrikeThroughPrices(): Map<String, String>
    fun getSource(): PricingManagerInterface.PricingSource
    fun setRecommendedSkuId(recommendedSku: Sku)
    fun setSku(sku: Sku)
}
