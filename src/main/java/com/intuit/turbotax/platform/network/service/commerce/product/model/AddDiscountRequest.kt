/*
 * Holds the one discount code sent to apply a discount.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.model

data class AddDiscountRequest(
    val discountCode: String
)
