/*
 * Holds one segment discount as a DiscountType: amount, formatting, currency, dates, status and
 * disabled may be null, while expired and appliedDiscount are always set.
 */
package com.intuit.fullservice.data.network.models

data class SegmentDiscount(
    override val id: String,
    override val displayName: String,
    override val discountCents: Int?,
    override val discountFormatted: String?,
    override val currency: String?,
    val description: String,
    val startDate: String?,
    val endDate: String?,
    val status: String?,
    val disabled: Boolean?,
    val expired: Boolean,
    override val appliedDiscount: Boolean
) : DiscountType
