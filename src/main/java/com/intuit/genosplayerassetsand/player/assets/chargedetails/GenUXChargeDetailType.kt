/*
 * Label/value pair decoded by kotlinx.serialization; absent fields decode to null.
 */
package com.intuit.genosplayerassetsand.player.assets.chargedetails

import kotlinx.serialization.Serializable

@Serializable
data class GenUXChargeDetailType(
    val label: String? = null, val value: String? = null
)
