/*
 * Defines a line chart asset built from the grouped bar chart serializer, whose content lambda
 * ignores both its arguments.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

val genUXLineChartAsset: FunctionalRenderableAsset = ComposableAsset(
    GroupedBarChartAssetData.serializer()
) { _, _ ->
}
