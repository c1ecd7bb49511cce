/*
 * Supplies a fixed set of text-input styling values by implementing TextInputTokens with constant
 * properties for helper text, label, input text, cursor, container border, icon, textarea, date
 * picker and time picker. Each property is assigned once at construction and has no logic, so
 * every instance returns identical values and callers read them directly through the
 * TextInputTokens interface.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.TextInputTokens

/**
 * Properties are not grouped by element or state, so related values such as a state's colour and
 * its stroke can sit far apart; search by property name when changing one of them.
 */
class TurbotaxLightTextInputTokens : TextInputTokens {
    override val helperTextDefaultFontSize: Float = 14f
    override val helperTextDefaultLineHeight: Float = 20f
    override val helperTextDefaultFontStyle: String = "normal"
    /**
     * Uses the same colour value as containerErrorBorderColor, so the error state has one colour
     * on both the border and the helper text; change both together to keep them matched.
     */
    override val helperTextErrorColor: Color = Color(0xffdb334d)
    override val labelFloatingFontSize: Float = 13f
    override val labelFloatingLineHeight: Float = 16f
    /**
     * The label's warning, error, active and default colours all share one value, so the label
     * colour does not change between these states; only the border and helper text values differ
     * per state.
     */
    override val labelWarningColor: Color = Color(0xff5d686f)
    override val labelErrorColor: Color = Color(0xff5d686f)
    override val helperTextDefaultFont: String = "AvenirNextForINTUITVar"
    /**
     * Matches helperTextWarningColor, mirroring the way the error border and error helper text
     * share one colour.
     */
    override val containerWarningBorderColor: Color = Color(0xfff95700)
    override val containerWarningStroke: Float = 2.0f
    override val helperTextDefaultFontWeight: Float = 500.0f
    override val helperTextDefaultColor: Color = Color(0xff8d9096)
    override val labelDefaultLineHeight: Float = 24f
    override val datepickerActionDefaultColor: Color = Color(0xff037c8f)
    override val containerErrorBorderColor: Color = Color(0xffdb334d)
    override val datepickerDateSelectedColor: Color = Color(0xffffffff)
    override val datepickerDateSelectedBackgroundColor: Color = Color(0xff205ea3)
    override val datepickerYearDefaultColor: Color = Color(0xffffffff)
    override val labelDefaultFontStyle: String = "bold"
    override val inputDefaultFontStyle: String = "normal"
    override val containerDefaultBorderRadius: Float = 1.0f
    override val inputDefaultFontWeight: Float = 500f
    override val containerActiveBorderColor: Color = Color(0xff205ea3)
    override val datepickerYearDefaultOpacity: Float = 100f
    override val datepickerHeaderDefaultBackgroundColor: Color = Color(0xff037c8f)
    override val labelActiveColor: Color = Color(0xff5d686f)
    /**
     * The resting stroke is 1 while the active, warning and error strokes are 2, so the border
     * width doubles in any of those states.
     */
    override val containerDefaultStroke: Float = 1f
    override val datepickerDaysWeekDefaultColor: Color = Color(0xff393a3d)
    override val timepickerTimeDefaultFontSize: Float = 60f
    override val labelDefaultColor: Color = Color(0xff5d686f)
    override val helperTextWarningColor: Color = Color(0xfff95700)
    override val labelDefaultFontWeight: Float = 400.0f
    override val datepickerContainerDefaultBackgroundColor: Color = Color(0xffffffff)
    override val timepickerActionDefaultColor: Color = Color(0xff037c8f)
    override val inputDefaultColor: Color = Color(0xff21262a)
    /**
     * All three cursor colours share one value, so the cursor looks the same in the active,
     * warning and error states.
     */
    override val cursorWarningColor: Color = Color(0xff393a3d)
    override val containerErrorStroke: Float = 2.0f
    override val datepickerDayDateDefaultColor: Color = Color(0xffffffff)
    override val timepickerTimeDefaultColor: Color = Color(0xffffffff)
    override val containerDisabledOpacity: Float = 0.4f
    override val textfieldIconDefaultHeight: Float = 24f
    override val containerActiveStroke: Float = 2f
    override val placeholderDefaultColor: Color = Color(0xff8d9096)
    override val labelDefaultFont: String = "AvenirNextForINTUITVar"
    override val datepickerArrowIconDefaultColor: Color = Color(0xff8d9096)
    override val inputDefaultFont: String = "AvenirNextForINTUITVar"
    override val containerDefaultWidthPercent: Float = 100f
    override val labelDefaultFontSize: Float = 14f
    override val cursorErrorColor: Color = Color(0xff393a3d)
    override val textfieldIconDefaultGlyphIcon: String = "chevron_down"
    override val inputDefaultFontSize: Float = 16f
    override val textfieldIconDefaultWidth: Float = 24f
    override val timepickerNumberDefaultBackgroundColor: Color = Color(0xffeceef1)
    override val containerDefaultBorderColor: Color = Color(0xff8d9096)
    override val textareaContainerDefaultHeight: Float = 103f
    override val timepickerHeaderDefaultBackgroundColor: Color = Color(0xff037c8f)
    override val inputDefaultLineHeight: Float = 24f
    override val timepickerNumberDefaultSelectorColor: Color = Color(0xff037c8f)
    override val cursorActiveColor: Color = Color(0xff393a3d)
    override val textfieldIconDefaultColor: Color = Color(0xff6b6c72)
}
