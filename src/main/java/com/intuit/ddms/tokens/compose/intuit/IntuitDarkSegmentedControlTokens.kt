/*
 * Supplies fixed dark-theme values for a segmented control through SegmentedControlTokens; callers
 * read each property directly, and no state or call order is involved.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkSegmentedControlTokens : SegmentedControlTokens {
    override val containerDefaultBackgroundColor = Color(0xFF6B6C72)
    override val containerDefaultBorderRadius = 9f
    override val containerDefaultBorderWidth = 1f
    override val containerDefaultTintColor = Color(0xFF0097E6)
    override val groupDefaultOpacity = 1f
    /**
     * Half of groupDefaultOpacity (1f).
     */
    override val groupDisabledOpacity = 0.5f
    override val labelDefaultColor = Color(0xFFECEEF1)
    override val labelDefaultFont = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize = 14f
    override val labelDefaultFontWeight = 400f
    /**
     * Same value as labelDefaultColor, so selecting a segment leaves the label color unchanged.
     */
    override val labelSelectedColor = Color(0xFFECEEF1)
}
