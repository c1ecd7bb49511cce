/*
 * Implements AlertControllerTokens with fixed dark theme values: separate colors for default and
 * destructive action text, and description and header text that share color, font, size and line
 * height.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/** Dark theme AlertController component tokens */
class IntuitDarkAlertControllerTokens : AlertControllerTokens {
    override val actionTextDefaultColor: Color = Color(0xFF34BFFF)
    override val actionTextDestructiveColor: Color = Color(0xFFFF8979)
    override val descriptionTextDefaultColor: Color = Color(0xFFECEEF1)
    override val descriptionTextDefaultFont: String = "AvenirNextForINTUITVar"
    override val descriptionTextDefaultFontSize: Float = 14f
    /**
     * The weight of 400f here against 600f in headerTextDefaultFontWeight is the only value that
     * differs between the description and header text styles.
     */
    override val descriptionTextDefaultFontWeight: Float = 400f
    override val descriptionTextDefaultLineHeight: Float = 18f
    override val headerTextDefaultColor: Color = Color(0xFFECEEF1)
    override val headerTextDefaultFont: String = "AvenirNextForINTUITVar"
    override val headerTextDefaultFontSize: Float = 14f
    override val headerTextDefaultFontWeight: Float = 600f
    override val headerTextDefaultLineHeight: Float = 18f
}
