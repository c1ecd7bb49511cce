/*
 * Shows a CGDSTooltip in a wrap-content popup window at absolute coordinates derived from a target
 * rectangle. showRelativeToRect measures the tooltip with no size limit and passes that size and
 * the rectangle to PopupLocationCalculator to get x and y for the requested placement, edge and
 * offset. It then shows the popup against the hosting window that windowAnchor finds by walking
 * the tooltip's context chain.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

internal class TooltipPopupWindow(
    private val cgdsTooltip: CGDSTooltip,
    dismissWhenClickedOutside: Boolean,
) : PopupWindow(
    cgdsTooltip,
    WRAP_CONTENT,
    WRAP_CONTENT
) {

    init {
        isOutsideTouchable = dismissWhenClickedOutside
    }

    fun showRelativeToRect(
        rect: Rect,
        horizontalPlacement: PopupLocationCalculator.HorizontalPlacement,
        horizontalEdge: PopupLocationCalculator.HorizontalEdge,
        verticalPlacement: PopupLocationCalculator.VerticalPlacement,
        verticalEdge: PopupLocationCalculator.VerticalEdge,
        xOff: Int,
        yOff: Int,
    ) {
        // Measure the content
        cgdsTooltip.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // The popup has not been laid out yet, so positioning relies on this measured size rather
        // than on any on-screen width or height.
        val contentWidth = cgdsTooltip.measuredWidth
        val contentHeight = cgdsTooltip.measuredHeight
        val location = PopupLocationCalculator(rect, contentWidth, contentHeight)
        setAnimationStyle(android.R.style.Animation_Dialog)
        // The hosting activity's decor view is passed as the parent only to supply a window token;
        // NO_GRAVITY makes x and y absolute offsets.
        showAtLocation(
            windowAnchor(),
            Gravity.NO_GRAVITY,
            location.getHorizontalLocation(horizontalPlacement, horizontalEdge, xOff),
            location.getVerticalLocation(verticalPlacement, verticalEdge, yOff),
        )
    }

    private fun windowAnchor(): View {
        var context: Context? = cgdsTooltip.context
        // Unwraps ContextWrapper layers until an Activity appears; if the chain ends without one,
        // the tooltip view itself is used as the parent.
        while (context is ContextWrapper) {
            if (context is Activity) return context.window.decorView
            context = context.baseContext
        }
        return cgdsTooltip
    }
}
