/*
 * Draws a horizontal bar chart from only the first data group, mapping each value's title, value
 * and color attribute id into chart items, so an empty group list throws.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.runtime.Composable
import com.intuit.genuxui.graphsandcharts.GenUXHorizontalBarChart
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

@Composable
internal fun GenUXHorizontalBarChartContent(
    data: GroupedBarChartAssetData,
) {
    val chartItems = data.dataGroups[0].values.map {
        GenUXChartItem {
            title = it.title
            color = it.color.toColorAttributeId()
            value = it.value
        }
    }
    GenUXHorizontalBarChart(chartItems = chartItems)
}
