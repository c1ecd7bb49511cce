/*
 * Supplies constant light-theme values for tabs through TabsTokens, covering highlight, icon,
 * ripple and title colors for the default and selected states, plus icon size, panel padding and
 * title text metrics.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme implementation of Intuit Tabs tokens
 * Contains all light theme specific values for the tabs component
 */
class IntuitLightTabsTokens : TabsTokens {
    override val tabHighlightDefaultColor: Color = Color(0xFF0077C5)
    override val tabIconDefaultColor: Color = Color(0xFF6B6C72)
    override val tabIconDefaultHeight: Float = 24f
    override val tabIconDefaultWidth: Float = 24f
    /**
     * The highlight and every selected-state color here use 0xFF0077C5, while the default icon,
     * ripple and title colors share 0xFF6B6C72.
     */
    override val tabIconSelectedColor: Color = Color(0xFF0077C5)
    override val tabPanelDefaultBackgroundColor: Color = Color(0xFFFFFFFF)
    override val tabPanelDefaultMinWidth: Float = 90f
    /**
     * Top and bottom padding add up to 24, and left and right padding add up to 32.
     */
    override val tabPanelDefaultSpacingBottom: Float = 12f
    override val tabPanelDefaultSpacingLeft: Float = 16f
    override val tabPanelDefaultSpacingRight: Float = 16f
    override val tabPanelDefaultSpacingTop: Float = 12f
    /**
     * Same value as size78 in IntuitLightSizeTokens.
     */
    override val tabPanelScrollableOffsetStart: Float = 78f
    override val tabRippleDefaultColor: Color = Color(0xFF6B6C72)
    override val tabRippleSelectedColor: Color = Color(0xFF0077C5)
    override val tabTitleDefaultColor: Color = Color(0xFF6B6C72)
    override val tabTitleDefaultFont: String = "AvenirNextForINTUITVar"
    override val tabTitleDefaultFontSize: Float = 14f
    override val tabTitleDefaultFontWeight: Float = 500f
    override val tabTitleDefaultLineHeight: Float = 20f
    override val tabTitleSelectedColor: Color = Color(0xFF0077C5)
}
