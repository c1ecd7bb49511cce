/*
 * Declares the colors, sizes, decoration strings and font values a theme supplies for links, split
 * into an icon part and a text part, with separate default, inline, hover, active and visited
 * values. Decorations and typography are plain strings rather than typed values.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

public interface LinkTokens {
    public val iconActiveColor: Color

    public val iconDefaultColor: Color

    public val iconDefaultHeight: Float

    public val iconDefaultSpacing: Float

    public val iconDefaultWidth: Float

    public val iconHoverColor: Color

    public val iconVisitedColor: Color

    /**
     * Inline text sets only color, decoration and weight; font family, size and line height exist
     * only for the default text.
     */
    public val inlineTextDefaultColor: Color

    public val inlineTextDefaultDecoration: String

    public val inlineTextDefaultFontWeight: Float

    public val textActiveColor: Color

    public val textDefaultColor: Color

    public val textDefaultDecoration: String

    public val textDefaultFontFamily: String

    public val textDefaultFontSize: Float

    public val textDefaultFontWeight: Float

    public val textDefaultLineHeight: Float

    public val textDefaultTypography: String

    public val textHoverColor: Color

    public val textHoverDecoration: String

    public val textVisitedColor: Color
}
