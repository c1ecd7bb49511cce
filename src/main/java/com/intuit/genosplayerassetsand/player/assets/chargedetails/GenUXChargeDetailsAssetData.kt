/*
 * Kotlinx-serializable model of a charge details asset and its line items.
 */
package com.intuit.genosplayerassetsand.player.assets.chargedetails

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys still decode.
 */
@Serializable
data class GenUXChargeDetailsAssetData(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val itemList: List<GenUXChargeDetailsLineItemData>? = null
)
