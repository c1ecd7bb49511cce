/*
 * Shows a decoded action collection as one container view: the title asset goes in first, then
 * each action asset in list order. The layout binding is created once and shared by initView and
 * hydrate.
 */
package com.intuit.triton.player.assets.actions

import android.view.LayoutInflater
import android.view.View
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonActionCollectionAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import kotlinx.serialization.Serializable

class TritonActionCollectionAsset(
    assetContext: AssetContext
) : DecodableAsset<TritonActionCollectionAsset.Data>(assetContext, Data.serializer()) {

    /**
     * Lazy, so the layout is inflated on first access and initView and hydrate use the same view.
     */
    @ExcludeFromGeneratedCodeCoverage
    private val binding: LayoutTritonActionCollectionAssetBinding by lazy {
        LayoutTritonActionCollectionAssetBinding.inflate(LayoutInflater.from(context))
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View = binding.root

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        // Clips child views to the container's outline shape.
        binding.actionCollection.clipToOutline = true
        // A null title skips render.
        data.title?.let { render(it) }.into(binding.actionCollection)
        data.actions?.forEach { asset ->
            render(asset).into(binding.actionCollection)
        }
    }

    /**
     * Every field defaults to null, so keys missing from the input still decode.
     */
    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    data class Data(
        val id: String? = null,
        val type: String? = null,
        val actions: List<RenderableAsset>? = null,
        val title: RenderableAsset? = null
    )
}
