/*
 * A frame that inflates a grid-row binding into itself; hydrate fills the root data display inside
 * the block passed to scope.launchOnMain. For both the container style and the icon,
 * tagModifierValue is tried before lineItemModifier, and the style falls back to Default. Both
 * fields are read when that block runs, so they need to be set beforehand.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.intuit.android.cgDesignSystemsAndroid.components.datadisplay.CGDSDataDisplay
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.LineitemGridrowBinding
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into

import kotlinx.coroutines.CoroutineScope

internal class LineItemGridRow(context: Context) : FrameLayout(context) {
    private val binding: LineitemGridrowBinding =
        LineitemGridrowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Unknown yields no style and no icon of its own here, so lineItemModifier decides.
     */
    var tagModifierValue: LineItem.ModifierValue = LineItem.ModifierValue.unknown
    var lineItemModifier: LineItem.ModifierValue = LineItem.ModifierValue.unknown

    fun hydrate(
        lineItemRow: LineItemRow,
        scope: CoroutineScope
    ) {
        val data = lineItemRow.data

        binding.lineitemGridrowRoot.run {
            scope.launchOnMain {
                populateText(lineItemRow, this, context)

                // The currency flag is based on the processed text rather than the raw value.
                isMoney = (data.value as? TextLike)?.processedValue(context)?.isCurrency() == true

                icon = getIcon(tagModifierValue) ?: getIcon(lineItemModifier)

                // When additional info is present, it is rendered in Body3 and centered before it
                // goes into the description.
                data.additionalInfo?.let { lineItemRow.render(it, R.style.Body3) }
                    ?.apply {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER

                        (this as? TextView)?.run {
                            gravity = Gravity.CENTER
                        }
                    }.into(description)

                showValueAboveLabel = true
            }
        }
    }

    private suspend fun populateText(lineItemRow: LineItemRow, dataDisplay: CGDSDataDisplay, context: Context) {
        val value = (lineItemRow.data.value as? TextLike)?.processedValue(context)
        val text = value?.toString()
        val containerStyle =
            tagModifierValue.getContainerStyle(text) ?: lineItemModifier.getContainerStyle(text) ?: Style.Default

        dataDisplay.run {
            this.containerStyle = containerStyle
            label = lineItemRow.render(lineItemRow.data.label, R.style.Body2_Demi, R.style.Text_CenterAligned)
            this.value = lineItemRow.data.value?.let { lineItemRow.render(it) }
            // Values that are long by the shouldDisplaySmall rule step down from Large to Medium.
            valueSize = if (text.shouldDisplaySmall()) CGDSDataDisplay.ValueSize.Medium else CGDSDataDisplay.ValueSize.Large
        }
    }

    private fun getIcon(tag: LineItem.ModifierValue): ImageView? {
        return LineItem.tagIconMap[tag]?.let { context.getLineItemIcon(it) }
    }
}
