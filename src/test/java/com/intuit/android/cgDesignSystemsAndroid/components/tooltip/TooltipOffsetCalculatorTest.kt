package com.intuit.android.cgDesignSystemsAndroid.components.tooltip

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The popup offsets bring the tip of the pointer onto the anchor: along the side the tooltip sits
 * on by the distance less the outer padding, across it by the pointer's offset from the corner.
 */
class TooltipOffsetCalculatorTest {

    private fun offsets(position: CGDSTooltip.TooltipPosition): Pair<Int, Int> =
        TooltipOffsetCalculator(position, outerPadding = 8, pointerCenterOffset = 20)
            .let { it.getXOffset(distance = 3) to it.getYOffset(distance = 3) }

    @Test
    fun offsetsFollowTheSideAndCornerOfThePosition() {
        assertEquals(20 to 5, offsets(CGDSTooltip.TooltipPosition.TOP_LEFT))
        assertEquals(-20 to -5, offsets(CGDSTooltip.TooltipPosition.BOTTOM_RIGHT))
        assertEquals(-5 to 0, offsets(CGDSTooltip.TooltipPosition.RIGHT_CENTER))
        assertEquals(5 to 20, offsets(CGDSTooltip.TooltipPosition.LEFT_TOP))
    }
}
