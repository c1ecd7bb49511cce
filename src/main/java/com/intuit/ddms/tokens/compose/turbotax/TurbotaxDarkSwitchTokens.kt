/*
 * Supplies fixed dark-variant switch values by implementing SwitchTokens, covering track and thumb
 * colors for each state, disabled opacity and label styling.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SwitchTokens

class TurbotaxDarkSwitchTokens : SwitchTokens {
    /**
     * In the on state the track and thumb hold the same color value, while in the off state they
     * hold different ones.
     */
    override val trackOnBackgroundColor: Color = Color(0xFF0077C5)
    override val trackOffBackgroundColor: Color = Color(0xFF282828)
    override val thumbOnBackgroundColor: Color = Color(0xFF0077C5)
    override val thumbOffBackgroundColor: Color = Color(0xFF393A3D)
    /**
     * A disabled switch is drawn at 0.5f opacity.
     */
    override val containerDisabledOpacity: Float = 0.5f
    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val labelDefaultFontWeight: Float = 500f
    override val labelDefaultTypography: String = "B1"
    override val labelDefaultColor: Color = Color(0xFFECEEF1)
    override val labelDefaultFontSize: Float = 16f
    override val labelDefaultLineHeight: Float = 24f
    override val labelDefaultSpacing: Float = 8f
}
