/*
 * Supplies light-theme input-field values through InputTokens, covering container colours, border
 * width and opacity, plus the label's colour, font family and opacity.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Input tokens for the light theme.
 */
internal class IntuitLightInputTokens : InputTokens {
    override val containerDefaultBackgroundColor: Color = Color(0xffffffff)
    override val containerDefaultBorderColor: Color = Color(0xff8D9096)
    override val containerDefaultBorderWidth: Float = 1f
    override val containerDefaultOpacity: Float = 1f
    /**
     * Repeats the default background colour value exactly, so default and disabled containers get
     * the same background from these tokens.
     */
    override val containerDisabledBackgroundColor: Color = Color(0xffffffff)
    override val labelDefaultColor: Color = Color(0xff6B6C72)
    override val labelDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val labelDefaultOpacity: Float = 1f
}
