/*
 * Renders an overview layout from decoded asset data: createView inflates the empty layout, and
 * hydrate binds to that view and fills its label, value and action containers.
 */
package com.intuit.player.android.cg.assets.overview

import android.view.LayoutInflater
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.OverviewCollectionBinding
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Asset that renders an optional label followed by a list of value assets and a list of action assets.
 */
class OverviewCollection(
    assetContext: AssetContext
) : PluginAsset<OverviewCollection.Data>(assetContext, Data.serializer()) {

    /**
     * Every field has a default, so missing keys decode to no label and empty lists.
     */
    @Serializable
    data class Data(
        val label: @Contextual RenderableAsset? = null,
        val values: List<@Contextual RenderableAsset> = emptyList(),
        val actions: List<@Contextual RenderableAsset> = emptyList()
    ) : AssetData()

    override fun createView(): View = OverviewCollectionBinding.inflate(LayoutInflater.from(context)).root

    override fun View.hydrate() {
        // Binds rather than inflates, so the view built by createView is the one filled.
        val binding = OverviewCollectionBinding.bind(this)

        // The label gets the Body1 text style; when the label is null, null is what reaches into.
        data.label?.render(R.style.Body1).into(binding.overviewCollectionLabel)
        // Values and actions render with default styling, keeping their list order.
        data.values.map { it.render() }.into(binding.overviewCollectionPlaceholder)
        data.actions.map { it.render() }.into(binding.overviewCollectionActions)
    }
}
