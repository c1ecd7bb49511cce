/*
 * Renders a tappable link-style action. initView records the asset id and returns the inflated
 * layout root. hydrate then renders the optional label into the action container, pads its text
 * view, and sends clicks on both the root and the label text to one handler. That handler builds
 * an event record from the decoded data plus the captured title and asset id, hands it to the
 * player's event plugin, and then forwards the click to the parent view.
 */
package com.intuit.triton.player.assets.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.intuit.TritonPlayerLibraryAN.R
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonActionLinkAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.value
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin
import com.intuit.triton.player.events.tritonPlayerEventPlugin

import kotlinx.serialization.Serializable

class TritonActionLinkAsset(assetContext: AssetContext) : DecodableAsset<TritonActionLinkAsset.Data>(assetContext, Data.serializer()) {

    /**
     * Set only in hydrate from the label asset's value, so it stays null before hydrate or when
     * there is no label.
     */
    private var title: String? = null
    /**
     * Captured in initView, so event data built before initView carries a null asset id.
     */
    private var assetId: String? = null

    @ExcludeFromGeneratedCodeCoverage
    private val binding: LayoutTritonActionLinkAssetBinding by lazy {
        // Inflated once on first access, so initView and hydrate work on the same view tree.
        LayoutTritonActionLinkAssetBinding.inflate(LayoutInflater.from(context))
    }

    @ExcludeFromGeneratedCodeCoverage
    private val tritonPlayerEventPlugin: TritonPlayerAssetEventPlugin? by lazy {
        // May be null, in which case the click is still forwarded but no event is recorded.
        assetContext.player.tritonPlayerEventPlugin
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View {
        assetId = asset.id
        return binding.root
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        binding.actionAsset.clipToOutline = true
        title = data.label?.asset?.value

        val labelAsset = data.label?.render(R.style.TritonActionLinkAsset)

        binding.root.setOnClickListener {
            handleClick()
        }

        // Gives taps on the label text the same handler as taps on the root.
        labelAsset?.findViewById<TextView>(R.id.textAsset)?.setOnClickListener {
            handleClick()
        }

        labelAsset?.findViewById<TextView>(R.id.textAsset)
            ?.setPadding(
                resources.getDimensionPixelSize(com.intuit.TritonPlayerLibraryAN.R.dimen.padding_14dp),
                resources.getDimensionPixelSize(com.intuit.TritonPlayerLibraryAN.R.dimen.padding_14dp),
                resources.getDimensionPixelSize(com.intuit.TritonPlayerLibraryAN.R.dimen.padding_14dp),
                resources.getDimensionPixelSize(com.intuit.TritonPlayerLibraryAN.R.dimen.padding_14dp)
            )

        labelAsset.into(binding.actionAsset)
    }

    @ExcludeFromGeneratedCodeCoverage
    private fun handleClick() {
        val eventData = getEventData()

        eventData?.let {
            tritonPlayerEventPlugin?.setCurrentEvent(eventData)
            // Forward the click to the containing view so it handles the action
            val parentView = binding.root.parent as? ViewGroup
            // If the root has no ViewGroup parent, the click is not forwarded.
            parentView?.performClick()
        }
    }

    fun getEventData(): EventData {
        // Missing type, parent id or event id become empty strings, while value, title, asset id
        // and props stay nullable; with no metaData, type and eventId are "" and value is null.
        val type = data.metaData?.type ?: ""
        val parentAssetId = data.parentId ?: ""
        val elementId = data.metaData?.eventId ?: ""
        return EventData(
            type = type,
            value = data.metaData?.value,
            title = title,
            parentId = parentAssetId,
            assetId = assetId,
            eventId = elementId,
            metaDataProps = data.metaData?.props
        )
    }

    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val metaData: TritonActionMetaData? = null,
        var value: String? = null,
        val parentId: String? = null
    )
}
