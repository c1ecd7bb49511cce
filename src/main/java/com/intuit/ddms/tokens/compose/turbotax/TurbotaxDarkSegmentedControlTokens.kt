/*
 * Supplies fixed dark-variant segmented control values by implementing SegmentedControlTokens with
 * constant colors, label font settings, border metrics and group opacities.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SegmentedControlTokens

class TurbotaxDarkSegmentedControlTokens : SegmentedControlTokens {
    /**
     * Colors are packed ARGB longs, so the leading FF gives each of them full opacity.
     */
    override val containerDefaultTintColor: Color = Color(0xFF0097E6)
    override val containerDefaultBackgroundColor: Color = Color(0xFF6B6C72)
    override val containerDefaultBorderRadius: Float = 9f
    override val containerDefaultBorderWidth: Float = 1f
    override val labelDefaultColor: Color = Color(0xFFECEEF1)
    override val labelDefaultFont: String = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize: Float = 14f
    override val labelDefaultFontWeight: Float = 400f
    /**
     * Selected and default labels hold the same color value, so a selected label is not set apart
     * by its color.
     */
    override val labelSelectedColor: Color = Color(0xFFECEEF1)
    override val groupDefaultOpacity: Float = 1f
    override val groupDisabledOpacity: Float = 0.5f
}
