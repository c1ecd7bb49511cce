/*
 * Defines the light TurboTax layout values for an action section through ActionSectionTokens:
 * button padding and spacing, plus a divider line. All values are constants.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ActionSectionTokens

class TurbotaxLightActionSectionTokens : ActionSectionTokens {
	/**
	 * Alignment and orientation are free strings, so a misspelling is not caught at compile time.
	 */
	override val buttonDefaultAlignment: String = "center"
	override val buttonDefaultOrientation: String = "horizontal"
	override val buttonDefaultPaddingBottom: Float = 20.0f
	override val buttonDefaultPaddingLeft: Float = 20.0f
	override val buttonDefaultPaddingRight: Float = 20.0f
	override val buttonDefaultPaddingTop: Float = 20.0f
	override val buttonDefaultSpacingHorizontal: Float = 20.0f
	override val buttonDefaultSpacingVertical: Float = 20.0f
	override val dividerDefaultColor: Color = Color(0xFF859299)
	override val dividerDefaultHeight: Float = 1.0f
	override val dividerDefaultPaddingBottom: Float = 20.0f
	override val dividerDefaultPaddingTop: Float = 20.0f
	override val dividerDefaultPaddingHorizontal: Float = 0.0f
}
