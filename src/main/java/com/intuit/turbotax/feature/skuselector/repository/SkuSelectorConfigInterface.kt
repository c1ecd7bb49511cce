/*
 * Supplies the SKUs, the price maps (keyed by SKU id plus "FED") and the offer flags and banner
 * texts that SkuSelectorRepository reads when it builds its SKU items.
 */
package com.intuit.turbotax.feature.skuselector.repository

import com.intuit.turbotax.platform.common.sku.Sku

interface SkuSelectorConfigInterface {
    val availableSkus: List<Sku>
    val prices: Map<String, String>
    val strikeThroughPrices: Map<String, String>
    val isBasicOfferEnabled: Boolean
    val isFullServiceOfferEnabled: Boolean
    val fullServiceOfferBanner: String
    val fullServiceOfferBannerLink: String
    val moreDetailsFullServiceOfferBanner: String
    val moreDetailsFullServiceOfferBannerLink: String
}
