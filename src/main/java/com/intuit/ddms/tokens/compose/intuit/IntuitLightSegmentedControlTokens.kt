/*
 * Supplies fixed light-theme values for the segmented control through SegmentedControlTokens, with
 * colors given as ARGB longs and sizes as unitless floats.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme implementation of Intuit Segmented Control tokens
 */
class IntuitLightSegmentedControlTokens : SegmentedControlTokens {
    override val containerDefaultBackgroundColor: Color = Color(0xFFFFFFFF)
    override val containerDefaultBorderRadius: Float = 9f
    override val containerDefaultBorderWidth: Float = 1f
    override val containerDefaultTintColor: Color = Color(0xFF0077C5)
    override val groupDefaultOpacity: Float = 1.0f
    /**
     * A disabled group is drawn at half opacity, against 1.0 when enabled.
     */
    override val groupDisabledOpacity: Float = 0.50f
    override val labelDefaultColor: Color = Color(0xFF393A3D)
    override val labelDefaultFont: String = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize: Float = 14f
    override val labelDefaultFontWeight: Float = 400f
    /**
     * Same value as containerDefaultBackgroundColor.
     */
    override val labelSelectedColor: Color = Color(0xFFFFFFFF)
}
