/*
 * Renders one data-summary row from deserialized asset data: a description, one or more values, an
 * optional confidence icon, a help asset and a row of actions. hydrate binds the layout to the
 * view from createView and reads theme flags and the icon color before filling each frame, because
 * the render helpers read those fields and the binding. The needs-review state from data.context
 * drives the action dividers, each action's parent wiring, the highlighted background and the view
 * margins.
 */
package com.intuit.player.android.cg.assets.dataSummary

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.RenderableAssetCapabilities
import com.intuit.player.android.cg.assets.databinding.DataSummaryItemLayoutBinding
import com.intuit.player.android.cg.assets.extensions.getColorValue
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.image.loadImage
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

@Suppress("TooManyFunctions")
class DataSummaryItem(assetContext: AssetContext) : PluginAsset<DataSummaryItem.Data>(assetContext, Data.serializer()) {

    companion object {
        private const val ICON_MODIFIER_TYPE = "icon"
        private const val VALUE_PROPERTY_NAME = "value"
    }

    /**
     * Parsed from the raw asset only on first use; if it is null, renderIcon finds no icon
     * modifier and draws no icon.
     */
    private val modifiers by lazy { Modifier.toModifierList(asset) }
    private val defaultIconColor = R.color.color_white

    private lateinit var binding: DataSummaryItemLayoutBinding
    /**
     * Filled from the theme in setContextualAttributes, with white as the fallback, and later used
     * to tint the icon's circle background.
     */
    private var iconColor: Int? = null

    private var isSimplified = false
    private var isConfidence = false

    override fun createView(): View = DataSummaryItemView(requireContext())

    override fun View.hydrate() {
        // A missing context object counts as not needing review.
        val needsReview = data.context?.needsReview ?: false

        binding = DataSummaryItemLayoutBinding.bind(this)
        // Assumes the view came from createView; any other view type makes this cast throw.
        val dataSummaryItemView = this as DataSummaryItemView
        // Must run before the render calls below, which read isSimplified, isConfidence and
        // iconColor.
        setContextualAttributes(dataSummaryItemView.context)

        renderDescription()
        renderValues()
        renderIcon()
        data.help?.let { render(it, R.style.showIconStyle) } into binding.pointOfNeedFrame

        dataSummaryItemView.context?.let { binding.actionsLayout.setActionDividers(it, needsReview) }

        // Each action is rendered and then linked to this row view, so it gets the same
        // needsReview state as the row.
        data.actions
            .map { action ->
                renderAction(needsReview, action, this@DataSummaryItem).also {
                    it.setParentAction(needsReview, action, dataSummaryItemView)
                }
            } into binding.actionsLayout

        binding.needsReviewBackground.isVisible = needsReview

        dataSummaryItemView.setMargins(needsReview)
    }

    private fun setContextualAttributes(context: Context) {
        // These theme flags decide whether the description is shown, whether text is start-aligned
        // and whether an icon is drawn.
        isSimplified = context.getBooleanStyleAttribute(R.attr.isSimplified)
        isConfidence = context.getBooleanStyleAttribute(R.attr.isConfidence)
        val styledAttributes = context.obtainStyledAttributes(R.styleable.DataSummaryItem)
        iconColor = styledAttributes.getColor(
            R.styleable.DataSummaryItem_iconColor,
            ContextCompat.getColor(context, R.color.color_white)
        )
        // The styled-attribute array is released once the color has been read.
        styledAttributes.recycle()
    }

    private fun renderDescription() {
        // In simplified mode the description frame is left empty even when a description exists.
        if (!isSimplified) data.description?.let {
            render(it, R.style.Body3, if (isConfidence) R.style.Text_StartAligned else null) into binding.descriptionFrame
        }
    }

    private fun renderValues() {
        // The value property may hold one asset or a list; both become a list here.
        val values = with(RenderableAssetCapabilities) { expandSingleAssetOrListOfAssetsToList(VALUE_PROPERTY_NAME) }
        // For example, two values each get the Bulleted and Body2 styles, while a single value
        // gets only Body2; null entries render nothing.
        val isList = values.size > 1
        values.map { asset ->
            asset?.let {
                if (isList) render(it, R.style.Bulleted, R.style.Body2, if (isConfidence) R.style.Text_StartAligned else null)
                else render(it, R.style.Body2, if (isConfidence) R.style.Text_StartAligned else null)
            }
        } into binding.valuesLayout
    }

    private fun renderIcon() {
        // The background circle is shown in confidence mode even when no icon modifier is present.
        binding.iconBackground.isVisible = isConfidence
        val iconModifier = modifiers?.firstOrNull { it.type == ICON_MODIFIER_TYPE }
        if (isConfidence && iconModifier != null) {
            val ref = iconModifier.metaData?.ref
            // A ref in the modifier's metadata means an image to load; otherwise the modifier
            // value names a built-in icon.
            if (ref != null) renderExternalIcon(ref, iconModifier.value)
            else renderBuiltInIcon(iconModifier.value)
        }
    }

    private fun renderExternalIcon(url: String, iconName: String?) {
        val imageView = ImageView(context)
        // The empty ImageView is placed in the frame at once, and the image loads later on the
        // main thread within hydrationScope.
        hydrationScope.launchOnMain {
            val image = loadImage(url)
            // Falls back to the built-in icon when the image can't be loaded
            if (image != null) imageView.setImageDrawable(image)
            else renderBuiltInIcon(iconName)
        }
        imageView into binding.iconFrame
    }

    private fun renderBuiltInIcon(iconName: String?) {
        // A null name or "unknown" leaves the icon frame and background unchanged.
        if (iconName != null && iconName != "unknown") {
            CGDSIcon(
                name = iconName,
                size = CGDSIconSize.SMALL,
                context = requireContext(),
                tint = requireContext().getColorValue(R.attr.ids_color_icon_primary),
            ).apply { into(binding.iconFrame) }

            binding.iconBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle)?.apply {
                setTint(iconColor ?: defaultIconColor)
            }
        }
    }

    /**
     * Every field has a default, so keys missing from the asset JSON still deserialize; nested
     * assets resolve through the contextual serializer.
     */
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val description: RenderableAsset? = null,
        val context: DataSummaryContext? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val help: RenderableAsset? = null,
        val actions: List<@Serializable(with = RenderableAsset.ContextualSerializer::class) RenderableAsset> = emptyList()
    ) : AssetData()

}
