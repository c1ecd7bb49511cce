package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing

import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil
import javax.inject.Inject

/**
 * Repository to surface SKUSelector service data
 */
class SkuPricingModalRepository @Inject constructor(
    private val repositoryInterface: SkuSelectorRepositoryInterface,
) {

    /**
     * Retrieves the sku price by reading [SkuSelectorRepositoryInterface.getElasticPathSkuPrices] or, when that is
     * null, [SkuSelectorRepositoryInterface.getCaasSkuPrices] and using [SkuUtil.getSkuPricesFromMap]
     */
    fun getPriceOfSKU(skuProductId: Int): String {
        // Elastic Path prices take precedence; CAAS prices are used only when those are null.
        val prices = repositoryInterface.getPrices()
        val price = SkuUtil.getSkuPricesFromMap(skuProductId, prices)

        // Returns a string, which callers parse as a Float, so it must be numeric.
        return SkuUtil.convertToFlatPrice(price)
    }
}
