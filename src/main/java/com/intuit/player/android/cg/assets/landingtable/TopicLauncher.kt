/*
 * Defines a plugin asset that decodes its content into Data through the generated serializer,
 * builds a TopicLauncherView as its view, and on hydrate passes itself to that view.
 */
package com.intuit.player.android.cg.assets.landingtable

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

public class TopicLauncher(assetContext: AssetContext) : PluginAsset<TopicLauncher.Data>(assetContext, Data.serializer()) {

    /**
     * Every property has a default, so content that leaves out any of these keys still decodes.
     */
    @Serializable
    public data class Data(
        val title: RenderableAsset? = null,
        val titleImage: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val landingTable: RenderableAsset? = null,
        val actions: List<RenderableAsset> = listOf(),
        val myStuff: RenderableAsset? = null,
        val guideMe: RenderableAsset? = null,
        val footer: RenderableAsset? = null,
        val metaData: ViewMetaData? = null
    ) : CommonViewData()

    override fun createView(): View = TopicLauncherView(requireContext())

    /**
     * The cast throws if this view did not come from createView.
     */
    override fun View.hydrate(): Unit = (this as TopicLauncherView).hydrate(this@TopicLauncher)
}
