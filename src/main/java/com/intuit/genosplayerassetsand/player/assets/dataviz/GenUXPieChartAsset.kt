/*
 * Renders a segmented pie ring inside a card from grouped bar chart data, turning each value of
 * the first data group into one GenUXChartItem slice, and registers the composable as an asset
 * with that data type's serializer.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.compose.runtime.Composable
import com.intuit.genuxui.card.GenUXCard
import com.intuit.genuxui.graphsandcharts.GenUXSegmentedPieRing
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem
import com.intuit.player.android.AssetContext
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * Shows the first data group as a GenUXSegmentedPieRing inside a GenUXCard.
 */
val GenUXPieChartAssetPreview: @Composable (AssetContext, GroupedBarChartAssetData) -> Unit =
    { _, data ->
        GenUXCard {
            // Only the first group is drawn and later groups are ignored; an empty dataGroups list
            // has no index 0, so the lookup throws.
            val values = data.dataGroups[0].values
            val pieChartItems = values.map {
                GenUXChartItem {
                    title = it.title
                    color = it.color.toColorAttributeId() // Reuse helper
                    value = it.value
                }
            }
            GenUXSegmentedPieRing(slices = pieChartItems)
        }
    }

/**
 * Reuses the GroupedBarChartAssetData serializer, so pie chart assets take the same payload shape
 * as grouped bar charts.
 */
val genUXPieChartAsset: FunctionalRenderableAsset = ComposableAsset(GroupedBarChartAssetData.serializer(), block = GenUXPieChartAssetPreview)
