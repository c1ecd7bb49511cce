/*
 * Implements ScrimTokens with constant opacities, background colors, and fade-in and fade-out
 * timings for a scrim container.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkScrimTokens : ScrimTokens {
    override val containerDefaultOpacity: Float = 0.4f
    override val containerFadeInCurve: String = "0.35, 0, 0.5, 1"
    override val lightContainerDefaultOpacity: Float = 0.8f
    override val containerFadeInDuration: Float = 0.35f
    override val lightContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val containerFadeOutCurve: String = "0.35, 0, 0.5, 1"
    /**
     * The alpha byte 0x66 is 102 of 255, about 0.4, which matches containerDefaultOpacity.
     */
    override val containerDefaultBackgroundColor: Color = Color(0x66000000)
    override val containerFadeOutDuration: Float = 0.3f
}
