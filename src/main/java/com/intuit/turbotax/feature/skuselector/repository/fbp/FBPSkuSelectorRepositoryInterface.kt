/*
 * Declares the repository contract: getSkuDataForProductLine, whose recommended sku defaults to
 * null, returns sku items split into DIY, live and full-service lists.
 */
package com.intuit.turbotax.feature.skuselector.repository.fbp

import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.platform.common.sku.Sku

interface FBPSkuSelectorRepositoryInterface {

    fun getSkuDataForProductLine(recommendedSku: Sku? = null): SkuCollection

    data class SkuCollection(
        val diy: MutableList<FBPSkuItem> = mutableListOf(),
        val live: MutableList<FBPSkuItem> = mutableListOf(),
        val fullService: MutableList<FBPSkuItem> = mutableListOf(),
    )
}
