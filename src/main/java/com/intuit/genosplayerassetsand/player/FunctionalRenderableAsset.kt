package com.intuit.genosplayerassetsand.player

import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset

/**
 * Builds a RenderableAsset from the given AssetContext on each call.
 */
interface FunctionalRenderableAsset {
    fun build(assetContext: AssetContext): RenderableAsset

    /** Same as [build], so the asset can be registered as a factory function. */
    operator fun invoke(assetContext: AssetContext): RenderableAsset = build(assetContext)
}
