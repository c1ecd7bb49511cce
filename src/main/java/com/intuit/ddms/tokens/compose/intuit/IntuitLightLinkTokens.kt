/*
 * Supplies light-theme link values through LinkTokens in three groups: icon, inline text and
 * standalone text. Colours are given for the default, hover, active and visited states. The icon
 * and standalone-text groups use the same colour for each state, and inline text shares the
 * default one.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Link tokens for the light theme.
 */
internal class IntuitLightLinkTokens : LinkTokens {
    override val iconActiveColor: Color = Color(0xff055393)
    override val iconDefaultColor: Color = Color(0xff0077C5)
    override val iconDefaultHeight: Float = 24f
    override val iconDefaultSpacing: Float = 4f
    override val iconDefaultWidth: Float = 24f
    override val iconHoverColor: Color = Color(0xff0265AC)
    override val iconVisitedColor: Color = Color(0xff7A3DD8)
    override val inlineTextDefaultColor: Color = Color(0xff0077C5)
    /**
     * Decorations are plain keyword strings; inline text is underlined by default.
     */
    override val inlineTextDefaultDecoration: String = "underline"
    override val inlineTextDefaultFontWeight: Float = 400f
    override val textActiveColor: Color = Color(0xff055393)
    override val textDefaultColor: Color = Color(0xff0077C5)
    /**
     * Standalone text has no decoration by default and gains an underline only in the hover value.
     */
    override val textDefaultDecoration: String = "none"
    override val textDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val textDefaultFontSize: Float = 16f
    /**
     * Font weight as a number: 500 here versus 400 for inline text.
     */
    override val textDefaultFontWeight: Float = 500f
    /**
     * With font size 16 this gives a ratio of 24 / 16 = 1.5, the same as multiplierMedium in the
     * line-height tokens.
     */
    override val textDefaultLineHeight: Float = 24f
    override val textDefaultTypography: String = "B2"
    override val textHoverColor: Color = Color(0xff0265AC)
    override val textHoverDecoration: String = "underline"
    override val textVisitedColor: Color = Color(0xff7A3DD8)
}
