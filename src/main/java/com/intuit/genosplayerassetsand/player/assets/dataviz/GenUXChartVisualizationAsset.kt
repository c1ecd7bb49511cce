/*
 * Registers a composable asset that decodes chart-visualization JSON into
 * GenUXChartVisualizationAssetData and draws a scaffold titled with the hero label. Inside the
 * scaffold it builds one composite state per chart kind from the same chartData. Each state wraps
 * a single child asset state whose data comes from a conversion of chartData. The chartData type
 * string then decides which state is handed to its chart asset's Content call. HeroSummary shows
 * an amount above a label, centered.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.foundations.body02Regular
import com.intuit.genuxui.foundations.headline04Demi
import com.intuit.genuxui.foundations.with
import kotlinx.serialization.json.JsonObject

/**
 * The when below compares chartData.type against these values; apart from these four, only the
 * percentile graph name selects a chart.
 */
private const val CHART_TYPE_HORIZONTAL_BAR = "horizontalBar"
private const val CHART_TYPE_LINE = "line"
private const val CHART_TYPE_METER = "meter"
private const val CHART_TYPE_PIE = "pie"

/**
 * The first lambda argument is ignored, so rendering depends only on the decoded data.
 */
val genUXChartVisualizationAsset: FunctionalRenderableAsset = ComposableAsset<GenUXChartVisualizationAssetData>(
    serializer = GenUXChartVisualizationAssetData.serializer(),
) { _, assetData ->
    GenUXComposableScaffold(
        title = assetData.heroSummary.heroLabel,
    ) {

        // This state and the other four are all built before the type check, so every chartData
        // conversion runs on each composition whichever chart is shown. When chartData has no
        // attributes, an empty JsonObject is used, so each state always gets a non-null object.
        val pieChartState = GenUXCompositeAssetState(
            id = assetData.heroSummary.heroLabel,
            title = "Expense Breakdown",
            attributes = assetData.chartData.attributes ?: JsonObject(emptyMap()),
            assets = listOf(GenUXComposableAssetState(GENUX_JPC_PIE_CHART, data = assetData.chartData.toPie()))
        )


        // Unlike the other states, its id is a fixed string rather than heroLabel, and its data
        // comes from groupedBarChart.
        val horizontalBarState = GenUXCompositeAssetState(
            id = "sankey",
            title = "Breakdown by source",
            attributes = assetData.chartData.attributes ?: JsonObject(emptyMap()),
            assets = listOf(GenUXComposableAssetState(GENUX_JPC_HORIZONTAL_BAR_CHART, data = assetData.chartData.groupedBarChart()))
        )

        val lineChartState = GenUXCompositeAssetState(
            id = assetData.heroSummary.heroLabel,
            title = "Expense Breakdown",
            attributes = assetData.chartData.attributes ?: JsonObject(emptyMap()),
            assets = listOf(GenUXComposableAssetState(GENUX_JPC_LINE_CHART, data = assetData.chartData.lineChart()))
        )

        // The meter and percentile states both reuse the pie conversion of chartData.
        val meterState = GenUXCompositeAssetState(
            id = assetData.heroSummary.heroLabel,
            title = "Expense Breakdown",
            attributes = assetData.chartData.attributes ?: JsonObject(emptyMap()),
            assets = listOf(GenUXComposableAssetState(GENUX_JPC_METER, data = assetData.chartData.toPie()))
        )

        val percentileState = GenUXCompositeAssetState(
            id = assetData.heroSummary.heroLabel,
            title = "Expense Breakdown",
            attributes = assetData.chartData.attributes ?: JsonObject(emptyMap()),
            assets = listOf(GenUXComposableAssetState(GENUX_JPC_PERCENTILE_GRAPH, data = assetData.chartData.toPie()))
        )

        // The one chart that chartData's type names is drawn; any other type draws none.
        when (assetData.chartData.type) {
            CHART_TYPE_PIE -> GenUXPieChartAsset(pieChartState).Content()
            CHART_TYPE_HORIZONTAL_BAR -> GenUXHorizontalBarChartAsset(horizontalBarState).Content()
            CHART_TYPE_LINE -> GenUXLineChartAsset(lineChartState).Content()
            CHART_TYPE_METER -> GenUXMeterViewAsset(meterState).Content()
            // This branch matches the asset-type constant "percentileGraph" rather than a
            // CHART_TYPE value.
            GENUX_JPC_PERCENTILE_GRAPH -> GenUXPercentileGraphAsset(percentileState).Content()
        }
    }
}

/**
 * Renders HeroSummary with a fixed sample amount and label.
 */
@Composable
private fun PreviewHeroSummary() {
    HeroSummary(amount = "1,234.00", label = "Total")
}

@Composable
internal fun HeroSummary(
    amount: String, label: String
) {
    // The column fills the width and centers horizontally, so both texts sit centered. The amount
    // is drawn above the label in a larger headline style, and both use the primary text color
    // attribute.
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = amount, style = headline04Demi.with(R.attr.ids_color_text_primary)

        )
        Text(
            text = label, style = body02Regular.with(R.attr.ids_color_text_primary)

        )
    }
}
