/*
 * Supplies constant light-theme values for the switch through SwitchTokens, covering the disabled
 * opacity, the label text and the thumb and track colors for each state.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme implementation of Intuit Switch tokens
 */
class IntuitLightSwitchTokens : SwitchTokens {
    override val containerDisabledOpacity: Float = 0.50f
    
    override val labelDefaultColor: Color = Color(0xFF393A3D)
    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize: Float = 16f
    override val labelDefaultFontWeight: Float = 500f
    /**
     * A line height of 24 is 1.5 times the font size of 16.
     */
    override val labelDefaultLineHeight: Float = 24f
    override val labelDefaultSpacing: Float = 8f
    override val labelDefaultTypography: String = "B1"
    
    override val thumbOffBackgroundColor: Color = Color(0xFFFFFFFF)
    /**
     * The on state uses the same color value for both the thumb and the track.
     */
    override val thumbOnBackgroundColor: Color = Color(0xFF0077C5)
    
    override val trackOffBackgroundColor: Color = Color(0xFFBABEC5)
    override val trackOnBackgroundColor: Color = Color(0xFF0077C5)
}
