/*
 * Implements ProgressTokens as a fixed table of constants for bar, circle and spinner progress
 * indicators: animation durations, easing curves as strings, spacing and sizes as plain floats,
 * and Compose colors. It holds no state and runs no logic, so every instance returns the same
 * values and callers only read them through the interface.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ProgressTokens

class TurbotaxLightProgressTokens : ProgressTokens {
    // Animation
    override val barFillAppearDuration = 1f
    /**
     * Easing curves come in two string forms, four bare numbers here and a cubic-bezier(...)
     * wrapper on some growing and rotating curves, so anything parsing these tokens has to accept
     * both.
     */
    override val barFillAppearCurve = "0.35, 0, 0.25, 1"
    override val barFillGrowingDuration = 0.35f
    /**
     * Control points (0, 0) and (1, 1) lie on the diagonal, which under the cubic-bezier
     * definition gives linear timing.
     */
    override val barFillGrowingCurve = "cubic-bezier(0, 0, 1, 1)"
    override val barTrackGrowingDuration = 0.5f
    override val barTrackGrowingCurve = "0, 0, 0.25, 1"
    override val circleCheckmarkAppearDuration = 1f
    override val circleFillCompleteDuration = 0.5f
    override val circleFillGrowingDuration = 0.35f
    override val circleFillRotatingDuration = 2f
    override val circleTrackGrowingDuration = 1f
    override val circleTransitionDefaultCurve = "0.35, 0, 0.25, 1"
    override val fillCompleteColorDelay = 0.15f
    override val fillLoopingDuration = 1.5f
    override val fillLoopingCurve = "0.35, 0, 0.25, 1"
    override val fillLoopingDelay = 0.75f
    override val spinnerContainerRotatingDuration = 1f
    override val spinnerContainerRotatingCurve = "cubic-bezier(0, 0, 1, 1)"
    override val spinnerDotExpandingDuration = 1.5f
    override val spinnerDotExpandingCurve = "0.35, 0, 0.5, 1"
    override val transitionDefaultCurve = "0.35, 0, 0.25, 1"

    // Bar
    override val barTrackDefaultMaxWidth = 400f
    override val barWrapperDefaultSpacing = 12f
    override val barWrapperMultiSpacing = 24f
    override val barLabelAboveAlignment = "center"
    override val barLabelAboveSpacing = 20f
    override val barLabelMultiSpacing = 4f
    override val barLabelSideSpacing = 8f

    // Circle
    override val circleLargeContainerDefaultSize = 200f
    /**
     * Stroke shrinks with the container but not in proportion: 6 on 200, 4 on 64, 3 on 24.
     */
    override val circleLargeTrackDefaultStroke = 6f
    override val circleMediumContainerDefaultSize = 64f
    override val circleMediumTrackDefaultStroke = 4f
    override val circleSmallContainerDefaultSize = 24f
    override val circleSmallTrackDefaultStroke = 3f

    // Circle (fill/check)
    override val circleFillDefaultSize = 10f
    override val circleCheckmarkDefaultStroke = 2f
    override val circleCheckmarkTransformStroke = 1.25f

    // Color
    override val circleFillDefaultBackgroundColor = Color(0xFF205EA3)
    /**
     * Compose reads each Long as ARGB, so the leading FF makes every color here fully opaque.
     */
    override val circleFillCompleteBackgroundColor = Color(0xFF205EA3)
    override val circleCheckmarkDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val circleTrackDefaultBackgroundColor = Color(0xFFC3CED5)
    override val fillDefaultBackgroundColor = Color(0xFF205EA3)
    override val fillPersistsBackgroundColor = Color(0xFF00856D)
    override val fillCompleteBackgroundColor = Color(0xFF00856D)
    override val labelDefaultColor = Color(0xFF5D686F)
    override val spinnerDotDefaultColor = Color(0xFF205EA3)
    override val spinnerDotSeparateColor = Color(0xFF205EA3)
    override val spinnerDotDefaultBackgroundColor = Color(0xFF205EA3)
    override val spinnerDotSeparateBackgroundColor = Color(0xFF205EA3)
    override val trackDefaultBackgroundColor = Color(0xFFFFFFFF)

    // Number
    override val spinnerDotDefaultOpacity = 1f
    /**
     * Separate dots use 0.7 against 1 for default dots; since all four dot colors above are the
     * same value, opacity and size are what set the two kinds apart.
     */
    override val spinnerDotSeparateOpacity = 0.7f

    // Spinner
    override val spinnerLargeContainerDefaultSize = 64f
    override val spinnerSmallContainerDefaultSize = 24f

    // Spinner (dot)
    override val spinnerLargeDotDefaultSize = 9f
    override val spinnerLargeDotSeparateOffset = 20f
    override val spinnerLargeDotSeparateSize = 6f
    override val spinnerSmallDotDefaultSize = 6f
    override val spinnerSmallDotSeparateOffset = 8f
    override val spinnerSmallDotSeparateSize = 4f
}
