/*
 * Overrides each way a LinearLayoutManager creates child layout params so that every child's width
 * becomes a fixed fraction of the RecyclerView's inner width, leaving room for the neighbouring
 * item to show.
 */
package com.intuit.turbotax.feature.ui.itemgrid

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.ui.R

/** Sizes each child to a fraction of the available width, so the next item peeks in. */
internal class PeekingLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Read once from resources when the manager is built.
     */
    private val ratio: Float = ResourcesCompat.getFloat(
        context.resources,
        R.dimen.card_width_ratio
    )
    /**
     * Recomputed on each access, so it tracks the current width minus padding.
     */
    private val spacing: Int
        get() = width - paddingStart - paddingEnd

    override fun generateDefaultLayoutParams() =
        super.generateDefaultLayoutParams().scaledLayoutParams()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) =
        super.generateLayoutParams(lp).scaledLayoutParams()

    override fun generateLayoutParams(
        c: Context,
        attrs: AttributeSet
    ) = super.generateLayoutParams(c, attrs).scaledLayoutParams()

    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        // Example: a width of 1080 with 40 padding per side gives a spacing of 1000, and a ratio
        // of 0.8 yields 800-pixel children; the height stays as the superclass set it.
        width = (spacing * ratio).toInt()
        return this
    }
}
