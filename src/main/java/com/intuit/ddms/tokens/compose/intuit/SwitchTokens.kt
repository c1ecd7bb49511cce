/*
 * Declares label text values, the disabled opacity, and separate thumb and track background colors
 * for the on and off states, so a switch picks one pair of colors per state.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface SwitchTokens {
    val containerDisabledOpacity: Float
    val labelDefaultColor: Color
    val labelDefaultFontFamily: String
    val labelDefaultFontSize: Float
    val labelDefaultFontWeight: Float
    val labelDefaultLineHeight: Float
    val labelDefaultSpacing: Float
    val labelDefaultTypography: String
    val thumbOffBackgroundColor: Color
    val thumbOnBackgroundColor: Color
    val trackOffBackgroundColor: Color
    val trackOnBackgroundColor: Color
}
