/*
 * Holds the decoded chart data and hero summary for the chart visualization asset.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import kotlinx.serialization.Serializable

@Serializable
data class GenUXChartVisualizationAssetData(
    val chartData: ChartData,
    val heroSummary: HeroSummary,
)
