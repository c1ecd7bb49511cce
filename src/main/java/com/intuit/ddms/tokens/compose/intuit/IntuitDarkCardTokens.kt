/*
 * Supplies fixed dark-theme values for a card by implementing CardTokens: background color, corner
 * radius, equal 32 spacing on all four sides, secondary and tertiary opacities, and title styling.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkCardTokens : CardTokens {
    override val bgPrimary: Color = Color(4281940541)
    override val containerDefaultBorderRadius: Float = 4.0f
    override val containerDefaultSpacingBottom: Float = 32.0f
    override val containerDefaultSpacingLeft: Float = 32.0f
    override val containerDefaultSpacingRight: Float = 32.0f
    override val containerDefaultSpacingTop: Float = 32.0f
    /**
     * Fractions between 0 and 1 that decrease from secondary (0.8) to tertiary (0.6).
     */
    override val containerSecondaryOpacity: Float = 0.8f
    override val containerTertiaryOpacity: Float = 0.6f
    /**
     * Same color literal as the banner's info border and button text.
     */
    override val titleDefaultColor: Color = Color(4281647103)
    override val titleFont: String = "AvenirNextForINTUITVar"
    override val titleFontWeight: Float = 600.0f
}
