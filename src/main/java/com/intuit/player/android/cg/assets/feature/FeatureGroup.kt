/*
 * Inflates a card layout, then fills it from deserialized Data on each hydrate by rendering every
 * child asset with styles picked from the context's hierarchy and emotion and placing the results
 * in their containers. Visibility and padding are set last, from the Data predicates, so that they
 * reflect which parts are present.
 */
package com.intuit.player.android.cg.assets.feature

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.FeatureGroupBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

/**
 * FeatureGroup is an asset plugin that renders a card with a label, a list of
 * values, a description and actions, each of which can be any asset defined on
 * this project.
 *
 * The card style and the value styles follow the context's hierarchy and emotion,
 * and paddings are dropped when only a label, or only a description and actions,
 * are present.
 */
class FeatureGroup(assetContext: AssetContext) : PluginAsset<FeatureGroup.Data>(assetContext, Data.serializer()) {

    override fun createView(): View {
        return FeatureGroupBinding.inflate(LayoutInflater.from(context)).root
    }

    @Suppress("LongMethod")
    override fun View.hydrate() {
        val binding = FeatureGroupBinding.bind(this)

        // Only the exact strings "summary" and "attention" match, so an unknown hierarchy such as
        // "other" sets neither flag.
        val hasSummary = data.context.hierarchy == HIERARCHY_SUMMARY
        val hasAttention = data.context.hierarchy == HIERARCHY_ATTENTION

        // apply style
        binding.featuregroupCard.style = data.context.emotion?.style() ?: Style.Default

        // The label is centered only for "attention". With "other" it gets Text.Styles.label,
        // while values and the description take their non-summary styles.
        val label = data.label?.render(
            R.style.Body2_Demi,
            if (hasAttention) Text.Styles.labelCentered else Text.Styles.label
        )
        label.into(binding.featuregroupLabelContainer)

        // Values take the summary style only for "summary" and the attention style for every other
        // hierarchy. With a null emotion, renderStyle is not called and null is passed on.
        val values = data.values.map { value ->
            value.render(
                if (hasSummary) {
                    R.style.feature_hierarchy_summary
                } else {
                    R.style.feature_hierarchy_attention
                },
                data.context.emotion?.renderStyle()
            )
        }
        values.into(binding.featuregroupValuesContainer)

        // The footer is left-aligned only for "summary" and centered for any other hierarchy.
        val description = data.description?.render(
            if (hasSummary) {
                Text.Styles.footer
            } else {
                Text.Styles.footerCentered
            }
        )
        description.into(binding.featuregroupDescriptionContainer)

        val actions = data.actions.map { it.render(R.style.ActionCentered) }
        actions.into(binding.featuregroupActionsContainer)

        val descriptionAndActionsLayout = binding.featuregroupDescriptionAndActionsLayout
        // The shared layout stays visible if either a description or at least one action exists.
        // Its padding below only matters in that case.
        descriptionAndActionsLayout.isGone = data.description == null && data.actions.isEmpty()
        descriptionAndActionsLayout.resources.let {
            descriptionAndActionsLayout.setPadding(
                0,
                if (data.hasDescriptionOrActionsOnly()) {
                    0
                } else it.getDimensionPixelSize(R.dimen.feature_group_description_actions_top_padding),
                0,
                0
            )
        }

        binding.featuregroupLabelContainer.setPadding(
            0,
            0,
            0,
            if (data.hasLabelOnly()) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.feature_group_label_bottom_padding)
            }
        )
    }

    @Serializable
    data class Data(
        val context: FeatureContext = FeatureContext(),
        val label: RenderableAsset? = null,
        val description: RenderableAsset? = null,
        val actions: List<RenderableAsset> = emptyList(),
        val values: List<RenderableAsset> = emptyList()
    ) : AssetData() {
        /**
         * This is true only when there is no label and no values, and at least one of description
         * or actions is present.
         */
        fun hasDescriptionOrActionsOnly() = (actions.isNotEmpty() || description != null)
            && values.isEmpty()
            && label == null

        /**
         * This is true when the label is present and every other part is empty. The label's bottom
         * gap is then removed in hydrate.
         */
        fun hasLabelOnly() = label != null
            && (actions.isEmpty() && description == null && values.isEmpty())
    }

    @Serializable
    data class FeatureContext(
        val hierarchy: String = HIERARCHY_ATTENTION,
        val emotion: FeatureEmotion? = null
    )

    companion object {
        private const val HIERARCHY_SUMMARY = "summary"
        private const val HIERARCHY_ATTENTION = "attention"
    }
}
