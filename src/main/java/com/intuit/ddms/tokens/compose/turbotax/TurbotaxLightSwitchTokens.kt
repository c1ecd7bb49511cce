/*
 * Fixes light-theme switch tokens: per-state track and thumb colors, disabled opacity and label
 * text, all constants.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SwitchTokens

class TurbotaxLightSwitchTokens : SwitchTokens {
    override val trackOnBackgroundColor = Color(0xff21262a)
    override val trackOffBackgroundColor = Color(0xff21262a)
    override val thumbOnBackgroundColor = Color(0xff21262a)
    override val thumbOffBackgroundColor = Color(0xffffffff)

    /**
     * Fraction from 0 to 1; a disabled switch is drawn at half opacity.
     */
    override val containerDisabledOpacity = 0.5F

    override val labelDefaultColor = Color(0xff21262a)

    override val labelDefaultTypography = "B1"
    override val labelDefaultFontFamily = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize = 16F
    override val labelDefaultFontWeight = 500F
    /**
     * A 24F line height over 16F text gives 1.5 spacing.
     */
    override val labelDefaultLineHeight = 24F

    override val labelDefaultSpacing = 8F
}
