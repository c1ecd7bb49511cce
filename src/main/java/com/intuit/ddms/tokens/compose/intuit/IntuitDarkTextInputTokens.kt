/*
 * Supplies fixed dark-theme values for a text input through the TextInputTokens interface:
 * container borders and strokes for default, active, error and warning states, cursor, label,
 * helper and input text styling, and date and time picker colors. Every member is a constant, so
 * the class holds no state and any two instances return the same values. A consumer reads the
 * property that matches the field's current state.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Token implementation of [TextInputTokens] for Intuit Dark.
 */
class IntuitDarkTextInputTokens : TextInputTokens {
    /**
     * Colors are 0xAARRGGBB values, and every one here has alpha 0xFF, so all are fully opaque.
     * Active, error and warning borders use a 2f stroke against the 1f default, so a state change
     * alters both color and width.
     */
    override val containerActiveBorderColor: Color = Color(0xFF34BFFF)
    override val containerActiveStroke: Float = 2f
    override val containerDefaultBorderColor: Color = Color(0xFFD4D7DC)
    override val containerDefaultBorderRadius: Float = 1f
    override val containerDefaultStroke: Float = 1f
    /**
     * A value of 100f is the full width, read as a percentage.
     */
    override val containerDefaultWidthPercent: Float = 100f
    override val containerDisabledOpacity: Float = 0.4f
    override val containerErrorBorderColor: Color = Color(0xFFFF8979)
    override val containerErrorStroke: Float = 2f
    override val containerWarningBorderColor: Color = Color(0xFFFFAC61)
    override val containerWarningStroke: Float = 2f
    /**
     * The cursor keeps the same light color in active, error and warning states, as the label
     * does, so in this set only border and helper text colors change with state.
     */
    override val cursorActiveColor: Color = Color(0xFFECEEF1)
    override val cursorErrorColor: Color = Color(0xFFECEEF1)
    override val cursorWarningColor: Color = Color(0xFFECEEF1)
    override val datepickerActionDefaultColor: Color = Color(0xFFECEEF1)
    override val datepickerArrowIconDefaultColor: Color = Color(0xFFBABEC5)
    override val datepickerContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val datepickerDateSelectedBackgroundColor: Color = Color(0xFF34BFFF)
    override val datepickerDateSelectedColor: Color = Color(0xFFFFFFFF)
    override val datepickerDayDateDefaultColor: Color = Color(0xFFFFFFFF)
    override val datepickerDaysWeekDefaultColor: Color = Color(0xFFECEEF1)
    override val datepickerHeaderDefaultBackgroundColor: Color = Color(0xFF6B6C72)
    override val datepickerYearDefaultColor: Color = Color(0xFFFFFFFF)
    override val datepickerYearDefaultOpacity: Float = 100f
    override val helperTextDefaultColor: Color = Color(0xFFD4D7DC)
    /**
     * Helper, input and label text share this font family name; only color, size, style, weight
     * and line height differ between them.
     */
    override val helperTextDefaultFont: String = "AvenirNextForINTUITVar"
    override val helperTextDefaultFontSize: Float = 14f
    override val helperTextDefaultFontStyle: String = "normal"
    /**
     * Weights are on the 100 to 900 scale: 500 for helper and input text, 700 for the label.
     */
    override val helperTextDefaultFontWeight: Float = 500f
    override val helperTextDefaultLineHeight: Float = 20f
    override val helperTextErrorColor: Color = Color(0xFFFF8979)
    override val helperTextWarningColor: Color = Color(0xFFFF8000)
    override val inputDefaultColor: Color = Color(0xFFECEEF1)
    override val inputDefaultFont: String = "AvenirNextForINTUITVar"
    override val inputDefaultFontSize: Float = 16f
    override val inputDefaultFontStyle: String = "normal"
    override val inputDefaultFontWeight: Float = 500f
    override val inputDefaultLineHeight: Float = 24f
    override val labelActiveColor: Color = Color(0xFFD4D7DC)
    override val labelDefaultColor: Color = Color(0xFFD4D7DC)
    override val labelDefaultFont: String = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize: Float = 16f
    override val labelDefaultFontStyle: String = "bold"
    override val labelDefaultFontWeight: Float = 700f
    override val labelDefaultLineHeight: Float = 24f
    override val labelErrorColor: Color = Color(0xFFD4D7DC)
    /**
     * The floating label drops from the default 16f size and 24f line height to 13f and 16f.
     */
    override val labelFloatingFontSize: Float = 13f
    override val labelFloatingLineHeight: Float = 16f
    override val labelWarningColor: Color = Color(0xFFD4D7DC)
    override val placeholderDefaultColor: Color = Color(0xFFD4D7DC)
    override val textareaContainerDefaultHeight: Float = 103f
    override val textfieldIconDefaultColor: Color = Color(0xFFE3E5E8)
    /**
     * The glyph is picked by name string and sized by the 24f by 24f height and width below.
     */
    override val textfieldIconDefaultGlyphIcon: String = "chevron_down"
    override val textfieldIconDefaultHeight: Float = 24f
    override val textfieldIconDefaultWidth: Float = 24f
    override val timepickerActionDefaultColor: Color = Color(0xFF0077C5)
    override val timepickerHeaderDefaultBackgroundColor: Color = Color(0xFF6B6C72)
    override val timepickerNumberDefaultBackgroundColor: Color = Color(0xFF6B6C72)
    override val timepickerNumberDefaultSelectorColor: Color = Color(0xFF34BFFF)
    override val timepickerTimeDefaultColor: Color = Color(0xFFFFFFFF)
    override val timepickerTimeDefaultFontSize: Float = 60f
}
