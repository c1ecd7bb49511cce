/*
 * Holds constant dark-theme scrim values: two container fills with opacities, plus fade timings
 * that share one curve.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ScrimTokens

/** Scrim component tokens for TurboTax Dark theme. */
class TurbotaxDarkScrimTokens : ScrimTokens {

    // Default container
    override val containerDefaultBackgroundColor: Color = Color(0x66000000)
    /**
     * The default color already carries alpha 0x66, about 0.4 of 255, the same as this opacity,
     * while the light container color is fully opaque beside its 0.8 opacity.
     */
    override val containerDefaultOpacity: Float = 0.4f

    // Light container
    override val lightContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val lightContainerDefaultOpacity: Float = 0.8f

    // Container transitions
    override val containerFadeInDuration: Float = 0.35f
    override val containerFadeInCurve: String = "0.35, 0, 0.5, 1"
    /**
     * Fading out, at 0.3, is slightly quicker than fading in, at 0.35, on the same curve.
     */
    override val containerFadeOutDuration: Float = 0.3f
    override val containerFadeOutCurve: String = "0.35, 0, 0.5, 1"
}
