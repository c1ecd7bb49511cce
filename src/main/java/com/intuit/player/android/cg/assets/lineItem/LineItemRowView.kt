/*
 * Renders one line-item row into an inflated layout, putting a label and a value into their own
 * child views. The value's style depends on this view's containerStyle and on whether the value
 * reads as currency. hydrate suspends and needs a RenderableAsset receiver, and containerStyle
 * must be set before hydrate is called with a non-null value.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.LineitemRowBinding
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.extensions.into

@SuppressLint("ViewConstructor")
internal class LineItemRowView(context: Context) : FrameLayout(context) {

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child, so both target views
     * exist from construction.
     */
    private val binding = LineitemRowBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Anything that isn't TextLike, or has no processed value, counts as not money.
     */
    private suspend fun LineItemState.valueIsMoney(): Boolean =
        (value as? TextLike)?.processedValue(context)?.isCurrency() == true

    /**
     * This view's own style, separate from LineItemState.containerStyle; takeIf always runs its
     * predicate, so reading this before assignment throws.
     */
    lateinit var containerStyle: Style

    internal suspend fun RenderableAsset.hydrate(state: LineItemState) {
        state.label?.let {
            render(
                it,
                R.style.Text_StartAligned,
                R.style.Body2,
            )
        } into binding.lineitemRowLabel
        // A missing value passes null into the value view and returns early, so containerStyle is
        // never read.
        if (state.value == null) {
            return run { null into binding.lineitemRowValue }
        }
        // Currency values in a positive container get the positive style
        val valueStyleRes = arrayOf(
            R.style.Headline4_Demi,
            R.style.line_item_positive.takeIf { containerStyle == Style.Positive && state.valueIsMoney() },
        )
        // When the container isn't Positive, the && skips the suspending money check; takeIf then
        // yields null, so the spread array may pass a null style.
        render(
            state.value,
            *valueStyleRes,
        ) into binding.lineitemRowValue
    }
}
