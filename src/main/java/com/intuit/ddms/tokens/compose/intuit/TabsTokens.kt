/*
 * Declares values for a tab's highlight, icon, panel, ripple and title. Icon, ripple and title
 * each have a default and a selected color, so the tab chooses between them by its selected state.
 * Panel spacing is given for each side separately, plus a minimum width and a scrollable start
 * offset.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface TabsTokens {
    val tabHighlightDefaultColor: Color
    val tabIconDefaultColor: Color
    val tabIconDefaultHeight: Float
    val tabIconDefaultWidth: Float
    val tabIconSelectedColor: Color
    val tabPanelDefaultBackgroundColor: Color
    val tabPanelDefaultMinWidth: Float
    val tabPanelDefaultSpacingBottom: Float
    val tabPanelDefaultSpacingLeft: Float
    val tabPanelDefaultSpacingRight: Float
    val tabPanelDefaultSpacingTop: Float
    val tabPanelScrollableOffsetStart: Float
    val tabRippleDefaultColor: Color
    val tabRippleSelectedColor: Color
    val tabTitleDefaultColor: Color
    val tabTitleDefaultFont: String
    val tabTitleDefaultFontSize: Float
    val tabTitleDefaultFontWeight: Float
    val tabTitleDefaultLineHeight: Float
    val tabTitleSelectedColor: Color
}
