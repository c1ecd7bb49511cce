/*
 * Describes a product by catalog, alias and family, any of which may be null.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class Product(
    val catalog: String?,
    val productAlias: String?,
    val productFamily: String?
)
