/*
 * Decodes a data-visualization asset into Data, a list of bars with optional metadata, then builds
 * a DataVizView and passes this asset to it for hydration.
 */
package com.intuit.player.android.cg.assets.dataviz

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.modifier.Modifier
import kotlinx.serialization.Serializable

class DataViz(assetContext: AssetContext) : DecodableAsset<DataViz.Data>(assetContext, Data.serializer()) {

    @Serializable
    data class Data(
        val metaData: Metadata? = null,
        val data: List<BarData>? = null
    )

    @Serializable
    data class Metadata(
        val roles: String = "bars",
        val reversed: Boolean = false
    )

    @Serializable
    data class BarData(
        val value: String,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val label: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val info: RenderableAsset? = null,
        val modifiers: List<Modifier> = listOf()
    )

    override fun initView(): View {
        return DataVizView(requireContext())
    }

    /**
     * The unchecked cast relies on initView having created a DataVizView; any other view type
     * throws ClassCastException.
     */
    override fun View.hydrate() {
        (this as DataVizView).hydrate(this@DataViz)
    }

}
