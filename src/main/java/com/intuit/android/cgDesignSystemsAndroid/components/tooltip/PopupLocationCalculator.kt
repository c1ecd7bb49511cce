/*
 * Computes the pixel coordinate at which to place a tooltip of known width and height relative to
 * an anchor rectangle. An edge constant picks a reference coordinate on the anchor: its left,
 * midpoint or right, or its top, midpoint or bottom. A placement constant then decides whether the
 * tooltip ends at that point, is centred on it, or starts at it, after a caller-supplied offset is
 * added. The two axes are worked out independently by two parallel methods.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import android.graphics.Rect

class PopupLocationCalculator(
    private val viewLocation: Rect,
    private val tooltipWidth: Int,
    private val tooltipHeight: Int
) {

    enum class HorizontalPlacement {
        LEFT, CENTER, RIGHT
    }

    enum class VerticalPlacement {
        ABOVE, CENTER, BELOW
    }

    enum class HorizontalEdge(val coordinateFinder: (Rect) -> Int) {
        /**
         * The midpoint uses integer division, so an anchor spanning 10 to 15 gives 12.
         */
        LEFT({it.left}), CENTER({(it.right + it.left) / 2}), RIGHT({it.right})
    }

    enum class VerticalEdge(val coordinateFinder: (Rect) -> Int) {
        TOP({it.top}), CENTER({(it.bottom + it.top) / 2}), BOTTOM({it.bottom})
    }

    /**
     * Example: anchor left 100, right 200, CENTER edge gives 150; with tooltipWidth 80 and xOff 0,
     * LEFT returns 70 so the tooltip's right side lands on 150, CENTER returns 110, RIGHT returns
     * 150.
     */
    fun getHorizontalLocation(
        horizontalPlacement: HorizontalPlacement,
        horizontalEdge: HorizontalEdge,
        xOff: Int
    ): Int {
        val vertexCoordinate = horizontalEdge.coordinateFinder(viewLocation)

        return when (horizontalPlacement) {
            HorizontalPlacement.LEFT -> {
                vertexCoordinate + xOff - tooltipWidth
            }
            HorizontalPlacement.CENTER -> {
                vertexCoordinate + xOff - (tooltipWidth / 2)
            }
            HorizontalPlacement.RIGHT -> {
                vertexCoordinate + xOff
            }
        }
    }

    fun getVerticalLocation(
        verticalPlacement: VerticalPlacement,
        verticalEdge: VerticalEdge,
        yOff: Int
    ): Int {
        val vertexCoordinate = verticalEdge.coordinateFinder(viewLocation)

        return when (verticalPlacement) {
            // The offset is applied before the height is subtracted, so for ABOVE the tooltip's
            // bottom lands exactly on the reference point plus yOff.
            VerticalPlacement.ABOVE -> {
                vertexCoordinate + yOff - tooltipHeight
            }
            VerticalPlacement.CENTER -> {
                vertexCoordinate + yOff - (tooltipHeight / 2)
            }
            VerticalPlacement.BELOW -> {
                vertexCoordinate + yOff
            }
        }
    }
}
