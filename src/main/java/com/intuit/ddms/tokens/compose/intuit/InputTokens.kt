/*
 * Declares input field values: container background, border and disabled colors with border width
 * and opacity, and label color, font family and opacity.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/** Input component tokens interface */
interface InputTokens {
    val containerDefaultBackgroundColor: Color
    val containerDefaultBorderColor: Color
    val containerDefaultBorderWidth: Float
    val containerDefaultOpacity: Float
    val containerDisabledBackgroundColor: Color
    val labelDefaultColor: Color
    val labelDefaultFontFamily: String
    val labelDefaultOpacity: Float
}
