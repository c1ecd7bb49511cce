/*
 * Models one charge line item whose product name, amount, charge type, quantity and detail list
 * are all optional.
 */
package com.intuit.genosplayerassetsand.player.assets.chargedetails

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves out any
 * of these fields.
 */
@Serializable
data class GenUXChargeDetailsLineItemData(
    val productName: String? = null,
    val amount: String? = null,
    val chargeType: GenUXChargeDetailType? = null,
    val quantity: GenUXChargeDetailType? = null,
    val details: List<GenUXChargeDetailType>? = null
)
