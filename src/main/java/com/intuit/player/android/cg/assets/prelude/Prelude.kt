/*
 * Defines a plugin asset whose JSON is decoded into Data and whose view is a PreludeView; hydrate
 * casts the view back to PreludeView and hands it this asset, so it only succeeds on a view made
 * by createView.
 */
package com.intuit.player.android.cg.assets.prelude

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

class Prelude(assetContext: AssetContext) : PluginAsset<Prelude.Data>(assetContext, Data.serializer()) {

    /**
     * Every field defaults to null or an empty list, so data that omits a slot still decodes, and
     * nested assets go through the contextual serializer.
     */
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val titleImage: RenderableAsset? = null,

        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val title: RenderableAsset? = null,

        val metaData: ViewMetaData? = null,

        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val subtitle: RenderableAsset? = null,

        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val primaryInfo: RenderableAsset? = null,

        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val additionalInfo: RenderableAsset? = null,

        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList(),

    ) : CommonViewData()


    override fun createView(): View = PreludeView(requireContext())

    override fun View.hydrate() {
        (this as PreludeView).hydrate(this@Prelude)
    }

}
