package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.card.GenUXCard
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.headline04Demi
import com.intuit.genuxui.foundations.with
import com.intuit.genuxui.graphsandcharts.GenUXLineChart
import com.intuit.genuxui.graphsandcharts.GenUXPercentileGraph
import com.intuit.genuxui.graphsandcharts.GenUXProgressChart
import com.intuit.genuxui.graphsandcharts.GenUXSegmentedPieRing
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem
import com.intuit.genuxui.graphsandcharts.data.GenUXPercentileGraphData
import kotlinx.serialization.json.JsonObject

/**
 * A chart screen: the [title] above its [content], one part under the other with 16dp between.
 */
@Composable
internal fun GenUXComposableScaffold(title: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = title, style = headline04Demi.with(R.attr.ids_color_text_primary))
        content()
    }
}

/** One chart of a composite: the asset [type] it is drawn as and the [data] it draws. */
data class GenUXComposableAssetState(val type: String, val data: Any?)

/** A titled group of charts ([assets]) with the chart [attributes] of the payload. */
data class GenUXCompositeAssetState(
    val id: String,
    val title: String,
    val attributes: JsonObject,
    val assets: List<GenUXComposableAssetState>,
)

/**
 * Draws a [GenUXCompositeAssetState]: its title, then each of its charts whose data is chart data
 * ([GroupedBarChartAssetData]); other data is skipped.
 */
abstract class GenUXCompositeChartAsset(val state: GenUXCompositeAssetState) {

    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = state.title, style = body02Demi.with(R.attr.ids_color_text_primary))
            state.assets.forEach { asset ->
                (asset.data as? GroupedBarChartAssetData)?.let { Chart(it) }
            }
        }
    }

    /** Draws one chart of the group. */
    @Composable
    protected abstract fun Chart(data: GroupedBarChartAssetData)
}

/** The first data group as a segmented pie ring in a card. */
class GenUXPieChartAsset(state: GenUXCompositeAssetState) : GenUXCompositeChartAsset(state) {
    @Composable
    override fun Chart(data: GroupedBarChartAssetData) {
        data.dataGroups.firstOrNull()?.let { group -> GenUXCard { GenUXSegmentedPieRing(slices = group.chartItems()) } }
    }
}

/** The first data group as horizontal bars. */
class GenUXHorizontalBarChartAsset(state: GenUXCompositeAssetState) : GenUXCompositeChartAsset(state) {
    @Composable
    override fun Chart(data: GroupedBarChartAssetData) {
        if (data.dataGroups.isNotEmpty()) GenUXHorizontalBarChartContent(data)
    }
}

/** The first data group as a line in the color of its first value. */
class GenUXLineChartAsset(state: GenUXCompositeAssetState) : GenUXCompositeChartAsset(state) {
    @Composable
    override fun Chart(data: GroupedBarChartAssetData) {
        val group = data.dataGroups.firstOrNull() ?: return
        val first = group.values.firstOrNull() ?: return
        GenUXLineChart(
            segments = group.chartItems(),
            lineColorId = first.color.toColorAttributeId(),
            fillColorId = R.attr.ids_color_pepper_0,
        )
    }
}

/** One progress meter per data group. */
class GenUXMeterViewAsset(state: GenUXCompositeAssetState) : GenUXCompositeChartAsset(state) {
    @Composable
    override fun Chart(data: GroupedBarChartAssetData) {
        data.dataGroups.forEach { group -> GenUXProgressChart(segments = group.chartItems()) }
    }
}

/**
 * The value of the first item of the first data group as a percentile rank, in the colors of its
 * [PercentileColorCombo] band.
 */
class GenUXPercentileGraphAsset(state: GenUXCompositeAssetState) : GenUXCompositeChartAsset(state) {
    @Composable
    override fun Chart(data: GroupedBarChartAssetData) {
        val rank = data.dataGroups.firstOrNull()?.values?.firstOrNull()?.value?.toInt() ?: return
        val combo = PercentileColorCombo.values().firstOrNull { rank <= it.maxPercentile }
            ?: PercentileColorCombo.PERCENTILE_61_100
        val lowerRangeColor = colorFromAttr(combo.normalColorId).toArgb()
        val highlightColor = colorFromAttr(combo.highlightColorId).toArgb()
        val higherRangeColor = colorFromAttr(R.attr.ids_color_tofu_110).toArgb()
        val labelPrefixColor = colorFromAttr(R.attr.ids_color_text_primary).toArgb()
        val dashedLineColor = colorFromAttr(R.attr.ids_color_pepper_40).toArgb()
        GenUXPercentileGraph(
            GenUXPercentileGraphData {
                percentile = rank
                this.lowerRangeColor = lowerRangeColor
                this.highlightColor = highlightColor
                this.higherRangeColor = higherRangeColor
                labelPrefix = "Percentile rank: "
                this.labelPrefixColor = labelPrefixColor
                this.dashedLineColor = dashedLineColor
            }
        )
    }
}

/** The values of this group as chart items, in their order, colored by their color names. */
private fun ChartGroup.chartItems(): List<GenUXChartItem> = values.map {
    GenUXChartItem {
        title = it.title
        color = it.color.toColorAttributeId()
        value = it.value
    }
}

/** These data groups as pie chart data. */
fun ChartData.toPie(): GroupedBarChartAssetData = asAssetData(GENUX_JPC_PIE_CHART)

/** These data groups as horizontal bar chart data. */
fun ChartData.groupedBarChart(): GroupedBarChartAssetData = asAssetData(GENUX_JPC_HORIZONTAL_BAR_CHART)

/** These data groups as line chart data. */
fun ChartData.lineChart(): GroupedBarChartAssetData = asAssetData(GENUX_JPC_LINE_CHART)

private fun ChartData.asAssetData(assetType: String) =
    GroupedBarChartAssetData(id = "$type-$assetType", type = assetType, dataGroups = dataGroups)
