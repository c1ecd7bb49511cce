/*
 * Supplies fixed dark-theme colors and text styles for the AlertControllerTokens interface, for
 * action text, the description and the header. Every property is a getter returning a constant, so
 * instances hold no state and can be read in any order.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.AlertControllerTokens

class TurbotaxDarkAlertControllerTokens: AlertControllerTokens {
        /**
         * The leading FF in each ARGB literal sets alpha to fully opaque.
         */
        override val actionTextDefaultColor: Color get() = Color(0xFF34BFFF)
        override val actionTextDestructiveColor: Color get() = Color(0xFFFF8979)
        override val descriptionTextDefaultColor: Color get() = Color(0xFFECEEF1)
        override val descriptionTextDefaultFont: String get() = "AvenirNextForINTUITVar"
        override val descriptionTextDefaultFontSize: Float get() = 14F
        override val descriptionTextDefaultFontWeight: Float get() = 400F
        override val descriptionTextDefaultLineHeight: Float get() = 18F
        /**
         * The header matches the description in color, font, size and line height. It differs only
         * in weight, 600 against 400.
         */
        override val headerTextDefaultColor: Color get() = Color(0xFFECEEF1)
        override val headerTextDefaultFont: String get() = "AvenirNextForINTUITVar"
        override val headerTextDefaultFontSize: Float get() = 14F
        override val headerTextDefaultFontWeight: Float get() = 600F
        override val headerTextDefaultLineHeight: Float get() = 18F
}
