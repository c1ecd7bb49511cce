/*
 * Supplies fixed dark-theme values for a body area by implementing BodyTokens with constant
 * properties for padding, an overflow region and text styling. Each property is a literal val, so
 * an instance holds no changing state.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkBodyTokens : BodyTokens {
    /**
     * Max height is kept as an expression string, not a number, so whatever reads it has to
     * interpret it; it is the only size here not given as a Float.
     */
    override val containerDefaultMaxHeight: String = "calc(100%-32)"
    override val containerDefaultPaddingBottom: Float = 20.0f
    override val containerDefaultPaddingLeft: Float = 20.0f
    override val containerDefaultPaddingRight: Float = 20.0f
    override val containerDefaultPaddingTop: Float = 20.0f
    override val overflowDefaultBackgroundColor: Color = Color(4281940541)
    /**
     * Opacity runs from 0.0 at the start to 1.0 at the end of the 56-high overflow region, both
     * within the 0 to 1 range.
     */
    override val overflowDefaultEndOpacity: Float = 1.0f
    override val overflowDefaultHeight: Float = 56.0f
    override val overflowDefaultStartOpacity: Float = 0.0f
    override val textDefaultAlignment: String = "center"
    override val textDefaultColor: Color = Color(4293717745)
    override val textDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val textDefaultFontSize: Float = 20.0f
    override val textDefaultFontWeight: Float = 400.0f
    override val textDefaultLineHeight: Float = 28.0f
    override val textDefaultTypography: String = "B1"
}
