/*
 * Dark-theme input field tokens for InputTokens: container background, border and opacity, a
 * disabled background, and the label's color, font family and opacity, all fixed values.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkInputTokens : InputTokens {
    /**
     * Compose's Color(Long) reads each Long as a packed 32-bit ARGB value, with alpha in the top
     * byte.
     */
    override val containerDefaultBackgroundColor: Color = Color(4280821800L)
    override val containerDefaultBorderColor: Color = Color(4287467670L)
    override val containerDefaultBorderWidth: Float = 1.0f
    override val containerDefaultOpacity: Float = 1.0f
    override val containerDisabledBackgroundColor: Color = Color(4285230194L)
    override val labelDefaultColor: Color = Color(4290428613L)
    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val labelDefaultOpacity: Float = 1.0f
}
