/*
 * Holds fixed dark styling values for a body area behind the BodyTokens interface: padding,
 * overflow appearance and text settings, all constants set once per instance.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.BodyTokens

class TurbotaxDarkBodyTokens: BodyTokens {
    /**
     * Kept as a raw string; this class never evaluates the expression, so whatever reads it must
     * parse it.
     */
    override val containerDefaultMaxHeight: String =  "calc(100%-32)"
    override val containerDefaultPaddingBottom: Float = 20.0f
    override val containerDefaultPaddingLeft: Float = 20.0f
    override val containerDefaultPaddingRight: Float = 20.0f
    override val containerDefaultPaddingTop: Float = 20.0f
    /**
     * Same color as the dark banner container; the opacity runs from 0.0 at the start to 1.0 at
     * the end over a height of 56.
     */
    override val overflowDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val overflowDefaultEndOpacity: Float = 1.0f
    override val overflowDefaultHeight: Float = 56.0f
    override val overflowDefaultStartOpacity: Float = 0.0f
    override val textDefaultAlignment: String = "center"
    override val textDefaultColor: Color = Color(0xffeceef1)
    override val textDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val textDefaultFontSize: Float = 20.0f
    override val textDefaultFontWeight: Float = 400.0f
    override val textDefaultLineHeight: Float = 28.0f
    override val textDefaultTypography: String = "B1"
}
