/*
 * Holds link colors, decorations and text metrics as constants. The overridden members are reached
 * through LinkTokens, while members without override exist only on this concrete class, so a
 * caller typed as the interface cannot see them. Colors are opaque ARGB except the disabled ones.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.LinkTokens

/**
 * Link Dark constants TTx
 */
class TurbotaxDarkLinkTokens : LinkTokens {
    /**
     * Icon default, active, hover and visited colors repeat the matching text colors, and inline
     * text repeats the default one.
     */
    override val textDefaultColor: Color
        get() = Color(0xFF34BFFF)
    override val textActiveColor: Color
        get() = Color(0xFF71D2FF)
    override val textVisitedColor: Color
        get() = Color(0xFFA898FF)

    override val iconDefaultColor: Color
        get() = Color(0xFF34BFFF)
    override val iconActiveColor: Color
        get() = Color(0xFF71D2FF)
    override val iconHoverColor: Color
        get() = Color(0xFF5DCCFF)
    override val iconVisitedColor: Color
        get() = Color(0xFFA898FF)
    /**
     * Width and height are both 24, matching IconTokens' mediumDefaultSize.
     */
    override val iconDefaultHeight: Float
        get() = 24f
    override val iconDefaultSpacing: Float
        get() = 4f
    override val iconDefaultWidth: Float
        get() = 24f
    override val inlineTextDefaultColor: Color
        get() = Color(0xFF34BFFF)
    /**
     * Decoration is plain text: "none" at rest, "underline" for hover, visited and active.
     */
    override val inlineTextDefaultDecoration: String
        get() = "none"
    override val inlineTextDefaultFontWeight: Float
        get() = 400f
    override val textDefaultDecoration: String
        get() = "none"
    override val textDefaultFontFamily: String
        get() = "AvenirNextForINTUITVar"
    override val textDefaultFontSize: Float
        get() = 16f
    override val textDefaultFontWeight: Float
        get() = 500f
    override val textDefaultLineHeight: Float
        get() = 24f
    override val textDefaultTypography: String
        get() = "B2"
    override val textHoverColor: Color
        get() = Color(0xFF5DCCFF)
    override val textHoverDecoration: String
        get() = "underline"
    /**
     * Lacking override, this and every member below are absent from LinkTokens.
     */
    val textVisitedDecoration: String
        get() = "underline"
    val textActiveDecoration: String
        get() = "underline"

    // Secondary link tokens
    val textDisabledColor: Color
        get() = Color(0x80FFFFFF)
    /**
     * Secondary colors are opaque white in default, hover and active; the disabled ones use alpha
     * 0x80, about 0.5, so secondary states differ only by decoration and opacity.
     */
    val secondaryTextDefaultColor: Color
        get() = Color(0xFFFFFFFF)
    val secondaryTextHoverColor: Color
        get() = Color(0xFFFFFFFF)
    val secondaryTextActiveColor: Color
        get() = Color(0xFFFFFFFF)
    val secondaryTextDisabledColor: Color
        get() = Color(0x80FFFFFF)
    val secondaryTextHoverDecoration: String
        get() = "underline"
    val secondaryTextActiveDecoration: String
        get() = "underline"
    val secondaryTextDefaultDecoration: String
        get() = "none"
}
