package com.intuit.turbotax.platform.network.service.commerce.product.model

/**
 * Describes a discount result; all four fields are nullable and need checks.
 */
data class AddDiscountResponse(
    val id: String?,
    val displayName: String?,
    val discountType: String?,
    val applied: Boolean?
)
