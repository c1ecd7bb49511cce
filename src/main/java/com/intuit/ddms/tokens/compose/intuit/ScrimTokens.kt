/*
 * Declares the scrim color and opacity for a default and a light variant, plus a String curve and
 * a Float duration for fading in and for fading out.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface ScrimTokens {
    val containerDefaultBackgroundColor: Color
    val containerDefaultOpacity: Float
    val containerFadeInCurve: String
    val containerFadeInDuration: Float
    val containerFadeOutCurve: String
    val containerFadeOutDuration: Float
    val lightContainerDefaultBackgroundColor: Color
    val lightContainerDefaultOpacity: Float
}
