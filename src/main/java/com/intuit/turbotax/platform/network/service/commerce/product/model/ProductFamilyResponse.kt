/*
 * Holds two non-null ProductFamily values, productFamily and originalProductFamily, side by side.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.model

import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily

data class ProductFamilyResponse(
    val productFamily: ProductFamily,
    val originalProductFamily: ProductFamily,
)
