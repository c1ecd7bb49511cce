/*
 * Renders a percentile graph asset. The percentile in the decoded data selects a color combo. That
 * combo's theme attributes and fixed neutral attributes are resolved to ARGB ints and packed into
 * GenUXPercentileGraphData for GenUXPercentileGraph. The composable is then registered as an asset
 * through ComposableAsset with the data type's serializer.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.graphsandcharts.GenUXPercentileGraph
import com.intuit.genuxui.graphsandcharts.data.GenUXPercentileGraphData
import com.intuit.player.android.AssetContext
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * Only the data is used and the AssetContext argument is ignored. The combo search scans
 * PercentileColorCombo in declaration order and takes the first entry whose maxPercentile is at
 * least the percentile, so entries must be declared in ascending maxPercentile. A percentile above
 * every maxPercentile falls back to PERCENTILE_61_100.
 */
internal val GenUXPercentileGraphAssetPreview: @Composable (AssetContext, GenUXPercentileGraphAssetData) -> Unit =
    { _, data ->
        // 1. Find the correct color combo based on the percentile
        val combo = PercentileColorCombo.values().firstOrNull { data.percentile <= it.maxPercentile }
            ?: PercentileColorCombo.PERCENTILE_61_100

        // 2. Get colors from attributes and convert them to Int for the graph data
        val lowerRangeColor = colorFromAttr(combo.normalColorId).toArgb()
        val highlightColor = colorFromAttr(combo.highlightColorId).toArgb()
        val higherRangeColor = colorFromAttr(R.attr.ids_color_tofu_110).toArgb()
        val labelPrefixColor = colorFromAttr(R.attr.ids_color_text_primary).toArgb()
        val dashedLineColor = colorFromAttr(R.attr.ids_color_pepper_40).toArgb()

        // 3. Build the data object for the graph
        val graphData = GenUXPercentileGraphData {
            percentile = data.percentile
            this.lowerRangeColor = lowerRangeColor
            this.highlightColor = highlightColor
            this.higherRangeColor = higherRangeColor
            labelPrefix = "Percentile rank: "
            this.labelPrefixColor = labelPrefixColor
            this.dashedLineColor = dashedLineColor
        }

        // 4. Display the graph
        GenUXPercentileGraph(graphData)
    }

/**
 * Pairs the GenUXPercentileGraphAssetData serializer with the composable so that ComposableAsset
 * can supply data of the type the block expects.
 */
val genUXPercentileGraphAsset: FunctionalRenderableAsset = ComposableAsset(GenUXPercentileGraphAssetData.serializer(), block = GenUXPercentileGraphAssetPreview)
