/*
 * Supplies fixed dark-theme values for the AppBarTokens interface, covering the bar container,
 * logo, title and icon colors and sizes. Each property is a getter returning a constant, so reads
 * have no side effects and need no order.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.AppBarTokens

class TurbotaxDarkAppBarTokens: AppBarTokens {
        override val actionIconDefaultColor: Color get() = Color(0xFF6B6C72)
        override val containerDefaultBackgroundColor: Color get() = Color(0xFF393A3D)
        override val containerDefaultElevation: Float get() = 4F
        override val containerDefaultHeight: Float get() = 56F
        /**
         * The logo is centered, while the title below is set to left, both given as unchecked
         * strings.
         */
        override val logoDefaultAlignment: String get() = "center"
        override val logoDefaultMaxHeight: Float get() = 24F
        override val logoDefaultMaxWidth: Float get() = 260F
        override val navigationIconDefaultColor: Color get() = Color(0xFF8D9096)
        override val navigationIconDefaultSpacingRight: Float get() = 16F
        override val titleDefaultAlignment: String get() = "left"
        /**
         * This title color is opaque white, a brighter color than either icon color.
         */
        override val titleDefaultColor: Color get() = Color(0xFFFFFFFF)
        override val titleDefaultFont: String get() = "AvenirNextForINTUITVar"
        override val titleDefaultFontSize: Float get() = 20F
        override val titleDefaultFontWeight: Float get() = 500F
        override val titleDefaultLineHeight: Float get() = 24F
}
