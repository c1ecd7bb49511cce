/*
 * Common read-only shape of discount models; appliedDiscount is nullable here, while Discount
 * narrows it to non-null.
 */
package com.intuit.fullservice.data.network.models

sealed interface DiscountType {
    val id: String
    val displayName: String
    val discountCents: Int?
    val discountFormatted: String?
    val currency: String?
    val appliedDiscount: Boolean?
}
