/*
 * Renders a feature card asset in either a summary or a regular layout, chosen from the theme's
 * styled feature attributes. createView reads the hierarchy attribute to decide which layout to
 * inflate. hydrate reads hierarchy and emotion again, calls invalidateView when the view's tag
 * does not match the current mode, and then binds the five containers of the matching layout. It
 * renders the image, label, description and actions into those containers with styles that depend
 * on the mode. The card style comes from the data's emotion first, then the themed emotion, and
 * otherwise falls back to Style.Default.
 */
package com.intuit.player.android.cg.assets.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.FeatureItemBinding
import com.intuit.player.android.cg.assets.databinding.FeatureItemSummaryBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

class FeatureItem(assetContext: AssetContext) : PluginAsset<FeatureItem.Data>(assetContext, FeatureItem.Data.serializer()) {
    @Serializable
    data class Data(
        val context: FeatureContext = FeatureContext(),
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val image: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val label: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val description: RenderableAsset? = null,
        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList()
    ) : AssetData() {
        /**
         * True only when an image is present and label, description and actions are all absent;
         * hydrate uses this to drop the image's bottom padding in the regular layout.
         */
        fun hasImageOnly(): Boolean {
            return image != null && label == null && description == null && actions.isEmpty()
        }
    }

    @Serializable
    data class FeatureContext(val emotion: FeatureEmotion? = null)

    /**
     * Set by hydrate: isAttention when hierarchy is 0, isSummary when hierarchy is 1; any other
     * value leaves both false.
     */
    private var isAttention: Boolean = false
    private var isSummary: Boolean = false

    override fun createView(): View {
        // When context is null, nothing is read and isSummary keeps whatever value it already had.
        context?.obtainStyledAttributes(R.styleable.feature)?.let {
            isSummary = it.getInt(R.styleable.feature_hierarchy, 0) == 1
            it.recycle()
        }

        return if (isSummary) {
            FeatureItemSummaryBinding.inflate(LayoutInflater.from(context)).root
        } else {
            FeatureItemBinding.inflate(LayoutInflater.from(context)).root
        }
    }

    override fun View.hydrate() {
        val typedArray = context.obtainStyledAttributes(R.styleable.feature)
        val index = typedArray.getInt(R.styleable.feature_emotion, -1)
        // A missing emotion attribute yields -1 and so null; otherwise the value indexes the enum
        // by ordinal, so 0 gives the first constant.
        var emotion: FeatureEmotion? = if (index > -1) FeatureEmotion.values()[index] else null
        isAttention = typedArray.getInt(R.styleable.feature_hierarchy, 0) == 0
        isSummary = typedArray.getInt(R.styleable.feature_hierarchy, 0) == 1
        typedArray.recycle()

        // invalidateView is called when the tag disagrees with the mode, but binding still
        // continues on this view.
        if ((isSummary && tag != "summary") || (!isSummary && tag != "attention")) {
            invalidateView()
        }

        // Both bindings expose the same five containers in the same order, so one destructuring
        // covers either layout.
        val (card, image, label, description, actions) = if (isSummary) {
            val binding = FeatureItemSummaryBinding.bind(this)
            arrayOf(
                binding.featureItemCard,
                binding.featureItemImageContainer,
                binding.featureItemLabelContainer,
                binding.featureItemDescriptionContainer,
                binding.featureItemActionsContainer
            )
        } else {
            val binding = FeatureItemBinding.bind(this)
            arrayOf(
                binding.featureItemCard,
                binding.featureItemImageContainer,
                binding.featureItemLabelContainer,
                binding.featureItemDescriptionContainer,
                binding.featureItemActionsContainer
            )
        }
            .map { it as ViewGroup }
            .toTypedArray()

        // An emotion in the asset data overrides the themed one.
        emotion = data.context.emotion ?: emotion
        if (emotion != null) {
            (card as CGDSCard).style = emotion.style()
        } else {
            (card as CGDSCard).style = Style.Default
        }

        // Padding is cleared only when the data gives no emotion, even if a themed emotion has
        // already styled the card.
        if (data.context.emotion == null) {
            card.setPadding(0, 0, 0, 0)
        }

        data.image?.render(
            if (isSummary) R.style.featureItemSummaryImage else R.style.featureItemImage
        ).into(image)

        // The label always uses Body2_Demi and is centered only in attention mode.
        data.label?.render(
            R.style.Body2_Demi,
            if (isAttention) {
                Text.Styles.labelCentered
            } else {
                Text.Styles.label
            }
        ).into(label)

        data.description?.render(
            if (isSummary) {
                R.style.Text_StartAligned
            } else {
                R.style.Text_CenterAligned
            }
        ).into(description)

        data.actions.map {
            it.render(
                if (isSummary) {
                    R.style.ActionStartAligned
                } else {
                    R.style.ActionCentered
                }
            )
        }
            .into(actions)

        // Right padding applies only in summary mode. Bottom padding applies unless the layout is
        // regular and holds only an image; for example, a regular card with just an image gets 0.
        image.setPadding(
            0,
            0,
            if (isSummary) resources.getDimensionPixelSize(R.dimen.feature_item_summary_image_right_padding) else 0,
            if (isSummary || !data.hasImageOnly()) resources.getDimensionPixelSize(R.dimen.feature_item_image_bottom_padding) else 0
        )
    }
}
