/*
 * Declares values for a validation block: description text, an icon with a String display value
 * and Float size and spacing, message text, and top and bottom wrapper spacing. The message has
 * separate colors for the attention, default, negative, neutral and positive kinds, but it has one
 * font family, size, weight, line height and typography name, so only its color changes with the
 * kind.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface ValidationTokens {
    val descriptionDefaultColor: Color
    val descriptionDefaultFontFamily: String
    val descriptionDefaultFontSize: Float
    val descriptionDefaultFontWeight: Float
    val descriptionDefaultLineHeight: Float
    val descriptionDefaultTypography: String
    val iconDefaultDisplay: String
    val iconDefaultHeight: Float
    val iconDefaultSpacing: Float
    val iconDefaultWidth: Float
    val messageAttentionColor: Color
    val messageDefaultColor: Color
    val messageDefaultFontFamily: String
    val messageDefaultFontSize: Float
    val messageDefaultFontWeight: Float
    val messageDefaultLineHeight: Float
    val messageDefaultTypography: String
    val messageNegativeColor: Color
    val messageNeutralColor: Color
    val messagePositiveColor: Color
    val wrapperDefaultSpacingBottom: Float
    val wrapperDefaultSpacingTop: Float
}
