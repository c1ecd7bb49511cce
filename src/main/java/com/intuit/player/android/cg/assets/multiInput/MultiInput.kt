package com.intuit.player.android.cg.assets.multiInput

import android.view.LayoutInflater
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.databinding.MultiInputBinding
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

/**
 * Several inputs shown side by side in one row (the multi_input layout), in the order of
 * "values".
 *
 * ```json
 * {
 *   "values": [ { "asset": { "type": "input", ... } }, ... ]
 * }
 * ```
 */
class MultiInput(assetContext: AssetContext) : PluginAsset<MultiInput.Data>(assetContext, Data.serializer()) {

    override fun createView(): View = MultiInputBinding.inflate(LayoutInflater.from(requireContext())).root

    override fun View.hydrate() {
        val binding = MultiInputBinding.bind(this)
        data.values.map { it.render() }.into(binding.multiInputContainer)
    }

    @Serializable
    data class Data(
        val values: List<RenderableAsset> = emptyList(),
    ) : AssetData()
}
