/*
 * Renders a labeled-text asset as a ConstraintLayout that holds a label, content, a row of actions
 * and an optional additional-info view. The asset JSON is deserialized into Data, and hydrate
 * picks one of three layouts for the label and content: spotlight when the metaData role is
 * "spotlight", review when the theme's isReview attribute is set, and a default otherwise. Actions
 * and additional info are attached after that choice, the same way in all three cases. Separately,
 * processedValue runs the label's value through the modifiers, and a "link" modifier marks the
 * asset as a link.
 */
package com.intuit.player.android.cg.assets.text

import android.content.Context
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.LabeledTextBinding
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.value
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

class LabeledText(assetContext: AssetContext) : PluginAsset<LabeledText.Data>(assetContext, Data.serializer()), TextLike {

    @Serializable
    data class Data(
        val metaData: LabeledTextMetaData? = null,
        val label: RenderableAsset? = null,
        val content: RenderableAsset? = null,
        val additionalInfo: RenderableAsset? = null,
        val actions: List<RenderableAsset> = listOf(),
        val modifiers: List<Modifier> = listOf()
    ) : AssetData()

    /**
     * Wraps the raw node and reads role and size through getters, so each access queries the node
     * again instead of caching, and either may be null.
     */
    @Serializable(with = LabeledTextMetaData.Serializer::class)
    data class LabeledTextMetaData(override val node: Node) : NodeWrapper {
        val role: String? get() = node.getString("role")
        val size: String? get() = node.getString("size")
        object Serializer : NodeWrapperSerializer<LabeledTextMetaData>(::LabeledTextMetaData)
    }

    /**
     * Evaluated once at construction: true if any modifier has type "link", so an empty modifier
     * list gives false.
     */
    override val isLink: Boolean = data.modifiers.any { it.type == "link" }
    override val automationID: String = asset.id

    /**
     * Falls back to an empty string when the label, its asset or its value is absent, so the
     * modifiers are still applied to empty text.
     */
    override suspend fun processedValue(context: Context): SpannedString =
        with(TextAssetUtilities) { data.modifiers.processedValue(context, data.label?.asset?.value.orEmpty(), player.linkHandlers) }

    override fun createView(): ConstraintLayout = LabeledTextBinding.inflate(LayoutInflater.from(context)).root

    override fun View.hydrate() {
        val bind = LabeledTextBinding.bind(this)
        // A null context counts as not review. Spotlight is tested first, so a spotlight role
        // overrides review styling.
        val isReview = context?.getBooleanStyleAttribute(R.attr.isReview) ?: false
        val isSpotlight = data.metaData?.role == "spotlight"
        if (isSpotlight) {
            val set = ConstraintSet()
            // The cast relies on hydrate being called on the view built by createView, whose root
            // is a ConstraintLayout.
            val layout = this as ConstraintLayout
            // Cloning copies the existing constraints so only the two END connections below
            // change; applyTo then writes the result back to the layout.
            set.clone(layout)
            // Text Container Center
            set.connect(R.id.labeledtext_label_container, ConstraintSet.END, R.id.labeledtext, ConstraintSet.END)
            set.connect(R.id.labeledtext_text_container, ConstraintSet.END, R.id.labeledtext, ConstraintSet.END)
            set.applyTo(layout)
            // In spotlight the actions sit side by side and centered rather than using the
            // layout's own arrangement.
            bind.labeledtextActionsContainer.gravity = Gravity.CENTER
            bind.labeledtextActionsContainer.orientation = LinearLayout.HORIZONTAL
            val labelView = data.label?.render(R.style.Body3)
            labelView.into(bind.labeledtextLabelContainer)
            val contentView = data.content?.render(R.style.Body1_Medium)
            contentView.into(bind.labeledtextTextContainer)
        } else if (isReview) {
            layoutParams
            // The same dimension is used for all four paddings and again for the text container's
            // top margin below.
            val padding = context.getDimValue(R.attr.ids_size_0)
            setPadding(padding, padding, padding, padding)

            val labelView = data.label?.render(R.style.Body2_Medium, R.style.Text_ReviewLabel)
            labelView.into(bind.labeledtextLabelContainer)

            val contentView = data.content?.render(R.style.Body2, R.style.Text_ReviewContent)
            contentView.into(bind.labeledtextTextContainer)

            // add a thin margin back into View for text
            (bind.labeledtextTextContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = context.getDimValue(R.attr.ids_size_0)
        } else {
            val labelView = data.label?.render(R.style.Body2_Medium)
            labelView.into(bind.labeledtextLabelContainer)

            val contentView = data.content?.render(R.style.Body2)
            contentView.into(bind.labeledtextTextContainer)
        }

        // Each action is rendered without a style and added in list order; an empty list adds no
        // views.
        val actionViews = data.actions.map { it.render() }
        actionViews.into(bind.labeledtextActionsContainer as ViewGroup)

        // Additional info uses Body2 in every branch, including spotlight and review.
        val view = data.additionalInfo?.render(R.style.Body2)
        view.into(bind.labeledtextAdditionalinfoContainer)
    }
}
