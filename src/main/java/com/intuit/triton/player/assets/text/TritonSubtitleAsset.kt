package com.intuit.triton.player.assets.text

import com.intuit.player.android.AssetContext

/**
 * [TritonTextAsset] used for subtitle content.
 */
class TritonSubtitleAsset(assetContext: AssetContext) : TritonTextAsset(assetContext = assetContext)
