/*
 * One discount's state, as deserialized from responses; id and displayName may be null.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class AppliedDiscount(
    val id: String?,
    val displayName : String?,
    val discountType : String,
    val applied: Boolean,
    val addedTimeStamp : Long,
    val lastAppliedTimestamp : Long
)
