/*
 * Supplies fixed dark-theme colors and typography for a snackbar's container, message text and
 * action through SnackbarTokens.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkSnackbarTokens : SnackbarTokens {
    override val actionDefaultColor = Color(0xFF0077C5)
    override val actionDefaultFont = "AvenirNextForINTUITVar"
    override val actionDefaultFontSize = 14f
    /**
     * The action uses 700f where the message uses 500f, while font size 14f and line height 20f
     * match, so the action differs from the message only in weight and color.
     */
    override val actionDefaultFontWeight = 700f
    override val actionDefaultLineHeight = 20f
    override val containerDefaultBackgroundColor = Color(0xFFF4F5F8)
    override val messageDefaultColor = Color(0xFF393A3D)
    override val messageDefaultFont = "AvenirNextForINTUITVar"
    override val messageDefaultFontSize = 14f
    override val messageDefaultFontWeight = 500f
    override val messageDefaultLineHeight = 20f
}
