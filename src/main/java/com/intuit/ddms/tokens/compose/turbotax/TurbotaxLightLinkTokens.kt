/*
 * Supplies constant colors, sizes, font settings and decoration keywords for links. These cover
 * default, hover, active and visited states, and for some values a disabled state. Part of the
 * values implement LinkTokens, and the rest are plain public members. Decorations are the strings
 * "none" or "underline", so callers must compare text.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.LinkTokens

public class TurbotaxLightLinkTokens : LinkTokens {
    override val iconActiveColor: Color = Color(0xFF103661)

    override val iconDefaultColor: Color = Color(0xFF205EA3)

    override val iconDefaultHeight: Float = 24.0f

    override val iconDefaultSpacing: Float = 4.0f

    override val iconDefaultWidth: Float = 24.0f

    override val iconHoverColor: Color = Color(0xFF17497F)

    override val iconVisitedColor: Color = Color(0xFF490097)

    /**
     * Inline text shares the default link color but uses weight 400 instead of the 500 used by
     * standalone text.
     */
    override val inlineTextDefaultColor: Color = Color(0xFF205EA3)

    override val inlineTextDefaultDecoration: String = "none"

    override val inlineTextDefaultFontWeight: Float = 400.0f

    override val textActiveColor: Color = Color(0xFF103661)

    override val textDefaultColor: Color = Color(0xFF205EA3)

    override val textDefaultDecoration: String = "none"

    override val textDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val textDefaultFontSize: Float = 16.0f

    override val textDefaultFontWeight: Float = 500.0f

    /**
     * This equals textDefaultFontSize 16 times multiplierMedium 1.5 from the line height tokens,
     * but it is written as a literal.
     */
    override val textDefaultLineHeight: Float = 24.0f

    override val textDefaultTypography: String = "B2"

    override val textHoverColor: Color = Color(0xFF17497F)

    override val textHoverDecoration: String = "underline"

    override val textVisitedColor: Color = Color(0xFF490097)

    /**
     * The members from here on have no override, so they are not part of LinkTokens and can only
     * be read through a TurbotaxLightLinkTokens reference.
     */
    public val secondaryTextActiveColor: Color = Color(0xFF393A3D)

    public val secondaryTextActiveDecoration: String = "underline"

    public val secondaryTextDefaultColor: Color = Color(0xFF393A3D)

    public val secondaryTextDefaultDecoration: String = "none"

    public val secondaryTextDisabledColor: Color = Color(0xFFBABEC5)

    public val secondaryTextHoverColor: Color = Color(0xFF393A3D)

    public val secondaryTextHoverDecoration: String = "underline"

    public val textActiveDecoration: String = "underline"

    public val textDisabledColor: Color = Color(0xFFBABEC5)

    public val textVisitedDecoration: String = "none"
}
