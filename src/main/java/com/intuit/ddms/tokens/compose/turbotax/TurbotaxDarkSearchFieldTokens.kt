/*
 * Holds constant dark-theme values for a search field: the container box, the cursor, and matching
 * text styles for typed input and placeholder.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SearchFieldTokens

/** Search Field component tokens for TurboTax Dark theme. */
class TurbotaxDarkSearchFieldTokens : SearchFieldTokens {

    override val containerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val containerDefaultBorderColor: Color = Color(0xFFD4D7DC)
    /**
     * Border radius 2 equals xSmall in the radius tokens.
     */
    override val containerDefaultBorderRadius: Float = 2f
    override val containerDefaultBorderStroke: Float = 1f
    override val containerDefaultColor: Color = Color(0xFF34BFFF)
    override val containerDefaultHeight: Float = 48f
    /**
     * Width is a percentage, 100 meaning full width, not a 0-to-1 fraction.
     */
    override val containerDefaultWidthPercent: Float = 100f

    /**
     * Cursor and typed input share one color.
     */
    override val cursorActiveColor: Color = Color(0xFFECEEF1)

    override val inputDefaultColor: Color = Color(0xFFECEEF1)
    override val inputDefaultFont: String = "AvenirNextForINTUITVar"
    override val inputDefaultFontSize: Float = 20f
    override val inputDefaultFontWeight: Float = 500f
    override val inputDefaultLineHeight: Float = 24f

    /**
     * Placeholder text matches the input in font, size, weight and line height and differs only in
     * color, which is the same as the border color.
     */
    override val placeholderDefaultColor: Color = Color(0xFFD4D7DC)
    override val placeholderDefaultFont: String = "AvenirNextForINTUITVar"
    override val placeholderDefaultFontSize: Float = 20f
    override val placeholderDefaultFontWeight: Float = 500f
    override val placeholderDefaultLineHeight: Float = 24f
}
