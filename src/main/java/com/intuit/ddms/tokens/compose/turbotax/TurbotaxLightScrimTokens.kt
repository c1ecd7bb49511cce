/*
 * Implements ScrimTokens with constant fade timings, overlay colors and opacities for a dark scrim
 * and a light one.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ScrimTokens

class TurbotaxLightScrimTokens : ScrimTokens {
    // Animation
    override val containerFadeInDuration = 0.35f
    override val containerFadeInCurve = "0.35, 0, 0.5, 1"
    override val containerFadeOutDuration = 0.3f
    override val containerFadeOutCurve = "0.35, 0, 0.5, 1"

    // Color
    override val containerDefaultBackgroundColor = Color(0x66000000)
    /**
     * The dark color's leading 0x66 is an ARGB alpha of 102/255, about 0.4, the same as
     * containerDefaultOpacity.
     */
    override val lightContainerDefaultBackgroundColor = Color(0xFFFFFFFF)

    // Number
    override val containerDefaultOpacity = 0.4f
    override val lightContainerDefaultOpacity = 0.8f
}
