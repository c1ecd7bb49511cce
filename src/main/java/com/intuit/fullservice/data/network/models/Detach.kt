/*
 * Records whether detaching is allowed, plus nullable new and old SKU numbers.
 */
package com.intuit.fullservice.data.network.models

data class Detach(
    val detachAllowed: Boolean,
    val newSku: Int?,
    val oldSku: Int?
)
