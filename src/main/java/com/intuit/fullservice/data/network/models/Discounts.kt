/*
 * Holds three discount lists, where priority codes and vouchers share the Discount type.
 */
package com.intuit.fullservice.data.network.models

data class Discounts(
    val segments: List<SegmentDiscount>,
    val priorityCodes: List<Discount>,
    val vouchers: List<Discount>
)
