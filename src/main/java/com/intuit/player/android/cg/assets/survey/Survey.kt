/*
 * Models a survey screen asset. Its JSON from the document is decoded into Data through the
 * serializer handed to PluginAsset; every slot is an optional nested asset except actions, which
 * defaults to an empty list. Rendering takes two steps on the same view: createView builds a
 * SurveyView, then hydrate passes this asset into that view to fill it.
 */
package com.intuit.player.android.cg.assets.survey

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

/**
 * Besides extending PluginAsset, it implements TipMessageAsset and RenderableAsset.ViewportAsset,
 * so code typed against either can handle a Survey. The body here overrides only createView and
 * hydrate.
 */
class Survey(assetContext: AssetContext) :
    PluginAsset<Survey.Data>(assetContext, Data.serializer()), TipMessageAsset, RenderableAsset.ViewportAsset {

    // This data class will be used to model the asset schema from the document
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val header: RenderableAsset? = null,
        @Serializable(with = MetaData.Serializer::class) private val metadata: MetaData? = null,
        val modifiers: List<Modifier>? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val title: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val titleImage: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val subtitle: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val primaryInfo: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val survey: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val fields: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val additionalInfo: RenderableAsset? = null,
        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList(),
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val footer: RenderableAsset? = null,
        @Serializable(with = ViewMetaData.Serializer::class) val viewMetaData: ViewMetaData? = null
    ) : CommonViewData()

    /**
     * Each call builds a fresh SurveyView from requireContext(). The view holds no survey data
     * until hydrate runs on it.
     */
    override fun createView(): View = SurveyView(requireContext())
    /**
     * The cast assumes the receiver came from createView. Any view that is not a SurveyView makes
     * it throw ClassCastException before any hydration happens.
     */
    override fun View.hydrate() {
        (this as SurveyView).hydrate(this@Survey)
    }
}
