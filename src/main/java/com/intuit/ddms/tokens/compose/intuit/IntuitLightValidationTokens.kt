/*
 * Fixed light-theme values for form validation: a description line, a status message, an icon
 * beside it and the spacing around the wrapper. Colors are opaque ARGB values, and sizes are bare
 * floats with no unit attached.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightValidationTokens : ValidationTokens {
    override val descriptionDefaultColor: Color = Color(0xFF6B6C72)
    override val descriptionDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val descriptionDefaultFontSize: Float = 14.0f
    override val descriptionDefaultFontWeight: Float = 400.0f
    override val descriptionDefaultLineHeight: Float = 20.0f
    /**
     * Description and message both carry the "B3" label and size 14.0, the same size as body3 in
     * the typography tokens, but description uses weight 400 against 500 for message.
     */
    override val descriptionDefaultTypography: String = "B3"
    /**
     * Attention, neutral, positive and default messages share one color; only the negative message
     * gets a different one.
     */
    override val messageAttentionColor: Color = Color(0xFF393A3D)
    override val messageNeutralColor: Color = Color(0xFF393A3D)
    override val messagePositiveColor: Color = Color(0xFF393A3D)
    override val messageNegativeColor: Color = Color(0xFFD52B1E)
    override val messageDefaultColor: Color = Color(0xFF393A3D)
    override val messageDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val messageDefaultFontSize: Float = 14.0f
    override val messageDefaultFontWeight: Float = 500.0f
    override val messageDefaultLineHeight: Float = 20.0f
    override val messageDefaultTypography: String = "B3"
    override val iconDefaultDisplay: String = "flex"
    override val iconDefaultHeight: Float = 20.0f
    override val iconDefaultSpacing: Float = 8.0f
    override val iconDefaultWidth: Float = 20.0f
    /**
     * The wrapper adds 4.0 below and nothing above.
     */
    override val wrapperDefaultSpacingBottom: Float = 4.0f
    override val wrapperDefaultSpacingTop: Float = 0.0f
}
