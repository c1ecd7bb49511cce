/*
 * Models a segment discount as a DiscountType, adding a description, optional dates and status,
 * and flags.
 */
package com.intuit.cgcommerce.pricepreview.network.models

/**
 * Callers must supply expired and appliedDiscount, while disabled, status and both dates may be
 * null.
 */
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
    override val appliedDiscount: Boolean,

    ) : DiscountType
