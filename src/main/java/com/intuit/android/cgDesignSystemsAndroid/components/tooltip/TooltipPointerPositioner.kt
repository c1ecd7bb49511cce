/*
 * Sets the ConstraintLayout constraints of the pointer view in two passes keyed on the same
 * position. The first pass attaches the pointer to the side of the tooltip frame that faces the
 * anchor and pins its outer side to the parent. The second pass places the pointer along that
 * frame edge: it is centred for the CENTER variants, or held tooltipMargin in from one end of the
 * frame for the others. The content frame positioner constrains the frame back to this pointer, so
 * the two views form a chain along the main axis.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout

class TooltipPointerPositioner(
    private val pointerView: View,
    private val tooltipPosition: CGDSTooltip.TooltipPosition,
    @IdRes private val tooltipFrameId: Int,
    @Px private val tooltipMargin: Int
) {

    /**
     * The cast requires the pointer to be a direct child of a ConstraintLayout. Fields that no
     * branch touches keep their earlier values.
     */
    fun positionTooltipPointer() {
        (pointerView.layoutParams as ConstraintLayout.LayoutParams).run {
            when (tooltipPosition) {
                CGDSTooltip.TooltipPosition.TOP_LEFT,
                CGDSTooltip.TooltipPosition.TOP_CENTER,
                CGDSTooltip.TooltipPosition.TOP_RIGHT -> {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    // For top positions, the pointer's top follows the frame's bottom, so the
                    // pointer hangs below the content toward the anchor.
                    topToBottom = tooltipFrameId
                }
                CGDSTooltip.TooltipPosition.BOTTOM_RIGHT,
                CGDSTooltip.TooltipPosition.BOTTOM_LEFT,
                CGDSTooltip.TooltipPosition.BOTTOM_CENTER -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToTop = tooltipFrameId
                }
                CGDSTooltip.TooltipPosition.LEFT_BOTTOM,
                CGDSTooltip.TooltipPosition.LEFT_CENTER,
                CGDSTooltip.TooltipPosition.LEFT_TOP -> {
                    // For left positions, the pointer sits to the right of the content and its
                    // right edge is pinned to the parent.
                    leftToRight = tooltipFrameId
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }
                CGDSTooltip.TooltipPosition.RIGHT_TOP,
                CGDSTooltip.TooltipPosition.RIGHT_CENTER,
                CGDSTooltip.TooltipPosition.RIGHT_BOTTOM -> {
                    rightToLeft = tooltipFrameId
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                }
                else -> {
                    // do nothing
                }
            }

            // This second pass only adds cross-axis constraints, so it must run after the first
            // pass has fixed the main axis.
            when (tooltipPosition) {
                CGDSTooltip.TooltipPosition.TOP_LEFT,
                CGDSTooltip.TooltipPosition.BOTTOM_LEFT -> {
                    // The pointer's right edge lines up with the frame's right edge, inset by
                    // tooltipMargin. Example: a 200-wide frame, margin 16 and a 20-wide pointer
                    // put the pointer at x 164 to 184 inside the frame, so the content extends
                    // left.
                    rightToRight = tooltipFrameId
                    rightMargin = tooltipMargin
                }
                CGDSTooltip.TooltipPosition.TOP_CENTER,
                CGDSTooltip.TooltipPosition.BOTTOM_CENTER -> {
                    // Constraining both sides to the frame centres the pointer, using the default
                    // bias of one half.
                    leftToLeft = tooltipFrameId
                    rightToRight = tooltipFrameId
                }
                CGDSTooltip.TooltipPosition.TOP_RIGHT,
                CGDSTooltip.TooltipPosition.BOTTOM_RIGHT -> {
                    leftToLeft = tooltipFrameId
                    leftMargin = tooltipMargin
                }
                CGDSTooltip.TooltipPosition.LEFT_BOTTOM,
                CGDSTooltip.TooltipPosition.RIGHT_BOTTOM -> {
                    // Here the pointer sits near the frame's top, so the content extends downward
                    // from it.
                    topToTop = tooltipFrameId
                    topMargin = tooltipMargin
                }
                CGDSTooltip.TooltipPosition.LEFT_CENTER,
                CGDSTooltip.TooltipPosition.RIGHT_CENTER -> {
                    topToTop = tooltipFrameId
                    bottomToBottom = tooltipFrameId
                }
                CGDSTooltip.TooltipPosition.LEFT_TOP,
                CGDSTooltip.TooltipPosition.RIGHT_TOP -> {
                    // Here the pointer sits near the frame's bottom, so the content extends upward
                    // from it.
                    bottomToBottom = tooltipFrameId
                    bottomMargin = tooltipMargin
                }
                else -> {
                    // do nothing
                }
            }
            // Assigning the params back makes the view request a layout, so the new constraints
            // take effect.
            pointerView.layoutParams = this
        }
    }
}
