/*
 * Concrete DiscountType whose amount fields default to null, but whose appliedDiscount is a
 * required non-null Boolean.
 */
package com.intuit.fullservice.data.network.models

data class Discount(
    override val id: String,
    override val displayName: String,
    override val discountCents: Int? = null,
    override val discountFormatted: String? = null,
    override val currency: String? = null,
    override val appliedDiscount: Boolean
) : DiscountType
