/*
 * Defines the meter asset from the grouped bar chart serializer; its content lambda ignores both
 * arguments.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

val genUXMeterAsset: FunctionalRenderableAsset = ComposableAsset(
    GroupedBarChartAssetData.serializer()
) { _, _ ->
}
