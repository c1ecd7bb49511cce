package com.intuit.genosplayerassetsand.player.assets.text

import androidx.compose.ui.Modifier
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * The [FunctionalRenderableAsset] for rendering the tile header asset in GenUX.
 */
val genUXTileHeaderAsset = ComposableAsset(
    TileHeaderData.serializer(),
) { modifier: Modifier, data: TileHeaderData ->
}
