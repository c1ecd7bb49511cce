/*
 * Supplies what the repository reads to build its sku items: the sku grid, the offer flags, the
 * price maps, and the full-service offer banner texts and links.
 */
package com.intuit.turbotax.feature.skuselector.repository.fbp

import com.intuit.turbotax.platform.common.sku.Sku

interface FBPSkuSelectorConfigInterface {
    /* Sku Grid Config */
    val skuGrid: List<List<Sku>>

    val isBasicOfferEnabled: Boolean
    val isFullServiceOfferEnabled: Boolean

    /* Prices Config */
    val prices: Map<String, String>
    /**
     * Uses the same keys as prices: the sku id followed by FED.
     */
    val strikeThroughPrices: Map<String, String>
    val recipe: String

    /* FSO Offers Config */
    val fullServiceOfferBanner: String
    val fullServiceOfferBannerLink: String
    val moreDetailsFullServiceOfferBanner: String
    val moreDetailsFullServiceOfferBannerLink: String
}
