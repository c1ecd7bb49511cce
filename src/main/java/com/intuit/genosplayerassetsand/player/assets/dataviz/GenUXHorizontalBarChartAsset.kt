/*
 * Registers an asset that decodes grouped bar chart JSON and passes it straight to
 * GenUXHorizontalBarChartContent, ignoring the lambda's first argument.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

val genUXHorizontalBarChartAsset: FunctionalRenderableAsset = ComposableAsset<GroupedBarChartAssetData>(
    serializer = GroupedBarChartAssetData.serializer(),
) { _, data ->
    GenUXHorizontalBarChartContent(data)
}
