/*
 * Declares the snackbar's container background and, for both the action and the message text, a
 * color, a String font name and Float size, weight and line height.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface SnackbarTokens {
    val actionDefaultColor: Color
    val actionDefaultFont: String
    val actionDefaultFontSize: Float
    val actionDefaultFontWeight: Float
    val actionDefaultLineHeight: Float
    val containerDefaultBackgroundColor: Color
    val messageDefaultColor: Color
    val messageDefaultFont: String
    val messageDefaultFontSize: Float
    val messageDefaultFontWeight: Float
    val messageDefaultLineHeight: Float
}
