/*
 * Implements SearchFieldTokens with constant font, size, border and color values for the
 * container, input text, placeholder and cursor of a search field.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkSearchFieldTokens : SearchFieldTokens {
    /**
     * The input and the placeholder share the same font, size 20, weight 500 and line height 24.
     */
    override val inputDefaultFontWeight: Float = 500f
    override val inputDefaultFontSize: Float = 20f
    override val inputDefaultFont: String = "AvenirNextForINTUITVar"
    override val placeholderDefaultFont: String = "AvenirNextForINTUITVar"
    override val inputDefaultLineHeight: Float = 24f
    override val placeholderDefaultFontSize: Float = 20f
    override val placeholderDefaultFontWeight: Float = 500f
    override val containerDefaultHeight: Float = 48f
    /**
     * The width is given as a percentage, 100, not as a fixed size like the 48 height.
     */
    override val containerDefaultWidthPercent: Float = 100f
    override val cursorActiveColor: Color = Color(0xFFeceef1)
    override val placeholderDefaultLineHeight: Float = 24f
    override val containerDefaultBorderStroke: Float = 1f
    /**
     * The 0xFFd4d7dc literal is also used for the border and placeholder colors, and the input and
     * cursor share 0xFFeceef1.
     */
    override val containerDefaultColor: Color = Color(0xFFd4d7dc)
    override val containerDefaultBackgroundColor: Color = Color(0xFF393a3d)
    override val containerDefaultBorderRadius: Float = 2f
    override val containerDefaultBorderColor: Color = Color(0xFFd4d7dc)
    override val inputDefaultColor: Color = Color(0xFFeceef1)
    override val placeholderDefaultColor: Color = Color(0xFFd4d7dc)
}
