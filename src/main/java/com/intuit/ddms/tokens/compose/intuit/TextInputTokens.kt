/*
 * Declares values for a text input: the container border in active, default, error and warning
 * states, plus the cursor, helper text, entered text, label, placeholder, text area height, field
 * icon, and date and time picker colors. Colors are Compose Color, while fonts, font styles and
 * the icon glyph are String names that the consumer must resolve.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface TextInputTokens {
    /**
     * Each border state pairs a color with its own stroke width, so a change of state can change
     * both.
     */
    val containerActiveBorderColor: Color
    val containerActiveStroke: Float
    val containerDefaultBorderColor: Color
    val containerDefaultBorderRadius: Float
    val containerDefaultStroke: Float
    val containerDefaultWidthPercent: Float
    val containerDisabledOpacity: Float
    val containerErrorBorderColor: Color
    val containerErrorStroke: Float
    val containerWarningBorderColor: Color
    val containerWarningStroke: Float
    val cursorActiveColor: Color
    val cursorErrorColor: Color
    val cursorWarningColor: Color
    /**
     * The date picker members cover only colors and one year opacity, with no fonts or sizes. The
     * time picker adds just one font size.
     */
    val datepickerActionDefaultColor: Color
    val datepickerArrowIconDefaultColor: Color
    val datepickerContainerDefaultBackgroundColor: Color
    val datepickerDateSelectedBackgroundColor: Color
    val datepickerDateSelectedColor: Color
    val datepickerDayDateDefaultColor: Color
    val datepickerDaysWeekDefaultColor: Color
    val datepickerHeaderDefaultBackgroundColor: Color
    val datepickerYearDefaultColor: Color
    val datepickerYearDefaultOpacity: Float
    val helperTextDefaultColor: Color
    val helperTextDefaultFont: String
    val helperTextDefaultFontSize: Float
    val helperTextDefaultFontStyle: String
    val helperTextDefaultFontWeight: Float
    val helperTextDefaultLineHeight: Float
    val helperTextErrorColor: Color
    val helperTextWarningColor: Color
    val inputDefaultColor: Color
    val inputDefaultFont: String
    val inputDefaultFontSize: Float
    val inputDefaultFontStyle: String
    val inputDefaultFontWeight: Float
    val inputDefaultLineHeight: Float
    val labelActiveColor: Color
    val labelDefaultColor: Color
    val labelDefaultFont: String
    val labelDefaultFontSize: Float
    val labelDefaultFontStyle: String
    val labelDefaultFontWeight: Float
    val labelDefaultLineHeight: Float
    val labelErrorColor: Color
    /**
     * The floating label has its own font size and line height, separate from the default label
     * values.
     */
    val labelFloatingFontSize: Float
    val labelFloatingLineHeight: Float
    val labelWarningColor: Color
    val placeholderDefaultColor: Color
    val textareaContainerDefaultHeight: Float
    val textfieldIconDefaultColor: Color
    val textfieldIconDefaultGlyphIcon: String
    val textfieldIconDefaultHeight: Float
    val textfieldIconDefaultWidth: Float
    val timepickerActionDefaultColor: Color
    val timepickerHeaderDefaultBackgroundColor: Color
    val timepickerNumberDefaultBackgroundColor: Color
    val timepickerNumberDefaultSelectorColor: Color
    val timepickerTimeDefaultColor: Color
    val timepickerTimeDefaultFontSize: Float
}
