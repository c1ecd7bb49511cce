/*
 * Describes one discount with its type, applied flag, and two timestamps stored as Long.
 */
package com.intuit.fullservice.data.network.models

data class AppliedDiscount(
    val id: String?,
    val displayName: String?,
    val discountType: String,
    val applied: Boolean,
    val addedTimeStamp: Long,
    val lastAppliedTimestamp: Long
)
