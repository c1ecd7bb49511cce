package com.intuit.triton.player.assets.text

import com.intuit.player.android.AssetContext

/**
 * [TritonTextAsset] used for title content.
 */
class TritonTitleAsset(assetContext: AssetContext) : TritonTextAsset(assetContext = assetContext)
