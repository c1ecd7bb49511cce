/*
 * Fixes light-theme snackbar tokens: message and action text colors, type settings and the
 * container fill, all as constants.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.SnackbarTokens

class TurbotaxLightSnackbarTokens : SnackbarTokens {
    override val messageDefaultColor = Color(0xffffffff)
    override val messageDefaultFont = "AvenirNextForINTUITVar"
    override val messageDefaultFontSize = 14F
    override val messageDefaultFontWeight = 500F

    override val messageDefaultLineHeight = 20F

    override val actionDefaultColor = Color(0xffffffff)
    override val actionDefaultFont = "AvenirNextForINTUITVar"
    override val actionDefaultFontSize = 14F
    /**
     * The action shares the message's 14F size and 20F line height and differs only in weight,
     * 700F against 500F.
     */
    override val actionDefaultFontWeight = 700F

    override val actionDefaultLineHeight = 20F

    override val containerDefaultBackgroundColor = Color(0xff000000)
}
