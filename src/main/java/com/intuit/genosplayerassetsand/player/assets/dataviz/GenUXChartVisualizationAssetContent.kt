/*
 * Renders a chart-visualization asset as a top-start column: a hero summary of amount and label, a
 * 16dp gap, then one chart picked by the chart type string. Each branch maps data-group values
 * into GenUXChartItem objects, copying title and value and turning the color into an attribute id
 * through toColorAttributeId. The horizontal bar, pie and line branches read only the first data
 * group, while the meter branch draws one progress chart per group.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.graphsandcharts.GenUXHorizontalBarChart
import com.intuit.genuxui.graphsandcharts.GenUXLineChart
import com.intuit.genuxui.graphsandcharts.GenUXProgressChart
import com.intuit.genuxui.graphsandcharts.GenUXSegmentedPieRing
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem
import com.intuit.player.android.AssetContext

@Composable
internal fun GenUXChartVisualizationAssetContent(
    context: AssetContext,
    data: GenUXChartVisualizationAssetData,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeroSummary(data.heroSummary.heroAmount, data.heroSummary.heroLabel)
        Spacer(modifier = Modifier.height(16.dp))
        // The match is on exact strings, so any other type, including a different case, renders
        // nothing after the spacer because the when has no else branch.
        when (data.chartData.type) {
            "horizontalBar" -> {
                // Only dataGroups[0] is used, so extra groups are ignored and an empty group list
                // throws on the index.
                val chartItems = data.chartData.dataGroups[0].values.map {
                    GenUXChartItem {
                        title = it.title
                        color = it.color.toColorAttributeId()
                        value = it.value
                    }
                }
                GenUXHorizontalBarChart(chartItems = chartItems)
            }
            "pie" -> {
                val chartItems = data.chartData.dataGroups[0].values.map {
                    GenUXChartItem {
                        title = it.title
                        color = it.color.toColorAttributeId()
                        value = it.value
                    }
                }
                GenUXSegmentedPieRing(
                    slices = chartItems,
                )
            }
            "line" -> {
                val chartItems = data.chartData.dataGroups[0].values
                    .map {
                        GenUXChartItem {
                            title = it.title
                            color = it.color.toColorAttributeId()
                            value = it.value
                        }
                    }
                // The line color comes from the first value of the first group, so that group
                // needs at least one value; the fill always uses the fixed pepper_0 attribute.
                GenUXLineChart(
                    segments = chartItems,
                    lineColorId = data.chartData.dataGroups[0].values[0].color.toColorAttributeId(),
                    fillColorId = R.attr.ids_color_pepper_0,
                )
            }
            "meter" -> {
                // Each group becomes its own progress chart, stacked in list order, and an empty
                // group list draws no meter.
                data.chartData.dataGroups.forEach {
                    GenUXProgressChart(
                        segments = it.values
                            .map { item ->
                                GenUXChartItem {
                                    title = item.title
                                    color = item.color.toColorAttributeId()
                                    value = item.value
                                }
                            },
                    )
                }
            }
        }
    }
}
