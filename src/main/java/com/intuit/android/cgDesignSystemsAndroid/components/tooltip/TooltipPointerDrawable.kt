/*
 * Builds a Material shape drawable for the tooltip pointer by giving two adjacent corners a
 * straight cut of pointerSize. Top positions cut both bottom corners, so the shape narrows
 * downward. Bottom positions cut the top corners, right positions cut the left corners, and left
 * positions cut the right corners. Any other position keeps square corners. The shape is fixed
 * when the drawable is built.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class TooltipPointerDrawable(
    tooltipPosition: CGDSTooltip.TooltipPosition,
    pointerSize: Float
) : MaterialShapeDrawable(
    ShapeAppearanceModel.builder()
        .apply {
            /**
             * A cut corner removes pointerSize along both edges that meet there. When the
             * pointer's edge is twice pointerSize long, the two cuts meet at its midpoint and
             * leave a triangle. Example: a 20-pixel-wide view with pointerSize 10 cut on both
             * bottom corners becomes a downward-pointing triangle.
             */
            when (tooltipPosition) {
                CGDSTooltip.TooltipPosition.TOP_LEFT,
                CGDSTooltip.TooltipPosition.TOP_CENTER,
                CGDSTooltip.TooltipPosition.TOP_RIGHT -> {
                    setBottomLeftCorner(CornerFamily.CUT, pointerSize)
                    setBottomRightCorner(CornerFamily.CUT, pointerSize)
                }

                CGDSTooltip.TooltipPosition.RIGHT_TOP,
                CGDSTooltip.TooltipPosition.RIGHT_CENTER,
                CGDSTooltip.TooltipPosition.RIGHT_BOTTOM -> {
                    setTopLeftCorner(CornerFamily.CUT, pointerSize)
                    setBottomLeftCorner(CornerFamily.CUT, pointerSize)
                }

                CGDSTooltip.TooltipPosition.BOTTOM_RIGHT,
                CGDSTooltip.TooltipPosition.BOTTOM_CENTER,
                CGDSTooltip.TooltipPosition.BOTTOM_LEFT -> {
                    setTopRightCorner(CornerFamily.CUT, pointerSize)
                    setTopLeftCorner(CornerFamily.CUT, pointerSize)
                }

                CGDSTooltip.TooltipPosition.LEFT_BOTTOM,
                CGDSTooltip.TooltipPosition.LEFT_CENTER,
                CGDSTooltip.TooltipPosition.LEFT_TOP -> {
                    setTopRightCorner(CornerFamily.CUT, pointerSize)
                    setBottomRightCorner(CornerFamily.CUT, pointerSize)
                }
                else -> {
                    // do nothing
                }
            }
        }
        .build()
)
