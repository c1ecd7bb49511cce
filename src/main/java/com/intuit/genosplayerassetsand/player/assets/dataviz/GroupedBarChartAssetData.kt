/*
 * Serializable holder for a grouped bar chart asset's id, type, chart groups and optional insight.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import kotlinx.serialization.Serializable

/**
 * Because insight has a default, input without that field decodes it as null.
 */
@Serializable
data class GroupedBarChartAssetData(
    val id: String,
    val type: String,
    val dataGroups: List<ChartGroup>,
    val insight: String? = null
)
