/*
 * Describes a consent screen asset. PluginAsset decodes its Data with Data.serializer(),
 * createView builds a ConsentView, and hydrate passes this asset to that view so the view can fill
 * itself from the data.
 */
package com.intuit.player.android.cg.assets.consent

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

class Consent(assetContext: AssetContext) : PluginAsset<Consent.Data>(
    assetContext = assetContext,
    serializer = Data.serializer()
) {
    /**
     * Each slot is an optional nested asset read through the contextual serializer. Absent slots
     * stay null and actions defaults to an empty list, so the view has to handle missing parts.
     */
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val titleImage: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val title: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val primaryInfo: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val legal: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val consent: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val additionalInfo: RenderableAsset? = null,
        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = listOf(),
        val metaData: ViewMetaData? = null,
    ) : CommonViewData()

    override fun createView(): View = ConsentView(requireContext())

    /**
     * The cast relies on the receiver being the ConsentView made by createView; any other View
     * throws ClassCastException.
     */
    override fun View.hydrate() {
        (this as ConsentView).hydrate(this@Consent)
    }
}
