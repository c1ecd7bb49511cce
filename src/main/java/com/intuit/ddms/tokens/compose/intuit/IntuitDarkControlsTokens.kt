/*
 * Holds dark-theme container padding constants: 16 on the left, right and top, but 0 at the
 * bottom.
 */
package com.intuit.ddms.tokens.compose.intuit

internal class IntuitDarkControlsTokens : ControlsTokens {

    override val containerDefaultPaddingBottom: Float = 0.0f

    override val containerDefaultPaddingLeft: Float = 16.0f

    override val containerDefaultPaddingRight: Float = 16.0f

    override val containerDefaultPaddingTop: Float = 16.0f
}
