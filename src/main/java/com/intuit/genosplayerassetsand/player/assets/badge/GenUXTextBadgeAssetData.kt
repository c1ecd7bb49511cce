/*
 * Serializable badge asset fields, each defaulting to null when absent from input.
 */
package com.intuit.genosplayerassetsand.player.assets.badge

import kotlinx.serialization.Serializable

@Serializable
internal data class GenUXTextBadgeAssetData(
    val id: String? = null,
    val type: String? = null,
    val badgeType: String? = null,
    val value: String? = null
)
