/*
 * Price estimate pairing numeric totals and discounts with formatted text, plus items, priority
 * codes and segments.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class Estimation(
    val total: Double,
    val totalFormatted: String,
    val totalDiscount: Double,
    val totalDiscountFormatted: String,
    val currency: String,
    val items: List<CartItem>,
    val priorityCodes: List<String>,
    val segments: List<String>
)
