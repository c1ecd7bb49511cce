/*
 * Gives ControlsTokens fixed container padding of 16 on the left, right and top, and 0 at the
 * bottom.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.ControlsTokens

class TurbotaxDarkControlsTokens : ControlsTokens {
    override val containerDefaultPaddingBottom: Float = 0f
    override val containerDefaultPaddingLeft: Float = 16f
    override val containerDefaultPaddingRight: Float = 16f
    override val containerDefaultPaddingTop: Float = 16f
}
