package com.intuit.genosplayerassetsand.player.assets.text

import kotlinx.serialization.Serializable

/**
 * Represents the data for the tile header asset in GenUX.
 *
 * @property value The value of the tile header asset.
 */
@Serializable
internal data class TileHeaderData(val value: String)
