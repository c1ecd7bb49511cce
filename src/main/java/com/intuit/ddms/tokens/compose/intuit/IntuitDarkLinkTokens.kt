/*
 * Dark-theme link tokens for LinkTokens, covering an icon, inline text and standalone text. Icon
 * and text share one color per state (default, hover, active, visited), inline text reuses the
 * default text color, and decorations are plain strings.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkLinkTokens : LinkTokens {
    override val iconActiveColor: Color = Color(4285649663L)
    override val iconDefaultColor: Color = Color(4281647103L)
    override val iconDefaultHeight: Float = 24.0f
    override val iconDefaultSpacing: Float = 4.0f
    override val iconDefaultWidth: Float = 24.0f
    override val iconHoverColor: Color = Color(4284337407L)
    override val iconVisitedColor: Color = Color(4289239295L)
    override val inlineTextDefaultColor: Color = Color(4281647103L)
    override val inlineTextDefaultDecoration: String = "underline"
    /**
     * Inline text uses weight 400 while standalone text uses 500; of the properties the two share,
     * weight is the only one whose value differs.
     */
    override val inlineTextDefaultFontWeight: Float = 400.0f
    override val textActiveColor: Color = Color(4285649663L)
    override val textDefaultColor: Color = Color(4281647103L)
    override val textDefaultDecoration: String = "underline"
    override val textDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val textDefaultFontSize: Float = 16.0f
    override val textDefaultFontWeight: Float = 500.0f
    /**
     * 24 is the 16 font size times 1.5, the same ratio as multiplierMedium in the line-height
     * tokens.
     */
    override val textDefaultLineHeight: Float = 24.0f
    override val textDefaultTypography: String = "B2"
    override val textHoverColor: Color = Color(4284337407L)
    override val textHoverDecoration: String = "underline"
    override val textVisitedColor: Color = Color(4289239295L)
}
