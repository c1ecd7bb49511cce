/*
 * Supplies fixed card styling values through CardTokens: a white background, radius 4, spacing 32
 * on every side, and the title color, font and weight.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.CardTokens

class TurbotaxLightCardTokens : CardTokens {
    override val bgPrimary: Color = Color(0xffffffff)
    override val containerDefaultBorderRadius: Float = 4f
    override val containerDefaultSpacingBottom: Float = 32f
    override val containerDefaultSpacingLeft: Float = 32f
    override val containerDefaultSpacingRight: Float = 32f
    override val containerDefaultSpacingTop: Float = 32f
    /**
     * Both opacities lie between 0 and 1, and secondary (0.8) is more opaque than tertiary (0.6).
     */
    override val containerSecondaryOpacity: Float = 0.8f
    override val containerTertiaryOpacity: Float = 0.6f
    override val titleDefaultColor: Color = Color(0xff205ea3)
    override val titleFont: String = "AvenirNextForINTUITVar"
    override val titleFontWeight: Float = 600f
}
