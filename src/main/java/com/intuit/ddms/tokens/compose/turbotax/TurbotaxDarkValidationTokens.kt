/*
 * Holds fixed dark-theme values for validation messages behind ValidationTokens: colors, font
 * settings, icon size and wrapper spacing. No values are computed.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ValidationTokens

class TurbotaxDarkValidationTokens : ValidationTokens {
	override val wrapperDefaultSpacingTop: Float = 0.0f
	/**
	 * The leading FF is the alpha byte of the ARGB value, so this color is fully opaque. The
	 * description color and all five message colors share this one value.
	 */
	override val descriptionDefaultColor: Color = Color(0xFFECEEF1)
	override val descriptionDefaultFontFamily: String = "AvenirNextForINTUITVar"
	override val descriptionDefaultFontSize: Float = 14.0f
	override val descriptionDefaultFontWeight: Float = 400.0f
	override val descriptionDefaultLineHeight: Float = 1.3f
	/**
	 * Typography is held as a plain string label alongside the explicit font fields. It is not a
	 * reference to a TypographyTokens property.
	 */
	override val descriptionDefaultTypography: String = "B3"
	/**
	 * Display is also stored as a string, not as a Compose layout type.
	 */
	override val iconDefaultDisplay: String = "flex"
	override val iconDefaultHeight: Float = 20.0f
	override val iconDefaultSpacing: Float = 8.0f
	override val iconDefaultWidth: Float = 20.0f
	override val messageAttentionColor: Color = Color(0xFFECEEF1)
	override val messageDefaultColor: Color = Color(0xFFECEEF1)
	override val messageDefaultFontFamily: String = "AvenirNextForINTUITVar"
	override val messageDefaultFontSize: Float = 14.0f
	override val messageDefaultFontWeight: Float = 500.0f
	override val messageDefaultLineHeight: Float = 1.3f
	override val messageDefaultTypography: String = "B3"
	override val messageNegativeColor: Color = Color(0xFFECEEF1)
	override val messageNeutralColor: Color = Color(0xFFECEEF1)
	override val messagePositiveColor: Color = Color(0xFFECEEF1)
	/**
	 * Bottom spacing is 4 while top spacing is 0.
	 */
	override val wrapperDefaultSpacingBottom: Float = 4.0f
}
