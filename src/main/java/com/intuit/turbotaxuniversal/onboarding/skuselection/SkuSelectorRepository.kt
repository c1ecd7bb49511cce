/*
 * Keeps the user's SKU choice in the shared selection repository and passes pricing lookups
 * straight to the pricing manager. The recommended and chosen SKUs share the selectedUserSku slot,
 * so whichever is written last wins.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import javax.inject.Inject

class SkuSelectorRepository @Inject constructor(
    private val pricingManager: PricingManagerInterface,
    private val selectedSkuRepository: UserSkuSelectionRepositoryInterface
) : SkuSelectorRepositoryInterface {

    override fun setRecommendedSkuId(recommendedSku: Sku) {
        selectedSkuRepository.selectedUserSku = recommendedSku
    }

    /**
     * Reading maps the stored Sku to its id, and writing converts the id back with toSku. setSku
     * therefore round-trips through an Int.
     */
    override var skuId: Int
        get() = selectedSkuRepository.selectedUserSku?.id ?: -1 // -1 when no SKU is selected
        set(skuId) {
            selectedSkuRepository.selectedUserSku = skuId.toSku()
        }

    override fun getPrices(): Map<String, String> {
        return pricingManager.prices
    }

    override fun getStrikeThroughPrices(): Map<String, String> {
        return pricingManager.strikeThroughPrices
    }

    override fun getSource(): PricingManagerInterface.PricingSource {
        return pricingManager.pricingSource
    }

    override fun setSku(sku: Sku) {
        skuId = sku.id
    }

}
