/*
 * Describes a review screen whose decoded data holds optional nested renderable assets, a list of
 * actions, a toggle label and view metadata. The data is decoded by the serializer handed to
 * PluginAsset. The player builds a ReviewView from the asset's context through createView, then
 * calls hydrate on that view. Hydrate casts the view and hands this asset over so the view can
 * fill itself.
 */
package com.intuit.player.android.cg.assets.review

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.asset.RenderableAsset.ContextualSerializer
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

class Review(assetContext: AssetContext) : PluginAsset<Review.Data>(assetContext, Review.Data.serializer()),
    RenderableAsset.ViewportAsset {
    /**
     * Every field defaults to null, so a slot missing from the input decodes as absent. Nested
     * assets, including each element of actions, are decoded through ContextualSerializer.
     */
    @Serializable
    data class Data(
        @Serializable(with = ContextualSerializer::class)
        val label: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val title: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val subtitle: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val titleImage: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val additionalInfo: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val primaryInfo: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val criticalFormInfo: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val importantFormInfo: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class)
        val allFormInfo: RenderableAsset? = null,
        val actions: List<@Serializable(with = ContextualSerializer::class) RenderableAsset>? = null,
        val toggleLabel: String? = null,
        val metaData: ViewMetaData? = null,
    ) : CommonViewData()

    override fun createView(): View = ReviewView(requireContext())

    /**
     * The cast is unchecked, so passing any view not built by createView throws
     * ClassCastException.
     */
    override fun View.hydrate() = (this as ReviewView).hydrate(this@Review)
}
