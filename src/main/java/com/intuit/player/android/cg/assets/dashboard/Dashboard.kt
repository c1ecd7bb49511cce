/*
 * Defines a dashboard asset whose data is decoded with the Data serializer handed to PluginAsset,
 * and which renders as a DashboardView that it fills by passing itself to that view.
 */
package com.intuit.player.android.cg.assets.dashboard

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

/** Dashboard component. */
class Dashboard(assetContext: AssetContext) :
    PluginAsset<Dashboard.Data>(assetContext, Data.serializer()), TipMessageAsset {
    /**
     * Serialized representation of the given Asset.
     *
     * @property title - Title of the view element.
     */
    @Serializable
    data class Data(
        val title: RenderableAsset,
        val summary: RenderableAsset? = null,
        val primaryInfo: RenderableAsset? = null,
        val titleImage: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val headerActions: List<RenderableAsset> = listOf(),
        val actions: List<RenderableAsset> = listOf(),
        val metaData: ViewMetaData? = null,
        val value: String? = null
    ) : CommonViewData() {
        /**
         * Computed when Data is built, from metaData's role; a null metaData passes null to
         * getRole.
         */
        val role: DashboardRole? = DashboardRole.getRole(metaData?.role)
    }

    override fun createView(): View {
        // The view is created here empty, and hydrate supplies its content afterwards.
        return DashboardView(requireContext())
    }

    /**
     * The cast holds for views made by createView; any other View type throws ClassCastException.
     */
    override fun View.hydrate() {
        (this as DashboardView).hydrate(this@Dashboard)
    }
}
