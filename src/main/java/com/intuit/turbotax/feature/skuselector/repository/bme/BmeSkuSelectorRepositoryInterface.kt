/*
 * Contract for building BME selector items: either one recommended item, or the whole grid of
 * items with the recommended one flagged.
 */
package com.intuit.turbotax.feature.skuselector.repository.bme

import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.platform.common.sku.Sku

interface BmeSkuSelectorRepositoryInterface {

    fun getRecommendedSkuItem(recommendedSku: Sku, isImpliedSimple: Boolean?): BmeSkuItem

    fun getAllSkuItems(recommendedSku: Sku, isImpliedSimple: Boolean?): List<List<BmeSkuItem>>
}
