/*
 * Models a result screen as an asset: Data is a serializable class whose serializer is handed to
 * PluginAsset, createView builds a ResultView, and hydrate hands the asset itself to that view.
 * hydrate expects to run on the view that createView returned.
 */
package com.intuit.player.android.cg.assets.result

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.views.CommonViewData
import com.intuit.player.android.cg.assets.views.TipMessageAsset
import com.intuit.player.android.cg.assets.views.ViewMetaData
import kotlinx.serialization.Serializable

class Result(assetContext: AssetContext) : PluginAsset<Result.Data>(assetContext, Result.Data.serializer()),
    TipMessageAsset {

    /**
     * Every field defaults to null, so a missing key does not fail decoding; actions may also hold
     * null entries.
     */
    @Serializable
    data class Data(
        val header: RenderableAsset? = null,
        val title: RenderableAsset? = null,
        val validation: RenderableAsset? = null,
        val titleImage: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val primaryInfo: RenderableAsset? = null,
        val additionalInfo: RenderableAsset? = null,
        val actions: List<RenderableAsset?>? = null,
        val footer: RenderableAsset? = null,
        val metaData: ViewMetaData? = null
    ) : CommonViewData()

    override fun createView(): View {
        return ResultView(requireContext())
    }

    /**
     * The cast expects the ResultView built by createView; any other View type throws
     * ClassCastException.
     */
    override fun View.hydrate() {
        (this as ResultView).hydrate(this@Result)
    }
}
