/*
 * Adapts a FunctionalRenderableAsset into an (AssetContext) -> RenderableAsset function whose
 * invoke forwards the context to receiver.build.
 */
package com.intuit.genosplayerassetsand.player

import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset

internal class GenUXPlayerPluginApplyBuildRef9(private val receiver: FunctionalRenderableAsset) :
    (AssetContext) -> RenderableAsset {
    override fun invoke(p1: AssetContext): RenderableAsset = receiver.build(p1)
}
