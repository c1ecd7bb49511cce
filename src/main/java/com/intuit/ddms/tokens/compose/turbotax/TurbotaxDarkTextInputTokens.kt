/*
 * Supplies the dark TurboTax values for the shared text input token contract: state-dependent
 * border colors and strokes, cursor and text colors, typography for input, label and helper text,
 * icon sizing, and date and time picker colors. Every property is a custom getter with no backing
 * field, so each read evaluates its constant again and the class holds no state. Callers reach it
 * through the TextInputTokens interface, and its values do not depend on any call order.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.TextInputTokens

/**
 * Takes no arguments and returns only fixed values, so any two instances yield equal tokens.
 */
class TurbotaxDarkTextInputTokens : TextInputTokens {

    /**
     * Colors are ARGB literals whose leading FF byte makes them fully opaque. The default border
     * shares this literal with the placeholder, label and default helper text colors.
     */
    override val containerDefaultBorderColor: Color
        get() = Color(0xFFD4D7DC)

    /**
     * The same literal is repeated for the date picker's selected background and the time picker's
     * selector. Editing it here does not change those.
     */
    override val containerActiveBorderColor: Color
        get() = Color(0xFF34BFFF)

    /**
     * This matches helperTextErrorColor, so the error border and error message share one color
     * only while both literals are edited together.
     */
    override val containerErrorBorderColor: Color
        get() = Color(0xFFFF8979)

    /**
     * Unlike the error pair, this does not share its value with helperTextWarningColor.
     */
    override val containerWarningBorderColor: Color
        get() = Color(0xFFFFAC61)

    /**
     * The default stroke is 1, while the active, error and warning states use 2, so any
     * non-default state thickens the border by one unit.
     */
    override val containerDefaultStroke: Float
        get() = 1f

    override val containerActiveStroke: Float
        get() = 2f

    override val containerErrorStroke: Float
        get() = 2f

    override val containerWarningStroke: Float
        get() = 2f

    override val containerDefaultBorderRadius: Float
        get() = 1f

    override val containerDisabledOpacity: Float
        get() = 0.4f

    override val containerDefaultWidthPercent: Float
        get() = 100f

    /**
     * The three cursor colors and the input text color share one literal, so the cursor keeps the
     * same color across the active, warning and error states.
     */
    override val cursorActiveColor: Color
        get() = Color(0xFFECEEF1)

    override val cursorWarningColor: Color
        get() = Color(0xFFECEEF1)

    override val cursorErrorColor: Color
        get() = Color(0xFFECEEF1)

    override val inputDefaultColor: Color
        get() = Color(0xFFECEEF1)

    /**
     * Fonts are named by string and styles by keywords such as "normal" and "bold". Turning them
     * into real font resources is left to whatever code reads these tokens.
     */
    override val inputDefaultFont: String
        get() = "AvenirNextForINTUITVar"

    override val inputDefaultFontStyle: String
        get() = "normal"

    override val inputDefaultFontSize: Float
        get() = 16f

    /**
     * Input text uses weight 500 against the label's 400. Its line height of 24 exceeds its font
     * size of 16 by 8.
     */
    override val inputDefaultFontWeight: Float
        get() = 500f

    override val inputDefaultLineHeight: Float
        get() = 24f

    override val placeholderDefaultColor: Color
        get() = Color(0xFFD4D7DC)

    override val labelDefaultColor: Color
        get() = Color(0xFFD4D7DC)

    override val labelDefaultFont: String
        get() = "AvenirNextForINTUITVar"

    override val labelDefaultFontStyle: String
        get() = "bold"

    /**
     * The label color is the same in every state, so only the border and helper text colors change
     * with state.
     */
    override val labelActiveColor: Color
        get() = Color(0xFFD4D7DC)

    override val labelWarningColor: Color
        get() = Color(0xFFD4D7DC)

    override val labelErrorColor: Color
        get() = Color(0xFFD4D7DC)

    override val labelDefaultFontSize: Float
        get() = 14f

    override val labelDefaultFontWeight: Float
        get() = 400f

    override val labelDefaultLineHeight: Float
        get() = 24f

    /**
     * When floating, the label shrinks from font size 14 to 13 and from line height 24 to 16.
     */
    override val labelFloatingLineHeight: Float
        get() = 16f

    override val labelFloatingFontSize: Float
        get() = 13f

    override val helperTextDefaultColor: Color
        get() = Color(0xFFD4D7DC)

    override val helperTextErrorColor: Color
        get() = Color(0xFFFF8979)

    override val helperTextWarningColor: Color
        get() = Color(0xFFFF8000)

    override val helperTextDefaultFont: String
        get() = "AvenirNextForINTUITVar"

    override val helperTextDefaultFontStyle: String
        get() = "normal"

    override val helperTextDefaultFontSize: Float
        get() = 14f

    override val helperTextDefaultFontWeight: Float
        get() = 500f

    override val helperTextDefaultLineHeight: Float
        get() = 20f

    override val textfieldIconDefaultHeight: Float
        get() = 24f

    override val textfieldIconDefaultWidth: Float
        get() = 24f

    override val textfieldIconDefaultColor: Color
        get() = Color(0xFFE3E5E8)

    /**
     * The glyph is given by a name string, not a resource id.
     */
    override val textfieldIconDefaultGlyphIcon: String
        get() = "chevron_down"

    override val textareaContainerDefaultHeight: Float
        get() = 103f

    override val datepickerContainerDefaultBackgroundColor: Color
        get() = Color(0xFF393A3D)

    override val datepickerHeaderDefaultBackgroundColor: Color
        get() = Color(0xFF6B6C72)

    override val datepickerArrowIconDefaultColor: Color
        get() = Color(0xFFBABEC5)

    override val datepickerYearDefaultColor: Color
        get() = Color(0xFFFFFFFF)

    override val datepickerYearDefaultOpacity: Float
        get() = 100f

    override val datepickerDaysWeekDefaultColor: Color
        get() = Color(0xFFECEEF1)

    override val datepickerDayDateDefaultColor: Color
        get() = Color(0xFFFFFFFF)

    override val datepickerDateSelectedColor: Color
        get() = Color(0xFFFFFFFF)

    override val datepickerDateSelectedBackgroundColor: Color
        get() = Color(0xFF34BFFF)

    override val datepickerActionDefaultColor: Color
        get() = Color(0xFFECEEF1)

    override val timepickerHeaderDefaultBackgroundColor: Color
        get() = Color(0xFF6B6C72)

    override val timepickerNumberDefaultBackgroundColor: Color
        get() = Color(0xFF6B6C72)

    override val timepickerNumberDefaultSelectorColor: Color
        get() = Color(0xFF34BFFF)

    override val timepickerTimeDefaultColor: Color
        get() = Color(0xFFFFFFFF)

    override val timepickerTimeDefaultFontSize: Float
        get() = 60f

    /**
     * This differs from datepickerActionDefaultColor, so the two pickers' action colors match only
     * if both are edited.
     */
    override val timepickerActionDefaultColor: Color
        get() = Color(0xFF0077C5)
}
