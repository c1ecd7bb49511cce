/*
 * Carries a single non-null discount code to send when applying a discount.
 */
package com.intuit.fullservice.data.network.models

data class ApplyDiscountPayload(
    val discountCode: String
)
