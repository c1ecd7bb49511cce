/*
 * Binds the Summary asset's decoded data to a SummaryView. The generated Data serializer is handed
 * to PluginAsset so the payload can be decoded into Data. createView builds the view, then hydrate
 * passes this whole asset to it.
 */
package com.intuit.player.android.cg.assets.summary

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.Interaction
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Summary asset, rendered by [SummaryView].
 */
class Summary(assetContext: AssetContext) : PluginAsset<Summary.Data>(assetContext, Data.serializer()),
    TipMessageAsset, RenderableAsset.ViewportAsset {
    /**
     * A new SummaryView is built on each call, and hydrate depends on receiving this type.
     */
    override fun createView(): View = SummaryView(requireContext())

    /**
     * Inside this extension `this` is the View, so this@Summary names the asset; any other view
     * type throws ClassCastException.
     */
    override fun View.hydrate() {
        (this as SummaryView).hydrate(this@Summary)
    }

    @Serializable
    data class Data(
        @Contextual val header: RenderableAsset? = null,
        @Contextual val title: RenderableAsset? = null,
        @Contextual val subtitle: RenderableAsset? = null,
        @Contextual val callout: RenderableAsset? = null,
        @Contextual val titleImage: RenderableAsset? = null,
        @Contextual val primaryInfo: RenderableAsset? = null,
        @Contextual val additionalInfo: RenderableAsset? = null,
        @Contextual val footer: RenderableAsset? = null,
        val actions: List<@Contextual RenderableAsset> = emptyList(),
        val validation: Validation? = null,
        val interaction: List<Interaction> = emptyList(),
        @Contextual val summary: RenderableAsset? = null,
        val metaData: ViewMetaData? = null,
    ) : CommonViewData() {
        /**
         * The empty companion gives extensions a Data.Companion receiver.
         */
        companion object
    }
}
