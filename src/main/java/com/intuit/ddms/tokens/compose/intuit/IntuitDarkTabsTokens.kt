/*
 * Supplies fixed dark-theme values for tabs through TabsTokens, covering the highlight, icons,
 * ripples, titles and panel spacing, and each property is a constant read directly.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkTabsTokens : TabsTokens {
    /**
     * The highlight, the selected icon, the selected ripple and the selected title all use this
     * same color.
     */
    override val tabHighlightDefaultColor = Color(0xFF34BFFF)
    /**
     * The unselected icon, ripple and title share this color.
     */
    override val tabIconDefaultColor = Color(0xFFD4D7DC)
    override val tabIconDefaultHeight = 24f
    override val tabIconDefaultWidth = 24f
    override val tabIconSelectedColor = Color(0xFF34BFFF)
    override val tabPanelDefaultBackgroundColor = Color(0xFF393A3D)
    override val tabPanelDefaultMinWidth = 90f
    /**
     * Panel padding is 12f at the top and bottom and 16f at the left and right.
     */
    override val tabPanelDefaultSpacingBottom = 12f
    override val tabPanelDefaultSpacingLeft = 16f
    override val tabPanelDefaultSpacingRight = 16f
    override val tabPanelDefaultSpacingTop = 12f
    override val tabPanelScrollableOffsetStart = 78f
    override val tabRippleDefaultColor = Color(0xFFD4D7DC)
    override val tabRippleSelectedColor = Color(0xFF34BFFF)
    override val tabTitleDefaultColor = Color(0xFFD4D7DC)
    override val tabTitleDefaultFont = "AvenirNextForINTUITVar"
    override val tabTitleDefaultFontSize = 14f
    override val tabTitleDefaultFontWeight = 500f
    override val tabTitleDefaultLineHeight = 20f
    override val tabTitleSelectedColor = Color(0xFF34BFFF)
}
