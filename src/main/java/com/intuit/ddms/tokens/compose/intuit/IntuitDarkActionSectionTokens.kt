/*
 * Implements ActionSectionTokens with fixed dark theme values, giving centered horizontal buttons
 * the same 20f padding and spacing on every side and a divider of height 1f with 20f padding above
 * and below.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/** Dark theme ActionSection component tokens */
class IntuitDarkActionSectionTokens : ActionSectionTokens {
    override val buttonDefaultAlignment: String = "center"
    override val buttonDefaultOrientation: String = "horizontal"
    override val buttonDefaultPaddingBottom: Float = 20f
    override val buttonDefaultPaddingLeft: Float = 20f
    override val buttonDefaultPaddingRight: Float = 20f
    override val buttonDefaultPaddingTop: Float = 20f
    override val buttonDefaultSpacingHorizontal: Float = 20f
    override val buttonDefaultSpacingVertical: Float = 20f
    /**
     * Color takes 0xAARRGGBB here, so the leading FF makes the divider fully opaque.
     */
    override val dividerDefaultColor: Color = Color(0xFF6B6C72)
    override val dividerDefaultHeight: Float = 1f
    override val dividerDefaultPaddingBottom: Float = 20f
    /**
     * Unlike its neighbours this is a var with a private setter, so only code inside this class
     * could change it, while outside callers read it like the other vals.
     */
    override var dividerDefaultPaddingHorizontal: Float = 0f
        private set
    override val dividerDefaultPaddingTop: Float = 20f
}
