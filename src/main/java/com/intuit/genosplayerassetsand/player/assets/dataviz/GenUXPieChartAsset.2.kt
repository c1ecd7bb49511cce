package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * Shares the grouped bar chart serializer, so pie data uses the same shape.
 */
val GenUXPieChartAsset: FunctionalRenderableAsset = ComposableAsset(
    GroupedBarChartAssetData.serializer()
) {
}
