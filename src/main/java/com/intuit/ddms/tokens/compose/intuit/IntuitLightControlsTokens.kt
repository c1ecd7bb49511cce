/*
 * Supplies container padding for controls: three sides are set in init, and the bottom is set
 * inline to 0.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightControlsTokens : ControlsTokens {
    override val containerDefaultPaddingLeft: Float
    override val containerDefaultPaddingRight: Float
    override val containerDefaultPaddingTop: Float
    override val containerDefaultPaddingBottom: Float = 0f

    init {
        containerDefaultPaddingLeft = 16f
        containerDefaultPaddingRight = 16f
        containerDefaultPaddingTop = 16f
    }
}
