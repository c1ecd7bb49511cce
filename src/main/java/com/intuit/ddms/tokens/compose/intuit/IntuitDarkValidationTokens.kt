/*
 * Supplies fixed dark-theme values for validation text and icons by implementing ValidationTokens:
 * description and message colors and font settings, icon size and spacing, and wrapper spacing.
 * All values are constants, so reads need no order.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

public class IntuitDarkValidationTokens : ValidationTokens {
    /**
     * Colors use the ARGB Long form of the Compose Color constructor, so the leading FF makes each
     * one fully opaque.
     */
    override val descriptionDefaultColor: Color = Color(0xFFE3E5E8)

    override val descriptionDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val descriptionDefaultFontSize: Float = 14f

    override val descriptionDefaultFontWeight: Float = 400f

    override val descriptionDefaultLineHeight: Float = 20f

    override val descriptionDefaultTypography: String = "B3"

    override val iconDefaultDisplay: String = "flex"

    override val iconDefaultHeight: Float = 20f

    override val iconDefaultSpacing: Float = 8f

    override val iconDefaultWidth: Float = 20f

    override val messageAttentionColor: Color = Color(0xFFECEEF1)

    override val messageDefaultColor: Color = Color(0xFFECEEF1)

    override val messageDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val messageDefaultFontSize: Float = 14f

    override val messageDefaultFontWeight: Float = 500f

    override val messageDefaultLineHeight: Float = 20f

    override val messageDefaultTypography: String = "B3"

    /**
     * The negative message color is the only one that differs; the attention, default, neutral and
     * positive colors all share one value.
     */
    override val messageNegativeColor: Color = Color(0xFFFF8979)

    override val messageNeutralColor: Color = Color(0xFFECEEF1)

    override val messagePositiveColor: Color = Color(0xFFECEEF1)

    override val wrapperDefaultSpacingBottom: Float = 4f

    override val wrapperDefaultSpacingTop: Float = 0f
}
