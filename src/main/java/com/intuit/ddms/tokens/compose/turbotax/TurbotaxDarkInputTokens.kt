/*
 * Gives the input field its container and label values through InputTokens; each getter has no
 * backing field, so every read builds a fresh Color from the ARGB constant, with FF making it
 * opaque.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.InputTokens

/**
 * Input Dark constants TTx
 */
class TurbotaxDarkInputTokens : InputTokens {
    override val containerDefaultBackgroundColor: Color
        get() = Color(0xFF282828)
    override val containerDefaultBorderColor: Color
        get() = Color(0xFF8D9096)
    override val containerDefaultBorderWidth: Float
        get() = 1f
    override val containerDefaultOpacity: Float
        get() = 1.0f
    /**
     * A family name held as text, so a consumer must resolve it to a font itself.
     */
    override val labelDefaultFontFamily: String
        get() = "AvenirNextForINTUITVar"

    override val containerDisabledBackgroundColor: Color
        get() = Color(0xFF6B6C72)

    override val labelDefaultColor: Color
        get() = Color(0xFFBABEC5)
    override val labelDefaultOpacity: Float
        get() = 1.0f

}
