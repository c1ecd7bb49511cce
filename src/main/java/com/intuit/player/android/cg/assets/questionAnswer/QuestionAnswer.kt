/*
 * Picks and fills the view for a question/answer asset by comparing its own id with the asset id
 * of the stacked view plugin's current stacked view. A match gives the modal, and anything else
 * gives the inline view. That includes a missing plugin, an empty stacked view or a different id.
 * Hydration needs the view from createView, because it casts that view to QuestionAnswerContainers
 * and hands this asset to it. Data holds the deserialized slots the container reads.
 */
package com.intuit.player.android.cg.assets.questionAnswer

import android.view.View

import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.asset.RenderableAsset.ContextualSerializer
import com.intuit.player.android.asset.RenderableAsset.ViewportAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import com.intuit.player.android.plugins.stackedview.getStackedViewPlugin

import kotlinx.serialization.Serializable

/**
 * Question/answer asset, shown as a modal when it is the current stacked view and inline otherwise
 */
class QuestionAnswer(assetContext: AssetContext) :
    PluginAsset<QuestionAnswer.Data>(assetContext, Data.serializer()), ViewportAsset,
    TipMessageAsset {

    override fun createView(): View {
        // Any null along this chain skips the let block, and the elvis then falls back to the
        // inline view.
        return getStackedViewPlugin(player)?.stackedView?.value?.asset?.id?.let {
            // For example, if the stacked view shows asset "x" and this asset's id is "y", the
            // inline view is built.
            if (it == asset.id) {
                QuestionAnswerModal(requireContext())
            } else {
                QuestionAnswerView(requireContext())
            }
        } ?: QuestionAnswerView(requireContext())
    }

    /**
     * The view is expected to be the container returned by createView()
     */
    override fun View.hydrate() {
        (this as QuestionAnswerContainers).run { hydrate(this@QuestionAnswer) }
    }

    /**
     * Every field has a default, so an absent key leaves that slot null, or leaves actions as an
     * empty list.
     */
    @Serializable
    data class Data(
        @Serializable(with = ContextualSerializer::class) val header: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val title: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val titleImage: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val callout: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val subtitle: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val primaryInfo: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val additionalInfo: RenderableAsset? = null,
        val actions: List<@Serializable(with = ContextualSerializer::class) RenderableAsset> = emptyList(),
        @Serializable(with = ContextualSerializer::class) val footer: RenderableAsset? = null,
        @Serializable(with = ContextualSerializer::class) val fields: RenderableAsset? = null,
        val metaData: ViewMetaData? = null,
    ) : CommonViewData()

}
