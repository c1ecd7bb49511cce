/*
 * Declares the container background, tint, border radius and width, the group opacity for enabled
 * and disabled states, and the label font values with separate default and selected colors.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface SegmentedControlTokens {
    val containerDefaultBackgroundColor: Color
    val containerDefaultBorderRadius: Float
    val containerDefaultBorderWidth: Float
    val containerDefaultTintColor: Color
    val groupDefaultOpacity: Float
    val groupDisabledOpacity: Float
    val labelDefaultColor: Color
    val labelDefaultFont: String
    val labelDefaultFontSize: Float
    val labelDefaultFontWeight: Float
    val labelSelectedColor: Color
}
