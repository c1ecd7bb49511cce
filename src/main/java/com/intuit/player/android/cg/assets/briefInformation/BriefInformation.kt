/*
 * Builds a bordered, neutral-styled card and fills its slots from asset data deserialized with
 * Data.serializer(). createView inflates the layout and styles its root, and hydrate then binds
 * that view and renders each child asset into its slot.
 */
package com.intuit.player.android.cg.assets.briefInformation

import android.view.LayoutInflater
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.BriefInformationBinding
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

/**
 * BriefInformation renders an optional icon and label followed by a list of values and a list of
 * actions inside a bordered, neutral-styled card.
 */
internal class BriefInformation(
    assetContext: AssetContext,
) : PluginAsset<BriefInformation.Data>(
    assetContext = assetContext,
    serializer = Data.serializer(),
) {

    /**
     * Every field has a default, so a payload that omits a key deserializes to no icon or label
     * and empty value and action lists.
     */
    @Serializable
    internal data class Data(
        val icon: RenderableAsset? = null,
        val label: RenderableAsset? = null,
        val values: List<RenderableAsset> = emptyList(),
        val actions: List<RenderableAsset> = emptyList(),
    ) : AssetData()

    override fun createView(): View = BriefInformationBinding.inflate(LayoutInflater.from(context)).root.apply {
        style = Style.Neutral
        showBorder = true
    }

    /**
     * Binds the already-inflated view instead of inflating again; values keep their list order,
     * and the label gets a medium-weight style.
     */
    override fun View.hydrate() = BriefInformationBinding.bind(this).run {
        data.icon?.render().into(briefInformationIcon)
        data.label?.render(R.style.Body2_Medium).into(briefInformationLabel)
        data.values.map { it.render(R.style.Body2) }.into(briefInformationValues)
        data.actions.map { it.render() }.into(briefInformationActions)
    }
}
