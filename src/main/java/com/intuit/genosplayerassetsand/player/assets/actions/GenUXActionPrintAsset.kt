package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * Renderable asset for the print action.
 * 
 * This asset deserializes its data into the GenUXActionPrintAssetData class and composes the view.
 */
internal val genUXActionPrintAsset = ComposableAsset(
    GenUXActionPrintAssetData.serializer(),
) { assetContext, data ->
    GenUXActionPrintAssetContent(assetContext, data)
}
