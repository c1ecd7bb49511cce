package com.intuit.cgcommerce.pricepreview.network.models

/**
 * List of [AppliedDiscount] that can be applied to the cart items
 *
 * @param discounts - List of [AppliedDiscount]
 */
data class AddedDiscount(val discounts: List<AppliedDiscount>)
