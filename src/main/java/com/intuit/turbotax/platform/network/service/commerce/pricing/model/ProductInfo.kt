/*
 * Links a product's catalog, alias and family, and derives a SKU name from the family and alias.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing.model

import com.intuit.turbotax.platform.network.service.commerce.model.ProductAlias
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily

data class ProductInfo(
    val catalog: String,
    val productAlias: ProductAlias,
    val productFamily: ProductFamily) {
    /**
     * Recomputed on each read by appending the alias identifier to the text of the family's SKU
     * id, so id 42 with an identifier printing as A yields 42A.
     */
    val skuName: String
        get() = productFamily.sku.id.toString() + productAlias.identifier
}
