/*
 * Info asset: its JSON is decoded into Data by the serializer passed to PluginAsset, createView
 * builds an InfoView, and hydrate hands the asset itself to that view so the view can fill its
 * slots from the data.
 */
package com.intuit.player.android.cg.assets.info

import android.content.Context
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

class Info(assetContext: AssetContext) : PluginAsset<Info.Data>(assetContext, Data.serializer()), TipMessageAsset, RenderableAsset.ViewportAsset {
    override fun createView(): View {
        return InfoView(requireContext())
    }

    /**
     * The cast only holds for views made by createView; any other View type throws
     * ClassCastException here.
     */
    override fun View.hydrate() {
        (this as InfoView).hydrate(this@Info)
    }

    /**
     * Every property has a default, so a payload missing any slot still decodes, and a missing
     * actions list becomes empty rather than null.
     */
    @Serializable
    data class Data(
        val metaData: ViewMetaData? = null,
        val header: RenderableAsset? = null,
        val title: RenderableAsset? = null,
        val titleImage: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val primaryInfo: RenderableAsset? = null,
        val additionalInfo: RenderableAsset? = null,
        val actions: List<RenderableAsset> = emptyList(),
        val footer: RenderableAsset? = null,
    ) : CommonViewData() {
        // Defaults to the role carried by the metadata unless set explicitly
        val role: String? = metaData?.role
    }
}
