/*
 * Supplies constant light-theme values for the AlertControllerTokens interface: text colors, a
 * font family name, and font size, weight and line height as Float. Each color is a decimal Long
 * passed to Compose's Color(Long), which reads it as packed ARGB. Header and description share one
 * color, size and line height, and differ only in weight.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.AlertControllerTokens

class TurbotaxLightAlertControllerTokens: AlertControllerTokens {
    override val descriptionTextDefaultColor   = Color(4281940541)
    override val descriptionTextDefaultFont   = "AvenirNextForINTUITVar"
    override val descriptionTextDefaultFontSize   = 14f
    override val descriptionTextDefaultFontWeight   = 400f
    override val descriptionTextDefaultLineHeight   = 18f
    override val headerTextDefaultColor   = Color(4281940541)
    override val headerTextDefaultFont   = "AvenirNextForINTUITVar"
    override val headerTextDefaultFontSize   = 14f
    override val headerTextDefaultFontWeight   = 600f
    override val headerTextDefaultLineHeight   = 18f
    override val actionTextDefaultColor   = Color(4280311459)
    override val actionTextDestructiveColor   = Color(4292555597)
}
