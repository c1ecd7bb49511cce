/*
 * Shared discount contract; Discount overrides it, making amount and applied flag non-null.
 */
package com.intuit.cgcommerce.pricepreview.network.models

interface DiscountType {
    val id: String
    val displayName: String
    val discountCents: Int?
    val discountFormatted: String?
    val currency: String?
    val appliedDiscount: Boolean?
}
