/*
 * Serializable percentile graph data: the id is fixed once built, while type and percentile stay
 * mutable.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import kotlinx.serialization.Serializable

@Serializable
internal data class GenUXPercentileGraphAssetData(
    val id: String,
    var type: String,
    var percentile: Int
)
