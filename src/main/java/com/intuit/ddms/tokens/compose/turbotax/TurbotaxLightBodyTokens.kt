/*
 * Supplies fixed body styling values through BodyTokens: container padding and maximum height, the
 * overflow area's color, height and start and end opacity, and the text font, size, alignment and
 * typography name.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.BodyTokens

class TurbotaxLightBodyTokens : BodyTokens {
    /**
     * This is a text expression rather than a number, so the reader must interpret the string.
     */
    override val containerDefaultMaxHeight: String = "calc(100%-32)"
    override val containerDefaultPaddingBottom: Float = 20f
    override val containerDefaultPaddingLeft: Float = 20f
    override val containerDefaultPaddingRight: Float = 20f
    override val containerDefaultPaddingTop: Float = 20f
    override val overflowDefaultBackgroundColor: Color = Color(0xffffffff)
    override val overflowDefaultEndOpacity: Float = 1f
    /**
     * The private setter is permitted only because the interface declares a val. Nothing here
     * assigns it, so it stays 0f against the end value of 1f.
     */
    override var overflowDefaultStartOpacity: Float = 0f
        private set
    override val overflowDefaultHeight: Float = 56f
    override val textDefaultAlignment: String = "center"
    override val textDefaultColor: Color = Color(0xff21262a)
    override val textDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val textDefaultFontSize: Float = 20f
    override val textDefaultFontWeight: Float = 400f
    override val textDefaultLineHeight: Float = 28f
    override val textDefaultTypography: String = "B1"
}
