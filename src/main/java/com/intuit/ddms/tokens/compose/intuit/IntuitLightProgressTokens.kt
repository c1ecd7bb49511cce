/*
 * Supplies fixed light-theme values for the ProgressTokens contract: colors, easing curves,
 * durations, spacings and sizes for progress bars, circles and spinners. Every member is a
 * constant property set when the instance is built, so an instance holds no changing state and
 * needs no call order. Curves are stored as strings of four numbers, written in two forms, and
 * durations and sizes are plain Floats with no unit attached here.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme progress tokens for Intuit.
 */
class IntuitLightProgressTokens : ProgressTokens {
    // Label Default Tokens
    override val labelDefaultColor: Color = Color(0xFF6B6C72)

    // Track Default Tokens
    override val trackDefaultBackgroundColor: Color = Color(0xFFD4D7DC)

    // Fill Default Tokens
    override val fillDefaultBackgroundColor: Color = Color(0xFF0077C5)

    // Fill Complete Tokens
    override val fillCompleteBackgroundColor: Color = Color(0xFF0077C5)
    /**
     * The complete fill uses the same color value as the default fill above, so this delay is the
     * only complete-specific value that differs from the default.
     */
    override val fillCompleteColorDelay: Float = 0.15f

    // Fill Persists Tokens
    override val fillPersistsBackgroundColor: Color = Color(0xFF2CA01C)

    // Fill Looping Tokens
    override val fillLoopingCurve: String = "0.35, 0, 0.25, 1"
    /**
     * The looping delay is half the looping duration (0.75 against 1.5).
     */
    override val fillLoopingDelay: Float = 0.75f
    override val fillLoopingDuration: Float = 1.5f

    // Transition Default Tokens
    override val transitionDefaultCurve: String = "0.35, 0, 0.25, 1"

    // Bar Fill Tokens
    override val barFillAppearCurve: String = "0.35, 0, 0.25, 1"
    override val barFillAppearDuration: Float = 1f
    /**
     * Unlike the bare four-number curves elsewhere in this class, this curve is wrapped as
     * cubic-bezier(...) text. Its control points 0,0 and 1,1 give a straight line, so the easing
     * runs at constant speed.
     */
    override val barFillGrowingCurve: String = "cubic-bezier(0, 0, 1, 1)"
    override val barFillGrowingDuration: Float = 0.35f

    // Bar Label Tokens
    override val barLabelAboveAlignment: String = "center"
    /**
     * Label spacings step down from 20 above the bar to 8 at the side and 4 between multiple
     * labels.
     */
    override val barLabelAboveSpacing: Float = 20f
    override val barLabelMultiSpacing: Float = 4f
    override val barLabelSideSpacing: Float = 8f

    // Bar Track Tokens
    override val barTrackDefaultMaxWidth: Float = 400f
    /**
     * The track grows over 0.5, longer than the 0.35 fill growth above.
     */
    override val barTrackGrowingCurve: String = "0, 0, 0.25, 1"
    override val barTrackGrowingDuration: Float = 0.5f

    // Bar Wrapper Tokens
    override val barWrapperDefaultSpacing: Float = 12f
    override val barWrapperMultiSpacing: Float = 24f

    // Circle Fill Default Tokens
    override val circleFillDefaultBackgroundColor: Color = Color(0xFF0077C5)
    /**
     * Defined as a size even though the fill below is timed separately for growing (0.35) and
     * rotating (2).
     */
    override val circleFillDefaultSize: Float = 10f
    override val circleFillGrowingDuration: Float = 0.35f
    override val circleFillRotatingDuration: Float = 2f

    // Circle Track Default Tokens
    override val circleTrackDefaultBackgroundColor: Color = Color(0xFF8D9096)
    override val circleTrackGrowingDuration: Float = 1f

    // Circle Checkmark Default Tokens
    override val circleCheckmarkDefaultBackgroundColor: Color = Color(0xFFFFFFFF)
    /**
     * The checkmark stroke is 2 by default and 1.25 in its transform value.
     */
    override val circleCheckmarkAppearDuration: Float = 1f
    override val circleCheckmarkDefaultStroke: Float = 2f
    override val circleCheckmarkTransformStroke: Float = 1.25f

    // Circle Fill Complete Tokens
    override val circleFillCompleteBackgroundColor: Color = Color(0xFF0077C5)
    /**
     * Same color value as circleFillDefaultBackgroundColor, so only the 0.5 duration sets the
     * complete state apart.
     */
    override val circleFillCompleteDuration: Float = 0.5f

    // Circle Size Tokens
    override val circleLargeContainerDefaultSize: Float = 200f
    override val circleLargeTrackDefaultStroke: Float = 6f
    override val circleMediumContainerDefaultSize: Float = 64f
    override val circleMediumTrackDefaultStroke: Float = 4f
    override val circleSmallContainerDefaultSize: Float = 24f
    override val circleSmallTrackDefaultStroke: Float = 3f

    // Circle Transition Tokens
    override val circleTransitionDefaultCurve: String = "0.35, 0, 0.25, 1"

    // Spinner Container Tokens
    override val spinnerContainerRotatingCurve: String = "cubic-bezier(0, 0, 1, 1)"
    /**
     * Uses the same linear cubic-bezier(0, 0, 1, 1) text as barFillGrowingCurve.
     */
    override val spinnerContainerRotatingDuration: Float = 1f

    // Spinner Dot Default Tokens
    override val spinnerDotDefaultBackgroundColor: Color = Color(0xFF0077C5)
    override val spinnerDotDefaultColor: Color = Color(0xFF0077C5)
    override val spinnerDotDefaultOpacity: Float = 1f

    // Spinner Dot Expanding Tokens
    override val spinnerDotExpandingCurve: String = "0.35, 0, 0.5, 1"
    override val spinnerDotExpandingDuration: Float = 1.5f

    // Spinner Dot Separate Tokens
    override val spinnerDotSeparateBackgroundColor: Color = Color(0xFF0077C5)
    override val spinnerDotSeparateColor: Color = Color(0xFF0077C5)
    /**
     * Separate dots keep the default dot color value but drop opacity from 1 to 0.7.
     */
    override val spinnerDotSeparateOpacity: Float = 0.7f

    // Spinner Size Tokens
    override val spinnerLargeContainerDefaultSize: Float = 64f
    /**
     * For each spinner size, separate dots are smaller than default dots (large 9 to 6, small 6 to
     * 4). The offset scales from 8 to 20 as the container grows from 24 to 64.
     */
    override val spinnerLargeDotDefaultSize: Float = 9f
    override val spinnerLargeDotSeparateOffset: Float = 20f
    override val spinnerLargeDotSeparateSize: Float = 6f
    override val spinnerSmallContainerDefaultSize: Float = 24f
    override val spinnerSmallDotDefaultSize: Float = 6f
    override val spinnerSmallDotSeparateOffset: Float = 8f
    override val spinnerSmallDotSeparateSize: Float = 4f
}
