/*
 * Renders a tappable action whose label is another asset, and turns a tap into an event for the
 * player's event plugin. initView records the asset id and returns the inflated layout. hydrate
 * picks a text style from the label's asset class, wires the click on the label's text view and
 * places the rendered view in the container. A click builds EventData from the decoded data, the
 * stored id and the label text, hands it to the plugin, then calls performClick on the layout's
 * parent.
 */
package com.intuit.triton.player.assets.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.intuit.TritonPlayerLibraryAN.R
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonActionAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.getValue
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import com.intuit.triton.player.assets.text.TritonSubtitleAsset
import com.intuit.triton.player.assets.text.TritonTextAsset
import com.intuit.triton.player.assets.text.TritonTitleAsset
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin
import com.intuit.triton.player.events.tritonPlayerEventPlugin
import kotlinx.serialization.Serializable

class TritonActionAsset(assetContext: AssetContext) :
    DecodableAsset<TritonActionAsset.Data>(assetContext, Data.serializer()) {

    @ExcludeFromGeneratedCodeCoverage
    private val binding: LayoutTritonActionAssetBinding by lazy { LayoutTritonActionAssetBinding.inflate(LayoutInflater.from(context)) }
    @ExcludeFromGeneratedCodeCoverage
    private val tritonPlayerEventPlugin: TritonPlayerAssetEventPlugin? by lazy { assetContext.player.tritonPlayerEventPlugin }
    /**
     * Set in initView and read by getEventData, so it stays null until initView has run.
     */
    private var assetId: String? = null
    /**
     * Set in hydrate from the label's value, so event data built before hydrate carries a null
     * title.
     */
    private var title: String? = null

    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class) val label: RenderableAsset? = null,
        val metaData: TritonActionMetaData? = null,
        var value: String? = null,
        val parentId: String? = null
    )

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View {
        assetId = asset.id
        return binding.root
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        binding.actionAsset.clipToOutline = true
        title = data.label?.asset?.getValue()

        // A label of any other asset class yields null, so no click listener is attached.
        val renderedText: View? = when (data.label) {
            is TritonTitleAsset -> {
                data.label?.render(R.style.TritonTextAsset_LTRBoldGray100)
            }

            is TritonSubtitleAsset -> {
                data.label?.render(R.style.TritonTextAsset_LTRComet)
            }

            is TritonTextAsset -> {
                // The style depends on the metadata type: "SR" gets the red capsule style, and any
                // other or missing type gets the blue one.
                val style = when (data.metaData?.type) {
                    "SR" -> R.style.TritonTextAsset_CapsuleRed200
                    else -> R.style.TritonTextAsset_LTRFlatSuperBlue
                }
                data.label?.render(style)
            }

            else -> null
        }

        // The listener is attached only when the rendered label contains a view with the textAsset
        // id.
        renderedText?.findViewById<TextView>(R.id.textAsset)?.setOnClickListener {
            handleActionClick()
        }

        renderedText.into(binding.actionAsset)
    }
    @ExcludeFromGeneratedCodeCoverage
    private fun handleActionClick() {
        // When no event data can be built, the plugin is not updated and the click is not
        // forwarded.
        getEventData()?.let {
            tritonPlayerEventPlugin?.setCurrentEvent(it)
            // Forward the click to the enclosing container
            val root = binding.root
            if (root.parent is ViewGroup) {
                (root.parent as ViewGroup).performClick()
            }
        }
    }

    fun getEventData(): EventData? {
        // Missing metadata or parent id become empty strings, so EventData never receives null for
        // these three.
        val type = data.metaData?.type ?: ""
        val parentId = data.parentId ?: ""
        val eventId = data.metaData?.eventId ?: ""
        return when {
            // For "SR" or "post-back" the payload is data.value, otherwise metaData.value. Type
            // "SR" with data.value null returns null even when metaData.value is set.
            type == "SR" || type == "post-back" -> {
                data.value?.let { EventData(type, it, title, assetId, parentId, eventId) }
            }

            else -> {
                data.metaData?.value?.let {
                    EventData(
                        type,
                        it,
                        title,
                        assetId,
                        parentId,
                        eventId
                    )
                }
            }
        }
    }
}
