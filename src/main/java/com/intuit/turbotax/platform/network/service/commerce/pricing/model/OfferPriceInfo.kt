/*
 * Holds one priced offer for a product: raw and formatted prices and strike-through prices as
 * strings, plus currency, discount and subscription flags.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing.model

data class OfferPriceInfo(
    val product: ProductInfo,
    val name: String,
    val description: String,
    val price: String,
    val strikeThroughPrice: String,
    val formattedPrice: String,
    val formattedStrikeThroughPrice: String,
    val currency: String,
    val discounted: Boolean,
    val subscription: Boolean,
    val offerId: String,
    val effectiveStartDate: String)
