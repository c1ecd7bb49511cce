/*
 * Measures each page whose view holder is currently laid out in the pager's inner RecyclerView,
 * then sets the pager's height to the largest of those heights. It runs on every global layout
 * pass. Pages without a laid-out holder are skipped, and if none are found the height becomes 0.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.carousel

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.intuit.android.cgDesignSystemsAndroid.components.common.CGDSRecyclerViewAdapter

import kotlin.math.max

// Resizes the pager to the height of its tallest laid-out page
class PageHeightLayoutListener(private val pager: ViewPager2) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        pager.adapter?.let { adapter ->
            var height = 0
            for (i in 0 until adapter.itemCount) {
                // pager[0] is the ViewPager2's internal RecyclerView, and positions that are not
                // laid out yield null and add nothing.
                val holder =
                    (pager[0] as RecyclerView).findViewHolderForLayoutPosition(i) as? CGDSRecyclerViewAdapter.ViewHolder
                holder?.let {
                    val view = holder.itemView
                    // The width is fixed to the current width and the height is left unspecified,
                    // so measuredHeight is the page's natural height at that width.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            view.width,
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    height = max(height, view.measuredHeight)
                }
            }
            // Reassigning layout params requests another layout pass, which fires this listener
            // again, so the check stops it from repeating once the height is stable.
            if (pager.layoutParams.height != height) {
                pager.layoutParams = pager.layoutParams.apply { this.height = height }
            }
        }
    }
}
