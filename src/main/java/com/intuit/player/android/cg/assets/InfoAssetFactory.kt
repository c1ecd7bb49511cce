/*
 * Singleton function that builds an Info asset from the given AssetContext, fitting any
 * (AssetContext) -> Info parameter.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.info.Info

/**
 * Info [PluginAsset] factory.
 */
internal object InfoAssetFactory : (AssetContext) -> Info {
    override fun invoke(assetContext: AssetContext): Info = Info(assetContext)
}
