/*
 * Supplies constant input colors, a border width, opacities and a font family name through
 * InputTokens, and derives nothing at runtime.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.InputTokens

public class TurbotaxLightInputTokens : InputTokens {
    override val containerDefaultBackgroundColor: Color = Color.White

    override val containerDefaultBorderColor: Color = Color(0xFF859299)

    override val containerDefaultBorderWidth: Float = 1.0f

    override val containerDefaultOpacity: Float = 1.0f

    /**
     * This is the same white as the default background, so enabled and disabled containers do not
     * differ by background here.
     */
    override val containerDisabledBackgroundColor: Color = Color.White

    override val labelDefaultColor: Color = Color(0xFF21262A)

    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val labelDefaultOpacity: Float = 1.0f
}
