/*
 * Groups chart items under a key, title and color as one serializable record.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import kotlinx.serialization.Serializable

@Serializable
data class ChartGroup(
    val key: String,
    val title: String,
    val color: String,
    val values: List<ChartItem>,
)
