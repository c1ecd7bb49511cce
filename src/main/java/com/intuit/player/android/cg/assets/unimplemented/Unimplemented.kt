/*
 * Fallback asset that shows a TextView with the asset's ID and type in place of a real rendering.
 */
package com.intuit.player.android.cg.assets.unimplemented

import android.view.View
import android.widget.TextView

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset

class Unimplemented(assetContext: AssetContext) : PluginAsset<AssetData>(assetContext, AssetData.serializer()) {

    override fun createView() = TextView(context)

    /**
     * If the view passed in is not a TextView, it is invalidated instead of having its text set.
     */
    override fun View.hydrate() {
        if (this is TextView) {
            text = "Unimplemented Asset -> ID: ${asset.id} Type: ${asset.type}"
        } else {
            invalidateView()
        }
    }
}
