/*
 * Renders a plugin asset as an OverviewItemView, filled from deserialized label, values, headers,
 * actions and role metadata.
 */
package com.intuit.player.android.cg.assets.overview

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import kotlinx.serialization.Serializable

internal class OverviewItem(
    assetContext: AssetContext
) : PluginAsset<OverviewItem.Data>(assetContext, OverviewItem.Data.serializer()) {

    override fun createView(): View = OverviewItemView(requireContext())

    /**
     * The cast expects the view made by createView; any other view type throws ClassCastException.
     */
    override fun View.hydrate() {
        (this as OverviewItemView).hydrate(this@OverviewItem, context)
    }

    /**
     * Every field has a default, so absent keys deserialize to null or an empty list.
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val values: List<RenderableAsset> = listOf(),
        val headers: OverviewGroup.Headers? = null,
        val actions: List<RenderableAsset> = listOf(),
        val metaData: Metadata? = null
    ) : AssetData()

    /**
     * Role has no default, so metadata without it fails to deserialize.
     */
    @Serializable
    data class Metadata(val role: String)
}
