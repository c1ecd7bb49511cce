/*
 * Picks one of six top or bottom tooltip positions from the anchor's on-screen rectangle. It
 * measures the tooltip at its natural size and puts it below the anchor unless the space under the
 * anchor is smaller than the tooltip's height. It then picks the horizontal variant by testing
 * each screen edge against half the tooltip's width. The left and right side positions are never
 * returned.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import android.content.res.Resources
import android.graphics.Rect

class TooltipAutoPositioner(private val tooltip: CGDSTooltip) {

    fun autoPosition(viewLocation: Rect): CGDSTooltip.TooltipPosition {
        tooltip.requestLayout()

        // Zero encodes an UNSPECIFIED measure spec on both axes, so measuredWidth and
        // measuredHeight hold the tooltip's unconstrained size.
        tooltip.measure(0, 0)

        val minimumDisplayWidth = tooltip.measuredWidth / 2

        val height = tooltip.measuredHeight
        // The anchor's rectangle is compared directly against these full-display pixel sizes.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        return if (screenHeight - viewLocation.bottom < height) {
            // Example: measuredWidth 300 gives a threshold of 150, so an anchor with left 120 gets
            // the RIGHT variant. The left edge is tested first, so it wins when both edges are too
            // close.
            if (viewLocation.left <= minimumDisplayWidth) {
                CGDSTooltip.TooltipPosition.TOP_RIGHT
            } else if (screenWidth - viewLocation.right <= minimumDisplayWidth) {
                CGDSTooltip.TooltipPosition.TOP_LEFT
            } else {
                CGDSTooltip.TooltipPosition.TOP_CENTER
            }
        } else {
            if (viewLocation.left <= minimumDisplayWidth) {
                CGDSTooltip.TooltipPosition.BOTTOM_RIGHT
            } else if (screenWidth - viewLocation.right <= minimumDisplayWidth) {
                CGDSTooltip.TooltipPosition.BOTTOM_LEFT
            } else {
                CGDSTooltip.TooltipPosition.BOTTOM_CENTER
            }
        }
    }
}
