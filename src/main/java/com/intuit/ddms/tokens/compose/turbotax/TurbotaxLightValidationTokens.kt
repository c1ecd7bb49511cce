/*
 * Supplies constant Turbotax light-theme values for validation display through ValidationTokens:
 * wrapper spacing, icon size and gap, and the typography and colours of the message and
 * description text.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.ValidationTokens

/**
 * Turbotax token values
 */
class TurbotaxLightValidationTokens : ValidationTokens {

    /**
     * Outside code can read this value but cannot assign it, and nothing in this class changes it,
     * so it stays 0.
     */
    override var wrapperDefaultSpacingTop: Float = 0F
        private set

    override val wrapperDefaultSpacingBottom: Float = 4F
    override val iconDefaultDisplay: String = "flex"

    override val iconDefaultHeight: Float = 20F

    override val iconDefaultSpacing: Float = 8F

    override val iconDefaultWidth: Float = 20F

    /**
     * Both message and description name the B3 style, and their 14 matches body3's size, but their
     * line height of 1.3 differs from body3's 1.5.
     */
    override val messageDefaultTypography: String = "B3"

    override val messageDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val messageDefaultFontSize: Float = 14F

    override val messageDefaultFontWeight: Float = 500F

    override val messageDefaultLineHeight: Float = 1.3F

    /**
     * All five message states and the description share one opaque colour, so the state is not
     * shown by colour here.
     */
    override val messagePositiveColor: Color = Color(0xFF21262A)
    override val messageNeutralColor: Color = Color(0xFF21262A)
    override val messageNegativeColor: Color = Color(0xFF21262A)
    override val messageAttentionColor: Color = Color(0xFF21262A)
    override val messageDefaultColor: Color = Color(0xFF21262A)

    override val descriptionDefaultTypography: String = "B3"

    override val descriptionDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val descriptionDefaultFontSize: Float = 14F

    /**
     * The description uses weight 400, lighter than the message's 500.
     */
    override val descriptionDefaultFontWeight: Float =  400F
    override val descriptionDefaultLineHeight: Float = 1.3F
    override val descriptionDefaultColor: Color = Color(0xFF21262A)
}
