package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme scrim tokens for Intuit.
 */
class IntuitLightScrimTokens : ScrimTokens {
    // Container Default Tokens
    override val containerDefaultBackgroundColor: Color =
        Color(0x66000000)
    /**
     * Written as a 0–1 fraction; the color above already carries alpha 0x66, which is about 40% of
     * 255.
     */
    override val containerDefaultOpacity: Float =
        0.4f  // 40%

    // Light Container Default Tokens
    override val lightContainerDefaultBackgroundColor: Color =
        Color(0xFFFFFFFF)
    /**
     * The white color is fully opaque, so any transparency here comes only from this opacity.
     */
    override val lightContainerDefaultOpacity: Float =
        0.8f  // 80%

    // Container Fade Out Tokens
    override val containerFadeOutCurve: String =
        "0.35, 0, 0.5, 1"
    override val containerFadeOutDuration: Float =
        0.3f

    // Container Fade In Tokens
    override val containerFadeInCurve: String =
        "0.35, 0, 0.5, 1"
    /**
     * Fade-in (0.35) runs slightly longer than fade-out (0.3) while both use the same curve.
     */
    override val containerFadeInDuration: Float =
        0.35f
}
