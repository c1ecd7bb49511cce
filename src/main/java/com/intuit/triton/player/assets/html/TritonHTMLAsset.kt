/*
 * Decodes its data into Data and shows it in an inflated layout: initView returns the layout root,
 * and hydrate renders each action into the layout's htmlAsset view. Both use the one lazily built
 * binding.
 */
package com.intuit.triton.player.assets.html

import android.view.LayoutInflater
import android.view.View
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonHtmlAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import kotlinx.serialization.Serializable

public class TritonHTMLAsset(assetContext: AssetContext) :
        DecodableAsset<TritonHTMLAsset.Data>(assetContext, Data.serializer()) {

    @ExcludeFromGeneratedCodeCoverage
    private val binding by lazy {
        LayoutTritonHtmlAssetBinding.inflate(LayoutInflater.from(context))
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View {
        return binding.root
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        with(binding.htmlAsset) {
            clipToOutline = true
            // A null actions list renders nothing; each rendered action goes to the same htmlAsset
            // target, in list order.
            data.actions?.forEach {
                val html = render(it)
                html.into(binding.htmlAsset)
            }

        }
    }

    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    public data class Data(
            val id: String? = null,
            val type: String? = null,
            val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset>? = null
    )
}
