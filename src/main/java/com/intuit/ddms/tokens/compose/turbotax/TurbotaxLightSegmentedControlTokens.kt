/*
 * Supplies fixed light-theme values for SegmentedControlTokens: group opacities, container fill,
 * border and tint, and label colors and type.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SegmentedControlTokens

class TurbotaxLightSegmentedControlTokens : SegmentedControlTokens {
    override val groupDefaultOpacity = 1F
    /**
     * Opacity is a 0 to 1 fraction, so a disabled group draws at half the default 1F.
     */
    override val groupDisabledOpacity = 0.5F

    override val containerDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val containerDefaultBorderRadius = 9F
    override val containerDefaultBorderWidth = 1F
    override val containerDefaultTintColor = Color(0xFF205EA3)

    override val labelSelectedColor = Color(0xffffffff)
    override val labelDefaultColor = Color(0xFF21262A)
    override val labelDefaultFont = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize = 14F
    override val labelDefaultFontWeight = 400F
}
