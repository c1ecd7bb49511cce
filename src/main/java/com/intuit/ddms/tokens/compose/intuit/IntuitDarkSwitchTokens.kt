/*
 * Supplies fixed dark-theme values for a switch's track, thumb, label and disabled state through
 * SwitchTokens.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkSwitchTokens : SwitchTokens {
    override val containerDisabledOpacity = 0.5f
    override val labelDefaultColor = Color(0xFFECEEF1)
    override val labelDefaultFontFamily = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize = 16f
    override val labelDefaultFontWeight = 500f
    override val labelDefaultLineHeight = 24f
    override val labelDefaultSpacing = 8f
    override val labelDefaultTypography = "B1"
    override val thumbOffBackgroundColor = Color(0xFF393A3D)
    /**
     * Matches trackOnBackgroundColor, so in the on state the thumb and the track share one color,
     * while the off state uses two different colors.
     */
    override val thumbOnBackgroundColor = Color(0xFF0077C5)
    override val trackOffBackgroundColor = Color(0xFF282828)
    override val trackOnBackgroundColor = Color(0xFF0077C5)
}
