/*
 * Implements SearchFieldTokens with constant border, color, size and typography values for a
 * search input; input and placeholder share font, size, weight and line height and differ only in
 * color.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SearchFieldTokens

class TurbotaxLightSearchFieldTokens : SearchFieldTokens {
    // Border Radius
    override val containerDefaultBorderRadius = 2f

    // Border Stroke
    override val containerDefaultBorderStroke = 0f

    // Color
    override val containerDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val containerDefaultBorderColor = Color(0xFFBABEC5)
    override val containerDefaultColor = Color(0xFF205EA3)
    override val cursorActiveColor = Color(0xFF393A3D)
    override val inputDefaultColor = Color(0xFF393A3D)
    override val placeholderDefaultColor = Color(0xFF8D9096)

    // Dimension
    override val containerDefaultHeight = 48f
    /**
     * Width is a percentage, 100 meaning full width, unlike the absolute height above.
     */
    override val containerDefaultWidthPercent = 100f

    // Font Family
    override val inputDefaultFont = "AvenirNextForINTUITVar"
    override val placeholderDefaultFont = "AvenirNextForINTUITVar"

    // Font Size
    override val inputDefaultFontSize = 20f
    override val placeholderDefaultFontSize = 20f

    // Font Weight
    override val inputDefaultFontWeight = 500f
    /**
     * Weight 500 is given as a float on the usual 100-to-900 font weight scale.
     */
    override val placeholderDefaultFontWeight = 500f

    // Line Height
    override val inputDefaultLineHeight = 24f
    /**
     * Line height 24 over font size 20 gives a ratio of 1.2 for both input and placeholder.
     */
    override val placeholderDefaultLineHeight = 24f
}
