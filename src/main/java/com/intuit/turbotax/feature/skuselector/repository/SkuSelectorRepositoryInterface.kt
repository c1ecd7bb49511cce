/*
 * Declares a repository contract that returns SKU items sorted into three mutable lists, along
 * with a standard and strike-through price pair and an enum of disclosure categories.
 */
package com.intuit.turbotax.feature.skuselector.repository

import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.platform.common.sku.Sku

interface SkuSelectorRepositoryInterface {
    /**
     * The recommended SKU defaults to null, so callers may leave it out.
     */
    fun getSkuDataForProductLine(recommendedSku: Sku? = null): SkuCollection

    data class SkuCollection(
        val diy: MutableList<SkuItem> = ArrayList(),
        val live: MutableList<SkuItem> = ArrayList(),
        val fullService: MutableList<SkuItem> = ArrayList()
    )

    data class BillingPrice (
        val standardPrice: String,
        val strikeThroughPrice: String?
    )

    enum class Disclosure {
        DISCLAIMER,
        TAX_GUARANTEE,
        FORM_1040,
        FULL_SERVICE_100_OFFER,
        OTHER
    }
}
