/*
 * Holds fixed light-theme values for a search field's container, typed input, cursor and
 * placeholder, exposed through the SearchFieldTokens contract as constant properties with no state
 * or call order.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme search field tokens for Intuit.
 */
class IntuitLightSearchFieldTokens : SearchFieldTokens {
    // Container Default Tokens
    override val containerDefaultBackgroundColor: Color = Color(0xFFFFFFFF)
    /**
     * The border stroke is 0 while a border color is still given. The same color value is reused
     * for containerDefaultColor.
     */
    override val containerDefaultBorderStroke: Float = 0f
    override val containerDefaultBorderColor: Color = Color(0xFFBABEC5)
    override val containerDefaultBorderRadius: Float = 2f
    override val containerDefaultHeight: Float = 48f
    /**
     * Width is a percentage (100 for full width), unlike the fixed 48 height.
     */
    override val containerDefaultWidthPercent: Float = 100f
    override val containerDefaultColor: Color = Color(0xFFBABEC5)

    // Input Default Tokens
    override val inputDefaultFont: String = "AvenirNextForINTUITVar"
    /**
     * Input and placeholder share the same font, size 20, weight 500 and line height 24, and
     * differ only in color. The cursor color matches the input color.
     */
    override val inputDefaultFontSize: Float = 20f
    override val inputDefaultFontWeight: Float = 500f
    override val inputDefaultLineHeight: Float = 24f
    override val inputDefaultColor: Color = Color(0xFF393A3D)

    // Cursor Active Tokens
    override val cursorActiveColor: Color = Color(0xFF393A3D)

    // Placeholder Default Tokens
    override val placeholderDefaultFont: String = "AvenirNextForINTUITVar"
    override val placeholderDefaultFontSize: Float = 20f
    override val placeholderDefaultFontWeight: Float = 500f
    override val placeholderDefaultLineHeight: Float = 24f
    override val placeholderDefaultColor: Color = Color(0xFF8D9096)
}
