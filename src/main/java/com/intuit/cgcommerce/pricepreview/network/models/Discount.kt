/*
 * Concrete discount that narrows DiscountType's nullable amount and applied flag to non-null
 * values.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class Discount(
    override val id: String,
    override val displayName: String,
    override val discountCents: Int = 0,
    override val discountFormatted: String? = null,
    override val currency: String? = null,
    override val appliedDiscount: Boolean
) : DiscountType {
    /**
     * Applied with 0 cents yields false.
     */
    fun hasAppliedVouchers() = appliedDiscount && discountCents > 0
}
