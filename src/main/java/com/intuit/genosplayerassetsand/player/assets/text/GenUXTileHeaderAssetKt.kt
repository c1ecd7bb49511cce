package com.intuit.genosplayerassetsand.player.assets.text

import com.intuit.player.android.AssetContext
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * The [FunctionalRenderableAsset] for rendering the tile header asset in GenUX.
 */
val genUXTileHeaderAsset = ComposableAsset(
    TileHeaderData.serializer(),
) { assetContext: AssetContext, data: TileHeaderData ->
    tileHeaderAssetLambda(assetContext, data)
}
