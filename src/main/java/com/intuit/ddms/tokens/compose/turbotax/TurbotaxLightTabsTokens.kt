/*
 * Fixes light-theme tab tokens: highlight, icon, title and ripple colors, icon size, panel padding
 * and width, and title type; the selected states and the highlight share one color and the default
 * states another.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.TabsTokens

class TurbotaxLightTabsTokens : TabsTokens {
    override val tabHighlightDefaultColor = Color(0xff037c8f)
    override val tabIconDefaultColor = Color(0xff6b6c72)
    override val tabIconDefaultHeight = 24F
    override val tabIconDefaultWidth = 24F
    override val tabIconSelectedColor = Color(0xff037c8f)
    override val tabPanelDefaultBackgroundColor = Color(0xffffffff)
    /**
     * Panel padding is 12F at top and bottom and 16F at left and right.
     */
    override val tabPanelDefaultSpacingBottom = 12F
    override val tabPanelDefaultSpacingLeft = 16F
    override val tabPanelDefaultSpacingRight = 16F
    override val tabPanelDefaultSpacingTop = 12F
    override val tabPanelDefaultMinWidth = 90F

    /**
     * Scrollable-only start offset of 78F, smaller than the 90F panel minimum width above.
     */
    override val tabPanelScrollableOffsetStart = 78F

    override val tabTitleDefaultColor = Color(0xff6b6c72)
    override val tabTitleDefaultFont = "AvenirNextForINTUITVar"
    override val tabTitleDefaultFontSize = 14F
    override val tabTitleDefaultFontWeight = 500F
    override val tabTitleDefaultLineHeight = 20F
    override val tabTitleSelectedColor = Color(0xff037c8f)
    override val tabRippleDefaultColor = Color(0xFF6B6C72)
    override val tabRippleSelectedColor = Color(0xFF037C8F)
}
