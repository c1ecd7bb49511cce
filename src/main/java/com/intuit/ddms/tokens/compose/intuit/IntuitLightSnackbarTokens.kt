/*
 * Supplies constant light-theme colors, font and text metrics for the snackbar through
 * SnackbarTokens.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Light theme implementation of Intuit Snackbar tokens
 */
class IntuitLightSnackbarTokens : SnackbarTokens {
    override val actionDefaultColor: Color = Color(0xFF0097E6)
    override val actionDefaultFont: String = "AvenirNextForINTUITVar"
    override val actionDefaultFontSize: Float = 14f
    /**
     * The action text differs from the message only in color and in weight, 700 against 500; both
     * use size 14 with line height 20.
     */
    override val actionDefaultFontWeight: Float = 700f
    override val actionDefaultLineHeight: Float = 20f
    
    override val containerDefaultBackgroundColor: Color = Color(0xFF000000)
    
    override val messageDefaultColor: Color = Color(0xFFFFFFFF)
    override val messageDefaultFont: String = "AvenirNextForINTUITVar"
    override val messageDefaultFontSize: Float = 14f
    override val messageDefaultFontWeight: Float = 500f
    override val messageDefaultLineHeight: Float = 20f
}
