/*
 * Provides constant dark card styling through CardTokens, covering the title, the primary
 * background, container opacities, corner radius and equal spacing of 32 on every side.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.CardTokens

class TurbotaxDarkCardTokens : CardTokens {
    override val titleDefaultColor: Color = Color(0xff34bfff)
    override val bgPrimary: Color = Color(0xFF393A3D)
    override val titleFont: String= "AvenirNextForINTUITVar"
    override val titleFontWeight: Float= 600.0f
    /**
     * Opacities are fractions of 1.0, so secondary keeps 80% and tertiary 60%.
     */
    override val containerSecondaryOpacity: Float=0.8f
    override val containerTertiaryOpacity: Float= 0.6f
    override val containerDefaultBorderRadius: Float= 4.0f
    override val containerDefaultSpacingBottom: Float = 32.0f
    override val containerDefaultSpacingLeft: Float = 32.0f
    override val containerDefaultSpacingRight: Float = 32.0f
    override val containerDefaultSpacingTop: Float = 32.0f
}
