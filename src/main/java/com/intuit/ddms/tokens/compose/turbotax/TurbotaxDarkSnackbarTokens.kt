/*
 * Supplies fixed snackbar values by implementing SnackbarTokens, pairing one container background
 * color with a single text color used by both action and message.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SnackbarTokens

class TurbotaxDarkSnackbarTokens : SnackbarTokens {
    override val actionDefaultColor: Color = Color(0xFF393A3D)
    override val actionDefaultFont: String = "AvenirNextForINTUITVar"
    override val actionDefaultFontSize: Float = 14f
    /**
     * Action and message share color, font, font size and line height and differ only in weight,
     * 700f for the action against 500f for the message.
     */
    override val actionDefaultFontWeight: Float = 700f
    override val actionDefaultLineHeight: Float = 20f
    override val containerDefaultBackgroundColor: Color = Color(0xFFF4F5F8)
    override val messageDefaultColor: Color = Color(0xFF393A3D)
    override val messageDefaultFont: String = "AvenirNextForINTUITVar"
    override val messageDefaultFontSize: Float = 14f
    override val messageDefaultFontWeight: Float = 500f
    override val messageDefaultLineHeight: Float = 20f
}
