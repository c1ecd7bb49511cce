package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

// Asset code
/**
 * Exposes the ActionLink as a [FunctionalRenderableAsset]
 */
val GenUXJPCActionLinkAsset: FunctionalRenderableAsset = ComposableAsset(GenUXActionLinkData.serializer()) { }
