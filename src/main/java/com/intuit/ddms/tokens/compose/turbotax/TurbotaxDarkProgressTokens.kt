/*
 * Supplies constant dark-theme values for a progress component by overriding ProgressTokens
 * properties. Colors are opaque ARGB Color literals, and sizes, spacings and strokes are plain
 * Floats with no unit attached. Timings are Floats and easing curves are Strings. Every value is
 * fixed at construction and no member reads another, so an instance holds no changing state and
 * its properties can be read in any order.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ProgressTokens

/** Progress component tokens for TurboTax Dark theme. */
class TurbotaxDarkProgressTokens : ProgressTokens {

    // Default track color
    override val trackDefaultBackgroundColor: Color = Color(0xFF6B6C72)

    // Label colors
    override val labelDefaultColor: Color = Color(0xFFE3E5E8)

    // Fill colors
    override val fillDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    /**
     * Complete and persists fills share one green, while the default fill uses the same blue as
     * the spinner dots.
     */
    override val fillCompleteBackgroundColor: Color = Color(0xFF53B700)
    override val fillPersistsBackgroundColor: Color = Color(0xFF53B700)

    // Spinner colors
    override val spinnerDotDefaultColor: Color = Color(0xFF34BFFF)
    /**
     * Dot color and dot background are the same blue in both variants, so only opacity, 1.0
     * against 0.7, tells default dots from separate ones.
     */
    override val spinnerDotDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    override val spinnerDotDefaultOpacity: Float = 1.0f
    override val spinnerDotSeparateColor: Color = Color(0xFF34BFFF)
    override val spinnerDotSeparateBackgroundColor: Color = Color(0xFF34BFFF)
    override val spinnerDotSeparateOpacity: Float = 0.7f

    // Circle checkmark
    override val circleCheckmarkDefaultBackgroundColor: Color = Color(0xFF21262A)
    override val circleCheckmarkDefaultStroke: Float = 2f
    override val circleCheckmarkTransformStroke: Float = 1.25f

    // Bar wrapper spacing
    override val barWrapperDefaultSpacing: Float = 12f
    override val barWrapperMultiSpacing: Float = 24f

    // Bar label spacing
    override val barLabelAboveSpacing: Float = 20f
    /**
     * Alignment is given as text rather than a number, the only String in this class that is not
     * an easing curve.
     */
    override val barLabelAboveAlignment: String = "center"
    override val barLabelMultiSpacing: Float = 4f
    override val barLabelSideSpacing: Float = 8f

    // Bar track
    override val barTrackDefaultMaxWidth: Float = 400f

    // Spinner container dimensions
    override val spinnerSmallContainerDefaultSize: Float = 24f
    override val spinnerLargeContainerDefaultSize: Float = 64f

    // Spinner dot dimensions
    override val spinnerSmallDotDefaultSize: Float = 6f
    /**
     * In both spinner sizes a separate dot is two thirds of the default dot, 4 of 6 and 6 of 9,
     * while the separate offset grows from 8 to 20.
     */
    override val spinnerSmallDotSeparateSize: Float = 4f
    override val spinnerSmallDotSeparateOffset: Float = 8f
    override val spinnerLargeDotDefaultSize: Float = 9f
    override val spinnerLargeDotSeparateSize: Float = 6f
    override val spinnerLargeDotSeparateOffset: Float = 20f

    // Circle container dimensions
    override val circleSmallContainerDefaultSize: Float = 24f
    /**
     * Small and medium circle containers match the small and large spinner containers, 24 and 64,
     * and the track strokes below grow 3, 4, 6 with the three circle sizes.
     */
    override val circleMediumContainerDefaultSize: Float = 64f
    override val circleLargeContainerDefaultSize: Float = 200f

    // Circle track
    override val circleSmallTrackDefaultStroke: Float = 3f
    override val circleMediumTrackDefaultStroke: Float = 4f
    override val circleLargeTrackDefaultStroke: Float = 6f

    // Circle fill
    override val circleFillDefaultSize: Float = 10f
    override val circleFillDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    /**
     * Unlike the bar, whose complete fill turns green, the circle keeps the default blue when
     * complete.
     */
    override val circleFillCompleteBackgroundColor: Color = Color(0xFF34BFFF)

    // Circle track color
    override val circleTrackDefaultBackgroundColor: Color = Color(0xFF6B6C72)

    // Fill looping animation
    override val fillLoopingCurve: String = "0.35, 0, 0.25, 1"
    /**
     * The looping delay of 0.75 is half the looping duration of 1.5.
     */
    override val fillLoopingDelay: Float = 0.75f
    override val fillLoopingDuration: Float = 1.5f

    // Bar fill animation
    override val barFillAppearCurve: String = "0.35, 0, 0.25, 1"
    override val barFillAppearDuration: Float = 1.0f
    /**
     * This curve is wrapped as cubic-bezier text, while most curves in this class are bare lists
     * of four control-point numbers; control points 0, 0, 1, 1 give a linear curve.
     */
    override val barFillGrowingCurve: String = "cubic-bezier(0, 0, 1, 1)"
    override val barFillGrowingDuration: Float = 0.35f
    override val fillCompleteColorDelay: Float = 0.15f

    // Bar track animation
    override val barTrackGrowingCurve: String = "0, 0, 0.25, 1"
    override val barTrackGrowingDuration: Float = 0.5f

    // Default transitions
    override val circleTransitionDefaultCurve: String = "0.35, 0, 0.25, 1"
    override val transitionDefaultCurve: String = "0.35, 0, 0.25, 1"

    // Spinner animation
    override val spinnerContainerRotatingCurve: String = "cubic-bezier(0, 0, 1, 1)"
    override val spinnerContainerRotatingDuration: Float = 1.0f
    override val spinnerDotExpandingCurve: String = "0.35, 0, 0.5, 1"
    override val spinnerDotExpandingDuration: Float = 1.5f

    // Circle checkmark animation
    override val circleCheckmarkAppearDuration: Float = 1.0f

    // Circle fill animation
    override val circleFillCompleteDuration: Float = 0.5f
    override val circleFillGrowingDuration: Float = 0.35f
    override val circleFillRotatingDuration: Float = 2.0f

    // Circle track animation
    override val circleTrackGrowingDuration: Float = 1.0f
}
