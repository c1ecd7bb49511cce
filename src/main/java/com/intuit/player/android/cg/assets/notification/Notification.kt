/*
 * Renders a Player notification asset whose Data, decoded with its generated serializer, holds
 * optional nested renderable assets for each region plus a list of actions. createView builds a
 * NotificationView, and hydrate then fills that view from this asset, so hydrate expects a view
 * that createView produced.
 */
package com.intuit.player.android.cg.assets.notification

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

@Suppress("TooManyFunctions")
class Notification(assetContext: AssetContext) :
    PluginAsset<Notification.Data>(assetContext, Notification.Data.serializer()),
    TipMessageAsset, RenderableAsset.ViewportAsset {

    /**
     * Each call returns a new, unfilled NotificationView, which is the only view type hydrate
     * accepts.
     */
    override fun createView(): View {
        return NotificationView(requireContext())
    }

    /**
     * Any other view type makes the cast throw ClassCastException. this@Notification passes the
     * asset, not the view, to the view's own hydrate.
     */
    override fun View.hydrate() {
        (this as NotificationView).hydrate(this@Notification)
    }

    /**
     * Every region defaults to null and actions to an empty list, so input that leaves out any key
     * still decodes. The contextual serializer picks each nested asset's serializer at runtime.
     */
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val header: RenderableAsset? = null,
        val metaData: ViewMetaData? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val title: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val titleImage: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val subtitle: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val primaryInfo: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val additionalInfo: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val footer: RenderableAsset? = null,
        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList(),
    ) : CommonViewData()
}
