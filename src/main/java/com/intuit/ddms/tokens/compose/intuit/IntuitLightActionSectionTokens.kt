/*
 * Supplies fixed light-theme layout values for an action section by implementing
 * ActionSectionTokens: button alignment, orientation, padding and spacing, plus divider color,
 * thickness and padding.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

public class IntuitLightActionSectionTokens : ActionSectionTokens {
    override val buttonDefaultAlignment: String = "center"

    override val buttonDefaultOrientation: String = "horizontal"

    /**
     * Every button padding and spacing value is 20, so the outer padding equals the spacing in
     * both directions.
     */
    override val buttonDefaultPaddingBottom: Float = 20f

    override val buttonDefaultPaddingLeft: Float = 20f

    override val buttonDefaultPaddingRight: Float = 20f

    override val buttonDefaultPaddingTop: Float = 20f

    override val buttonDefaultSpacingHorizontal: Float = 20f

    override val buttonDefaultSpacingVertical: Float = 20f

    override val dividerDefaultColor: Color = Color(0xFFD4D7DC)

    override val dividerDefaultHeight: Float = 1f

    override val dividerDefaultPaddingBottom: Float = 20f

    override val dividerDefaultPaddingTop: Float = 20f

    /**
     * A horizontal padding of 0 leaves the divider, 1 high, with no side inset.
     */
    override val dividerDefaultPaddingHorizontal: Float = 0f
}
