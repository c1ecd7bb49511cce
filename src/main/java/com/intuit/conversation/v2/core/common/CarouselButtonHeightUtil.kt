package com.intuit.conversation.v2.core.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.dsl.inflate

/**
 * Helper class that figures out the proper height for the carousel card.
 */
internal class CarouselButtonHeightUtil(inflaterLayout: ViewGroup) {

    /**
     * Create just one button to measure the individual height of the buttons
     */
    private val singleButtonLayout: TextView =
        inflaterLayout.inflate(R.layout.cf_button_stack_item_layout) as TextView

    /**
     * How high (in pixels) every button is
     */
    private val measuredButtonHeight: Int by lazy {
        // measure the button to get its height
        val widthSpec = if (inflaterLayout.width > 0) {
            View.MeasureSpec.makeMeasureSpec(inflaterLayout.width, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        singleButtonLayout.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Computed once on first use; every button is assumed to share this height.
        singleButtonLayout.measuredHeight
    }

    /**
     * Add the margin bottom to the buttonContainerView found in the layout.
     * @param elementContainerView Element view inflated with root tag View
     * @param elementNumButtons Button count in the element view
     * @param carouselMaxButtons Max button count in any element view
     */
    fun addBottomMarginTo(elementContainerView: ViewGroup, elementNumButtons: Int,
                          carouselMaxButtons: Int) {
        // The cast assumes the view is a direct RecyclerView child; other layout params throw
        // ClassCastException.
        val layoutParams = elementContainerView.layoutParams as RecyclerView.LayoutParams
        // Pads shorter cards so all carousel cards end up the same height, e.g. max 3 buttons,
        // this card 1, button 48px gives a 96px bottom margin. Zero when the card has the max
        // count.
        layoutParams.bottomMargin = (carouselMaxButtons - elementNumButtons) * measuredButtonHeight
        // Reassigning the params triggers a relayout so the new margin takes effect.
        elementContainerView.layoutParams = layoutParams
    }
}
