/*
 * Renders one line item asset whose data holds a label, an optional value and optional extra info.
 * createView reads the theme's is_grid_row flag to pick a grid row or a plain row view, filling it
 * from asset modifiers or styled attributes, and View.hydrate then hands each view type its own
 * path: the grid row hydrates itself with this asset and the hydration scope, while the plain row
 * is filled on the main thread from a LineItemState built from the data.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import kotlinx.serialization.Serializable

internal class LineItemRow(
    assetContext: AssetContext,
) : PluginAsset<LineItemRow.Data>(assetContext, Data.serializer()) {

    private val modifiers by lazy { Modifier.toModifierList(asset) }

    /**
     * Gives false when there is no context or the value is not TextLike; otherwise it suspends
     * while the text is processed with the context and then checks the result.
     */
    suspend fun isCurrency(context: Context?): Boolean {
        return when (val value = data.value) {
            is TextLike -> context?.let { value.processedValue(it) }?.isCurrency() ?: false
            else -> false
        }
    }

    // The themed is_grid_row attribute selects the grid layout over the plain row view
    override fun createView(): View {
        // A null context makes the comparison false, so the plain row is chosen.
        return if (context?.getBooleanStyleAttribute(R.attr.is_grid_row) == true) {
            LineItemGridRow(requireContext()).apply {
                tagModifierValue = modifiers.tagValue
                lineItemModifier = modifierValue
            }
        } else {
            (LineItemRowView(requireContext())).apply { containerStyle = this@LineItemRow.containerStyle }
        }
    }

    private val modifierValue: LineItem.ModifierValue
        get() {
            // Starts as unknown so that a missing theme attribute leaves this fallback in place.
            var modifierValue = LineItem.ModifierValue.unknown
            val attrs: TypedArray? = context?.obtainStyledAttributes(R.styleable.line_item)
            attrs?.let { array ->
                val ordinal = array.getInt(R.styleable.line_item_modifier, -1)
                // The default of -1 means the attribute was absent; a read of 2, for example,
                // selects the third enum constant.
                if (ordinal > -1) {
                    modifierValue = LineItem.ModifierValue.values()[ordinal]
                }
                // Recycling the array happens only when one was obtained.
                array.recycle()
            }
            return modifierValue
        }

    private val containerStyle: Style
        get() {
            // Style.Default is kept when there is no context or the cgds_style attribute is
            // absent.
            var containerStyle = Style.Default
            val attrs: TypedArray? = context?.obtainStyledAttributes(R.styleable.cgds)
            attrs?.let { array ->
                val ordinal = array.getInt(R.styleable.cgds_style, -1)
                if (ordinal > -1) {
                    containerStyle = Style.values()[ordinal]
                }
                array.recycle()
            }
            return containerStyle
        }

    override fun View.hydrate() {
        // Views of any other type are left unhydrated.
        when (this) {
            is LineItemGridRow -> this.hydrate(this@LineItemRow, hydrationScope)
            is LineItemRowView ->
                hydrationScope.launchOnMain { with(this@hydrate) { this@LineItemRow.hydrate(this@LineItemRow.data.asLineItemState()) } }
        }
    }

    @Serializable
    internal data class Data(
        @Serializable(RenderableAsset.ContextualSerializer::class)
        val label: RenderableAsset,
        @Serializable(RenderableAsset.ContextualSerializer::class)
        val value: RenderableAsset? = null,
        @Serializable(RenderableAsset.ContextualSerializer::class)
        val additionalInfo: RenderableAsset? = null,
    ) : AssetData() {
        /**
         * Only value and label go into the state, in that order; additionalInfo is not passed.
         */
        internal fun asLineItemState(): LineItemState = LineItemState(value, label)
    }
}
