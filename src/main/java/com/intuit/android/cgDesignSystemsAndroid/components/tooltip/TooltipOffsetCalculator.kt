/*
 * Turns a tooltip position into x and y pixel offsets. Along the axis pointing away from the
 * anchor, the offset is the distance minus outerPadding, negated for the top and left positions.
 * Along the cross axis, corner variants shift by plus or minus pointerCenterOffset. Positions that
 * no branch names get 0.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

class TooltipOffsetCalculator(
    private val tooltipPosition: CGDSTooltip.TooltipPosition,
    private val outerPadding: Int,
    private val pointerCenterOffset: Int
) {

    /**
     * Example: with distance 16 and outerPadding 4, the RIGHT positions give 12 and the LEFT
     * positions give -12. TOP_LEFT and BOTTOM_LEFT give +pointerCenterOffset, while the RIGHT
     * variants of top and bottom give its negative.
     */
    fun getXOffset(distance: Int): Int {
        return when (tooltipPosition) {
            CGDSTooltip.TooltipPosition.BOTTOM_LEFT,
            CGDSTooltip.TooltipPosition.TOP_LEFT -> pointerCenterOffset
            CGDSTooltip.TooltipPosition.BOTTOM_RIGHT,
            CGDSTooltip.TooltipPosition.TOP_RIGHT -> pointerCenterOffset * -1
            CGDSTooltip.TooltipPosition.RIGHT_BOTTOM,
            CGDSTooltip.TooltipPosition.RIGHT_TOP,
            CGDSTooltip.TooltipPosition.RIGHT_CENTER ->
                distance - outerPadding
            CGDSTooltip.TooltipPosition.LEFT_BOTTOM,
            CGDSTooltip.TooltipPosition.LEFT_TOP,
            CGDSTooltip.TooltipPosition.LEFT_CENTER ->
                outerPadding - distance
            else -> 0
        }
    }

    /**
     * In screen coordinates, y grows downward. So BOTTOM positions give a positive shift of
     * distance minus outerPadding, and TOP positions give the same amount upward.
     */
    fun getYOffset(distance: Int): Int {
        return when (tooltipPosition) {
            CGDSTooltip.TooltipPosition.BOTTOM_LEFT,
            CGDSTooltip.TooltipPosition.BOTTOM_RIGHT,
            CGDSTooltip.TooltipPosition.BOTTOM_CENTER -> distance - outerPadding
            CGDSTooltip.TooltipPosition.TOP_LEFT,
            CGDSTooltip.TooltipPosition.TOP_RIGHT,
            CGDSTooltip.TooltipPosition.TOP_CENTER -> outerPadding - distance
            CGDSTooltip.TooltipPosition.RIGHT_BOTTOM,
            CGDSTooltip.TooltipPosition.LEFT_BOTTOM -> pointerCenterOffset * -1
            CGDSTooltip.TooltipPosition.RIGHT_TOP,
            CGDSTooltip.TooltipPosition.LEFT_TOP -> pointerCenterOffset
            else -> 0
        }
    }
}
