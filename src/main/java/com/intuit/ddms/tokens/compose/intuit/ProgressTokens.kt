/*
 * Declares the values for three progress indicators, a bar, a circle and a spinner, followed by
 * fill, label and track values that carry no indicator prefix. Each animated part pairs a String
 * curve with a Float duration, and some add a Float delay. The consumer must turn the curve names
 * into easing itself.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface ProgressTokens {
    val barFillAppearCurve: String
    val barFillAppearDuration: Float
    val barFillGrowingCurve: String
    val barFillGrowingDuration: Float
    val barLabelAboveAlignment: String
    val barLabelAboveSpacing: Float
    val barLabelMultiSpacing: Float
    val barLabelSideSpacing: Float
    val barTrackDefaultMaxWidth: Float
    val barTrackGrowingCurve: String
    val barTrackGrowingDuration: Float
    val barWrapperDefaultSpacing: Float
    val barWrapperMultiSpacing: Float
    /**
     * The checkmark has two stroke widths, default and transform, next to its appear duration and
     * background color.
     */
    val circleCheckmarkAppearDuration: Float
    val circleCheckmarkDefaultBackgroundColor: Color
    val circleCheckmarkDefaultStroke: Float
    val circleCheckmarkTransformStroke: Float
    val circleFillCompleteBackgroundColor: Color
    val circleFillCompleteDuration: Float
    val circleFillDefaultBackgroundColor: Color
    val circleFillDefaultSize: Float
    val circleFillGrowingDuration: Float
    val circleFillRotatingDuration: Float
    /**
     * The circle has small, medium and large container sizes, each paired with its own track
     * stroke, while the spinner below offers only small and large.
     */
    val circleLargeContainerDefaultSize: Float
    val circleLargeTrackDefaultStroke: Float
    val circleMediumContainerDefaultSize: Float
    val circleMediumTrackDefaultStroke: Float
    val circleSmallContainerDefaultSize: Float
    val circleSmallTrackDefaultStroke: Float
    val circleTrackDefaultBackgroundColor: Color
    val circleTrackGrowingDuration: Float
    val circleTransitionDefaultCurve: String
    val fillCompleteBackgroundColor: Color
    val fillCompleteColorDelay: Float
    val fillDefaultBackgroundColor: Color
    val fillLoopingCurve: String
    val fillLoopingDelay: Float
    val fillLoopingDuration: Float
    val fillPersistsBackgroundColor: Color
    val labelDefaultColor: Color
    val spinnerContainerRotatingCurve: String
    val spinnerContainerRotatingDuration: Float
    /**
     * Spinner dots have a default and a separate state, each with a background color, a color and
     * an opacity. The separate state also has an offset and a size for each spinner size.
     */
    val spinnerDotDefaultBackgroundColor: Color
    val spinnerDotDefaultColor: Color
    val spinnerDotDefaultOpacity: Float
    val spinnerDotExpandingCurve: String
    val spinnerDotExpandingDuration: Float
    val spinnerDotSeparateBackgroundColor: Color
    val spinnerDotSeparateColor: Color
    val spinnerDotSeparateOpacity: Float
    val spinnerLargeContainerDefaultSize: Float
    val spinnerLargeDotDefaultSize: Float
    val spinnerLargeDotSeparateOffset: Float
    val spinnerLargeDotSeparateSize: Float
    val spinnerSmallContainerDefaultSize: Float
    val spinnerSmallDotDefaultSize: Float
    val spinnerSmallDotSeparateOffset: Float
    val spinnerSmallDotSeparateSize: Float
    val trackDefaultBackgroundColor: Color
    val transitionDefaultCurve: String
}
