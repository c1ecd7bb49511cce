/*
 * Optional request body sending product keys and item attributes for pricing.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing.model

data class OfferBody(
    val productKeys: List<ProductInfo>,
    val itemAttributes: List<ItemAttributes>
)
