/*
 * Serializable image payload whose value holds the URI; it defaults to null when absent.
 */
package com.intuit.genosplayerassetsand.player.assets.image

import kotlinx.serialization.Serializable

@Serializable
data class GenUXImageAssetData(
    val value: String? = null
)
