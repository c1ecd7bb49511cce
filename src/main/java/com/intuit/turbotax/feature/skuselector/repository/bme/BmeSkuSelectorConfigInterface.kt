/*
 * Supplies every setting that BmeSkuSelectorRepository reads when it builds items: two offer
 * switches, the SKU grid, a recipe string, banner texts and links, and two string-keyed price
 * maps.
 */
package com.intuit.turbotax.feature.skuselector.repository.bme

import com.intuit.turbotax.platform.common.sku.Sku

interface BmeSkuSelectorConfigInterface {
    fun isBasicOfferEnabled(): Boolean

    fun isFullServiceOfferEnabled(): Boolean

    /**
     * Each inner list is one row. The repository filters SKUs out of a row but keeps the rows and
     * their order.
     */
    fun getSkuGrid(): List<List<Sku>>

    fun getRecipe(): String

    fun getFullServiceOfferBanner(): String

    fun getMoreDetailsFullServiceOfferBanner(): String

    fun getFullServiceOfferBannerLink(): String

    fun getMoreDetailsFullServiceOfferBannerLink(): String

    /**
     * Keys are a SKU id followed by FED or STATE, as the repository builds them.
     */
    fun getPrices(): Map<String, String>
    fun getStrikeThroughPrices(): Map<String, String>
}
