/*
 * Supplies fixed dark-theme values for the ActionSectionTokens interface, covering the divider's
 * color, height and paddings and the button area's paddings, spacing, alignment and orientation.
 * Each property is a getter with no backing field, so each read returns the same constant and no
 * call order matters.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ActionSectionTokens

class TurbotaxDarkActionSectionTokens: ActionSectionTokens {
        override val dividerDefaultColor: Color get() = Color(0xFF6B6C72)
        override val dividerDefaultHeight: Float get() = 1F
        override val dividerDefaultPaddingBottom: Float get() = 20F
        override val dividerDefaultPaddingHorizontal: Float get() = 0F
        override val dividerDefaultPaddingTop: Float get() = 20F
        /**
         * Alignment and orientation are plain strings, so the compiler does not check them, and a
         * misspelt value still compiles.
         */
        override val buttonDefaultAlignment: String get() = "center"
        override val buttonDefaultOrientation: String get() = "horizontal"
        override val buttonDefaultPaddingBottom: Float get() = 20F
        override val buttonDefaultPaddingLeft: Float get() = 20F
        override val buttonDefaultPaddingRight: Float get() = 20F
        override val buttonDefaultPaddingTop: Float get() = 20F
        override val buttonDefaultSpacingHorizontal: Float get() = 20F
        override val buttonDefaultSpacingVertical: Float get() = 20F
}
