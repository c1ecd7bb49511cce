/*
 * Sets the ConstraintLayout constraints of the frame that holds the tooltip content, so that the
 * frame sits on the far side of the pointer view from the anchor. For top positions the frame's
 * bottom is attached to the pointer's top; bottom positions mirror that, and the side positions
 * attach the frame's left or right edge to the pointer instead. Its other three edges are pinned
 * to the parent. Constraint fields that a branch does not set keep whatever values the layout
 * params already held.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

class TooltipContentFramePositioner(
    private val contentFrame: FrameLayout,
    private val tooltipPosition: CGDSTooltip.TooltipPosition,
    @IdRes private val pointerId: Int
) {
    fun positionContentFrame() {
        // The cast throws if the frame's layout params are not ConstraintLayout params, so the
        // frame must be a direct child of a ConstraintLayout.
        with(contentFrame.layoutParams as ConstraintLayout.LayoutParams) {
            when (tooltipPosition) {
                CGDSTooltip.TooltipPosition.TOP_LEFT,
                CGDSTooltip.TooltipPosition.TOP_CENTER,
                CGDSTooltip.TooltipPosition.TOP_RIGHT -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    // The frame ends where the pointer starts, so the content stacks above the
                    // pointer.
                    bottomToTop = pointerId
                }

                CGDSTooltip.TooltipPosition.BOTTOM_LEFT,
                CGDSTooltip.TooltipPosition.BOTTOM_CENTER,
                CGDSTooltip.TooltipPosition.BOTTOM_RIGHT -> {
                    // The pointer sits above the content here, and the frame starts at the
                    // pointer's bottom.
                    topToBottom = pointerId
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }

                CGDSTooltip.TooltipPosition.RIGHT_TOP,
                CGDSTooltip.TooltipPosition.RIGHT_BOTTOM,
                CGDSTooltip.TooltipPosition.RIGHT_CENTER -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    // The frame's left edge follows the pointer's right edge, so the content
                    // extends to the right of the pointer.
                    leftToRight = pointerId
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }

                CGDSTooltip.TooltipPosition.LEFT_TOP,
                CGDSTooltip.TooltipPosition.LEFT_CENTER,
                CGDSTooltip.TooltipPosition.LEFT_BOTTOM -> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    // The frame's right edge stops at the pointer's left edge, so the content lies
                    // to the left of the pointer.
                    rightToLeft = pointerId
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                else -> {
                    // do nothing
                }
            }
            // Assigning the params back is what makes the view request a layout, so the new
            // constraints take effect.
            contentFrame.layoutParams = this
        }
    }
}
