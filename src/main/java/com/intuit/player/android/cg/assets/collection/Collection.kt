/*
 * Renders a collection asset by filling the label, splash, values, additional info, result text
 * and actions containers of one lazily inflated layout with rendered child assets. The modifiers
 * in the data choose the label style and the container backgrounds and padding. Boolean theme
 * attributes for review mode, value wrapping and top margin adjust margins, dividers and layout
 * params. hydrate works on the view that createView returns and applies the attribute-driven
 * layout params before it renders any child.
 */
package com.intuit.player.android.cg.assets.collection

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.CollectionBinding
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable
import com.intuit.player.android.cg.assets.common.metaData

/**
 * @param label: Collection asset label.
 * @param values: Collection asset values.
 * @param actions: Collection asset actions.
 */
class Collection(assetContext: AssetContext) : PluginAsset<Collection.Data>(assetContext, Data.serializer()) {

    /**
     * Every field has a default, so each key may be absent from the serialized asset.
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val values: List<RenderableAsset> = emptyList(),
        val additionalInfo: RenderableAsset? = null,
        val actions: List<RenderableAsset> = emptyList(),
        val resultText: RenderableAsset? = null,
        val splash: RenderableAsset? = null,
        val modifiers: List<Modifier> = emptyList()
    ) : AssetData()

    /**
     * The binding is inflated once, on first access, so createView, hydrate and
     * setLayoutParamsFromAttributes all work on the same views.
     */
    private val binding by lazy { CollectionBinding.inflate(LayoutInflater.from(context)) }

    // Overrides

    override fun createView(): View = binding.root

    override fun View.hydrate() {
        setTag(R.id.data_automation_id, asset.id)
        setLayoutParamsFromAttributes()
        CollectionBinding.bind(this).apply {
            // Review mode is off when there is no context or the attribute is unset.
            val isReview = this@hydrate.context?.getBooleanStyleAttribute(R.attr.isReview) ?: false
            val data = this@Collection.data
            // Both callout flags can be true at once, and applyBackgroundColorAndPadding then
            // gives the legal background priority over the support one.
            val isLegal = data.modifiers.any { it.type == "callout" && it.value == "legal" }
            val isSupport = data.modifiers.any { it.type == "callout" && it.value == "support" }
            val isTag = data.modifiers.any { it.type == "tag" }
            // True only when more than one value shares a single id, for example ids "a","a"; ids
            // "a","b" or a single value give false.
            val hasAllSameAssetIds = data.values.hasAllSameIds()
            // A tag modifier adds an all-caps style to the label, and otherwise a null extra style
            // is passed.
            val labelStyle = when (isTag) {
                true -> R.style.Text_AllCaps
                else -> null
            }
            root.applyBackgroundColorAndPadding(isSupport = isSupport, isLegal = isLegal)
            when (isReview) {
                true -> {
                    // In review mode the label gets the review info and Body1 styles instead of
                    // Body2, with labelStyle still appended.
                    data.label?.render(R.style.Text_ReviewInfo, R.style.Body1, labelStyle).into(collectionLabelContainer)
                }
                else -> {
                    data.label?.render(R.style.Body2, labelStyle).into(collectionLabelContainer)
                }
            }

            // Without a tag modifier this call sets no background and resets the label container's
            // padding to 0.
            collectionLabelContainer.applyBackgroundColorAndPadding(isTag = isTag)

            data.splash?.render().into(splashContainer)

            // When all ids are equal, the index is appended so each rendered value gets a distinct
            // id, for example "item" becomes "item0" and "item1".
            data.values.mapIndexed { index, value ->
                val assetId = if (hasAllSameAssetIds) value.asset.id + index else value.asset.id
                value.render(assetId).apply {
                    // With a splash or the wrap attribute, each value view's layout params are
                    // replaced by wrap-content margin params.
                    if (data.splash != null || wrapCollectionValues()) {
                        layoutParams =
                            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                }
            }.into(collectionValuesContainer)
            // In review mode the label gets a bottom margin and the values lose their dividers,
            // and the layout params are cast to margin params on that assumption.
            if (isReview) {
                collectionLabelContainer.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = this@hydrate.context.getDimValue(R.attr.ids_size_2)
                    }
                }
                collectionValuesContainer.apply {
                    showDividers = LinearLayout.SHOW_DIVIDER_NONE
                    // Only assets whose metadata role is "address" get the extra top margin above
                    // their values.
                    if (asset.metaData?.role == "address") {
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = context.getDimValue(R.attr.ids_size_10)
                        }
                    }
                }
            }
            // Values are centered horizontally under a splash, overriding the gravity read from
            // attributes.
            if (data.splash != null) {
                collectionValuesContainer.gravity = Gravity.CENTER_HORIZONTAL
            }

