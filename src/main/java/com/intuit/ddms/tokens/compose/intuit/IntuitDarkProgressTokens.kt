/*
 * Implements ProgressTokens with fixed colors, sizes, stroke widths, spacings, durations and
 * easing curves for bar, circle and spinner progress indicators. Each value is a constant set when
 * the instance is built, so an instance holds no changing state and needs no call order.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkProgressTokens : ProgressTokens {
    override val barLabelAboveAlignment: String = "center"
    override val barFillAppearDuration: Float = 1f
    /**
     * This curve string is four comma-separated numbers. barFillGrowingCurve and
     * spinnerContainerRotatingCurve wrap theirs in cubic-bezier(...), so code that reads these
     * strings meets both forms.
     */
    override val barFillAppearCurve: String = "0.35, 0, 0.25, 1"
    override val barTrackGrowingDuration: Float = 0.5f
    override val barTrackGrowingCurve: String = "0, 0, 0.25, 1"
    override val barTrackDefaultMaxWidth: Float = 400f
    override val barWrapperDefaultSpacing: Float = 12f
    override val barWrapperMultiSpacing: Float = 24f
    override val barLabelAboveSpacing: Float = 20f
    override val barLabelSideSpacing: Float = 8f
    override val barLabelMultiSpacing: Float = 4f
    override val barFillGrowingDuration: Float = 0.35f
    override val barFillGrowingCurve: String = "cubic-bezier(0, 0, 1, 1)"
    /**
     * Colors use the Compose 0xAARRGGBB layout, so the leading FF makes them fully opaque. The
     * value 0xFF34BFFF is repeated in many separate properties, and changing one literal leaves
     * the others as they are.
     */
    override val circleFillDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    override val circleFillCompleteDuration: Float = 0.5f
    override val circleTransitionDefaultCurve: String = "0.35, 0, 0.25, 1"
    override val circleFillCompleteBackgroundColor: Color = Color(0xFF34BFFF)
    override val circleSmallContainerDefaultSize: Float = 24f
    override val circleMediumContainerDefaultSize: Float = 64f
    override val circleLargeContainerDefaultSize: Float = 200f
    override val labelDefaultColor: Color = Color(0xFFE3E5E8)
    override val fillDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    override val fillLoopingDuration: Float = 1.5f
    /**
     * The looping delay of 0.75 is half of the 1.5 looping duration.
     */
    override val fillLoopingDelay: Float = 0.75f
    override val fillLoopingCurve: String = "0.35, 0, 0.25, 1"
    override val circleCheckmarkDefaultBackgroundColor: Color = Color(0xFF282828)
    override val spinnerDotExpandingDuration: Float = 1.5f
    override val spinnerDotExpandingCurve: String = "0.35, 0, 0.5, 1"
    /**
     * For both spinner sizes, the separate dot is two thirds of the default dot: 9 to 6 for large
     * and 6 to 4 for small.
     */
    override val spinnerLargeDotDefaultSize: Float = 9f
    override val spinnerLargeDotSeparateSize: Float = 6f
    override val spinnerLargeContainerDefaultSize: Float = 64f
    override val spinnerSmallDotSeparateOffset: Float = 8f
    override val transitionDefaultCurve: String = "0.35, 0, 0.25, 1"
    /**
     * This matches circleTrackDefaultBackgroundColor, so bar and circle tracks share a color only
     * while both literals agree.
     */
    override val trackDefaultBackgroundColor: Color = Color(0xFF6B6C72)
    /**
     * The other fill colors are all 0xFF34BFFF, but this one is 0xFF53B700.
     */
    override val fillPersistsBackgroundColor: Color = Color(0xFF53B700)
    override val fillCompleteBackgroundColor: Color = Color(0xFF34BFFF)
    override val fillCompleteColorDelay: Float = 0.15f
    override val spinnerLargeDotSeparateOffset: Float = 20f
    override val spinnerDotSeparateBackgroundColor: Color = Color(0xFF34BFFF)
    override val spinnerSmallDotSeparateSize: Float = 4f
    override val spinnerContainerRotatingDuration: Float = 1f
    override val spinnerContainerRotatingCurve: String = "cubic-bezier(0, 0, 1, 1)"
    override val circleTrackGrowingDuration: Float = 1f
    override val spinnerSmallContainerDefaultSize: Float = 24f
    override val spinnerSmallDotDefaultSize: Float = 6f
    override val spinnerDotSeparateOpacity: Float = 0.7f
    override val spinnerDotDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    override val spinnerDotDefaultOpacity: Float = 1f
    override val spinnerDotSeparateColor: Color = Color(0xFF34BFFF)
    override val circleTrackDefaultBackgroundColor: Color = Color(0xFF6B6C72)
    override val circleCheckmarkAppearDuration: Float = 1f
    override val circleCheckmarkDefaultStroke: Float = 2f
    override val circleCheckmarkTransformStroke: Float = 1.25f
    override val circleFillDefaultSize: Float = 10f
    override val spinnerDotDefaultColor: Color = Color(0xFF34BFFF)
    override val circleFillGrowingDuration: Float = 0.35f
    override val circleFillRotatingDuration: Float = 2f
    /**
     * Track stroke rises with container size: the small 24 container gets 3, the medium 64 gets 4
     * and the large 200 gets 6.
     */
    override val circleLargeTrackDefaultStroke: Float = 6f
    override val circleMediumTrackDefaultStroke: Float = 4f
    override val circleSmallTrackDefaultStroke: Float = 3f
}
