/*
 * Declares a search field's container look, its cursor color, and matching color, font, size,
 * weight and line-height values for the entered text and for the placeholder. Fonts are String
 * names, while sizes, weights and line heights are Float. The container width is a percent value,
 * unlike the other sizes.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface SearchFieldTokens {
    val containerDefaultBackgroundColor: Color
    val containerDefaultBorderColor: Color
    val containerDefaultBorderRadius: Float
    val containerDefaultBorderStroke: Float
    val containerDefaultColor: Color
    val containerDefaultHeight: Float
    val containerDefaultWidthPercent: Float
    val cursorActiveColor: Color
    val inputDefaultColor: Color
    val inputDefaultFont: String
    val inputDefaultFontSize: Float
    val inputDefaultFontWeight: Float
    val inputDefaultLineHeight: Float
    val placeholderDefaultColor: Color
    val placeholderDefaultFont: String
    val placeholderDefaultFontSize: Float
    val placeholderDefaultFontWeight: Float
    val placeholderDefaultLineHeight: Float
}