            data.additionalInfo?.render().into(collectionAdditionalInfoContainer)
            data.resultText?.render().into(collectionResultTextContainer)
            data.actions.map { it.render() }.into(collectionActionsContainer)
            // The actions container gets a top margin only when there are actions, and otherwise
            // it is set to the zero-size dimension.
            if (data.actions.isNotEmpty()) collectionActionsContainer.addMargin() else collectionActionsContainer.removeMargin()
        }
    }

    private fun ViewGroup.applyBackgroundColorAndPadding(
        isSupport: Boolean = false,
        isLegal: Boolean = false,
        isTag: Boolean = false
    ): ViewGroup {
        // The first matching branch wins, so tag or legal takes precedence over support; with no
        // flag the background is left as it was.
        when {
            isTag || isLegal -> this.setBackgroundResource(R.drawable.container_background_secondary_large_radius)
            // TODO: BACKGROUND FOR CALLOUT DEFAULT
            isSupport -> this.setBackgroundResource(R.drawable.container_background_info_large_radius)
        }
        // When any flag is set, the same padding is applied on all four sides; otherwise the
        // padding is 0.
        this.setPadding(
            if (isTag || isLegal || isSupport) {
                context.getDimValue(R.attr.ids_size_5)
            } else 0
        )
        return this
    }

    private fun wrapCollectionValues(): Boolean = context?.getBooleanStyleAttribute(R.attr.wrapCollectionValues) ?: false
    /**
     * Defaults to true when the attribute is unset or there is no context.
     */
    private fun hasTopMargin(): Boolean = context?.getBooleanStyleAttribute(R.attr.hasTopMargin, true) ?: true

    /**
     * Reads width, height and gravity from the ActionAsset styleable, each with a default, and
     * applies them to the values container; the label gets its top and bottom margins from
     * dimension resources.
     */
    private fun setLayoutParamsFromAttributes() {
        context?.run {
            obtainStyledAttributes(R.styleable.ActionAsset)?.run {
                val width = getLayoutDimension(R.styleable.ActionAsset_android_layout_width, ViewGroup.LayoutParams.MATCH_PARENT)
                val height = getLayoutDimension(R.styleable.ActionAsset_android_layout_height, ViewGroup.LayoutParams.MATCH_PARENT)
                val gravity = getInteger(R.styleable.ActionAsset_android_gravity, 0)
                // getDimension returns a Float, while the fallback is an Int, so both margins are
                // converted with toInt when applied.
                val topMargin = context?.resources?.getDimension(R.dimen.spacing_xs) ?: 0
                val bottomMargin = context?.resources?.getDimension(R.dimen.spacing_base) ?: 0

                binding.collectionValuesContainer.apply {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        this.width = width
                        this.height = height
                    }
                }


                binding.collectionLabelContainer.apply {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(
                            0,
                            if (hasTopMargin()) topMargin.toInt() else 0,
                            0,
                            bottomMargin.toInt()
                        )
                    }
                }

                binding.collectionValuesContainer.gravity = gravity

                // The styled attributes are recycled only after every value has been read.
                recycle()
            }
        }
    }

    private fun View.addMargin() {
        (this.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = context.getDimValue(R.attr.ids_size_2)
        }
    }

    private fun View.removeMargin(){
        (this.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = context.getDimValue(R.attr.ids_size_0)
        }
    }

    private fun List<RenderableAsset>.hasAllSameIds(): Boolean {
        val groups = this.groupBy { it.asset.id }

        // An empty list has no keys, so it returns false, as does a one-element list through the
        // size check.
        return groups.keys.size == 1 && this.size > 1
    }
}
