/*
 * Cart contents with formatted subtotal and savings; both flags default to false when omitted.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class FullCart(
    val cartItems: List<CartItem>,
    val subtotalFormatted: String,
    val savings: Double,
    val totalStrikeThroughPrice: Double,
    val isFbp: Boolean = false,
    val hasFederalItem: Boolean = false
)
