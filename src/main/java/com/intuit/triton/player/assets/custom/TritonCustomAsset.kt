/*
 * Decodes a custom chat-style asset into id, type, message values and suggested responses, then
 * renders them into an inflated layout. The layout is created once, and initView returns its root,
 * so hydrate fills the same binding's containers. Each value is rendered with a bubble style
 * picked from the message id and its position. Suggested responses become views placed in a pill
 * container and registered with its flow.
 */
package com.intuit.triton.player.assets.custom

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.TritonPlayerLibraryAN.R
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonCustomAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

open class TritonCustomAsset(assetContext: AssetContext) :
    DecodableAsset<TritonCustomAsset.Data>(assetContext, TritonCustomAsset.Data.serializer()) {

    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    data class Data(
        val id: String? = null,
        val type: String? = null,
        val values: List<@Contextual RenderableAsset>? = null,
        val suggestedResponses: List<@Contextual RenderableAsset>? = null
    )
    @ExcludeFromGeneratedCodeCoverage
    private val binding by lazy { LayoutTritonCustomAssetBinding.inflate(LayoutInflater.from(context)) }
    internal var enableSuggestedResponse = false

    fun enableSuggestedResponse(isEnable: Boolean) {
        enableSuggestedResponse = isEnable
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View = binding.root

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        when (this) {
            is ConstraintLayout -> {
                data.values?.forEachIndexed { index, it ->
                    val style = if (isCustomerMessage(data.id)) {
                        R.style.TritonTextAsset_RTLGray100
                    } else {
                        // With three values, the indices give top, middle and bottom. With one
                        // value, index 0 matches first, so it gets the top style and never the
                        // bottom one.
                        when (index) {
                            0 -> R.style.TritonTextAsset_LTRTopGray700
                            data.values?.lastIndex -> R.style.TritonTextAsset_LTRBottomGray700
                            else -> R.style.TritonTextAsset_LTRMiddleGray700
                        }
                    }
                    binding.assetContainer.addView(render(it, style))
                }
                // Tapping the pill area hides the whole container.
                binding.pillsContainer.setOnClickListener {
                    it.visibility = View.GONE
                }
                data.suggestedResponses?.forEachIndexed { _, it ->
                    val view = render(it)
                    // Required for flows
                    view.id = View.generateViewId()
                    view.into(binding.pillsContainer)
                    binding.pillsFlow.addView(view)
                }
            }
            else -> invalidateView()
        }
    }

    /**
     * Only an exact id match counts; null returns false.
     */
    internal fun isCustomerMessage(id: String?): Boolean {
        return id == "customer-typed-message"
    }
}
