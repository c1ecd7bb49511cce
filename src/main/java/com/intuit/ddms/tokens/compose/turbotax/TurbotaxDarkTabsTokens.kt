/*
 * Supplies fixed dark-variant tab values by implementing TabsTokens, giving icon, title, highlight
 * and ripple colors for default and selected states, plus icon size, panel spacing, minimum width
 * and scroll offset.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.TabsTokens

class TurbotaxDarkTabsTokens : TabsTokens {
    override val tabIconDefaultColor: Color = Color(0xFFD4D7DC)
    /**
     * Each selected-state color and the highlight color is 0xFF037C8F, while the default icon,
     * title and ripple colors all share 0xFFD4D7DC.
     */
    override val tabIconSelectedColor: Color = Color(0xFF037C8F)
    override val tabPanelDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val tabTitleDefaultFont: String = "AvenirNextForINTUITVar"
    override val tabTitleDefaultColor: Color = Color(0xFFD4D7DC)
    override val tabTitleDefaultFontSize: Float = 14f
    override val tabTitleDefaultFontWeight: Float = 500f
    override val tabTitleDefaultLineHeight: Float = 20f
    override val tabTitleSelectedColor: Color = Color(0xFF037C8F)
    override val tabHighlightDefaultColor: Color = Color(0xFF037C8F)
    override val tabIconDefaultHeight: Float = 24f
    override val tabIconDefaultWidth: Float = 24f
    override val tabPanelDefaultMinWidth: Float = 90f
    /**
     * Panel padding is symmetric: 12f top and bottom, 16f left and right.
     */
    override val tabPanelDefaultSpacingBottom: Float = 12f
    override val tabPanelDefaultSpacingLeft: Float = 16f
    override val tabPanelDefaultSpacingRight: Float = 16f
    override val tabPanelDefaultSpacingTop: Float = 12f
    override val tabPanelScrollableOffsetStart: Float = 78f
    override val tabRippleDefaultColor: Color = Color(0xFFD4D7DC)
    override val tabRippleSelectedColor: Color = Color(0xFF037C8F)
}
