package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * Decoding needs id, type and percentile; a missing field makes decoding fail.
 */
val GenUXPercentileGraphAsset: FunctionalRenderableAsset = ComposableAsset(
    GenUXPercentileGraphAssetData.serializer()
) {
}
