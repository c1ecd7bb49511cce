/*
 * Renders an expandable detail asset whose data is deserialized through the serializer passed to
 * PluginAsset. createView inflates the layout, then hydrate binds that view and fills the
 * cgdsProgressiveDetail widget with a title, right-hand labels, content, a footer of questions and
 * click handling. Afterwards it shows or hides a separate additional-info frame. The label values
 * in metaData are read from a wrapped node on demand rather than stored as fields.
 */
package com.intuit.player.android.cg.assets.progressivedetail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.ProgressiveDetailBinding
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

internal class ProgressiveDetail(assetContext: AssetContext) :
    PluginAsset<ProgressiveDetail.Data>(assetContext, ProgressiveDetail.Data.serializer()) {

    override fun createView(): View {
        return ProgressiveDetailBinding.inflate(LayoutInflater.from(context)).root
    }

    override fun View.hydrate() {
        val binding = ProgressiveDetailBinding.bind(this)
        binding.run {
            cgdsProgressiveDetail.run {
                (
                    data.label?.render(R.style.Body2_Medium)?.apply {
                        // disable title text selection
                        (this as? TextView)?.movementMethod = null
                    }
                )?.let { setTitle(it, null) }
                // Tags the clickable title with the asset id plus a suffix; for example, an id of
                // "pd1" gives "pd1-button".
                setClickableTitleTag(R.id.data_automation_id, "${asset.id}-button")
                collapsedRightLabel = data.metaData?.collapsedLabel
                expandedRightLabel = data.metaData?.expandedLabel
                content = data.detail?.render(R.style.Body2)
                // The footer stays null when questions is null or empty; otherwise each question
                // is rendered into one vertical LinearLayout in list order.
                footer = (data.questions?.takeIf { it.isNotEmpty() }?.let {
                    LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        into(it.map { question -> question?.render(R.style.Body2) }, this)
                    }
                })
                // The click only invokes toggle and never flips isCollapsed itself, so the shown
                // state comes from data.collapsed, which defaults to true.
                titleClickListener = {
                    data.toggle?.invoke()
                }
                isCollapsed = data.collapsed
            }
            // The frame is made visible before the additional info is rendered into it; when
            // additionalInfo is null, the frame is removed from layout with GONE instead.
            data.additionalInfo?.let {
                additionalInfoFrame.visibility = View.VISIBLE
                into(it.render(), additionalInfoFrame)
            } ?: run {
                additionalInfoFrame.visibility = View.GONE
            }
        }
    }

    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val detail: RenderableAsset? = null,
        val questions: List<RenderableAsset?>? = null,
        val additionalInfo: RenderableAsset? = null,
        val collapsed: Boolean = true,
        val toggle: (() -> Unit)? = null,
        val metaData: ProgressiveDetailMetaData? = null,
    ) : AssetData()

    @Serializable(with = ProgressiveDetailMetaData.Serializer::class)
    data class ProgressiveDetailMetaData(override val node: Node) : NodeWrapper {
        object Serializer : NodeWrapperSerializer<ProgressiveDetailMetaData>(::ProgressiveDetailMetaData)

        /**
         * Each access reads the node again, so the value follows the node rather than a stored
         * copy.
         */
        val collapsedLabel: String? get() = node.getString("collapsedLabel")
        val expandedLabel: String? get() = node.getString("expandedLabel")
    }
}
