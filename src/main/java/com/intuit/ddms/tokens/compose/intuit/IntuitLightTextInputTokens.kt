/*
 * Supplies fixed values for a text input's border, cursor, label, input text, helper text,
 * placeholder, trailing icon and its date and time pickers, as constant properties of
 * TextInputTokens. Nothing is computed or changed at runtime, and each state (default, active,
 * error, warning, disabled) has its own properties rather than any logic.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightTextInputTokens : TextInputTokens {

    /**
     * The active, error and warning borders each use stroke 2.0f, twice the default 1.0f, so a
     * change of state shows in width as well as color.
     */
    override val containerActiveBorderColor: Color = Color(0xFF0077C5)

    override val containerActiveStroke: Float = 2.0f

    override val containerDefaultBorderColor: Color = Color(0xFF8D9096)

    override val containerDefaultBorderRadius: Float = 1.0f

    override val containerDefaultStroke: Float = 1.0f

    override val containerDefaultWidthPercent: Float = 100.0f

    /**
     * The disabled look is given only as this one 0.4f opacity; there are no separate disabled
     * colors.
     */
    override val containerDisabledOpacity: Float = 0.4f

    override val containerErrorBorderColor: Color = Color(0xFFD52B1E)

    override val containerErrorStroke: Float = 2.0f

    override val containerWarningBorderColor: Color = Color(0xFFF95700)

    override val containerWarningStroke: Float = 2.0f

    /**
     * All three cursor colors hold the same value, which also equals inputDefaultColor, so the
     * cursor looks the same in every state.
     */
    override val cursorActiveColor: Color = Color(0xFF393A3D)

    override val cursorErrorColor: Color = Color(0xFF393A3D)

    override val cursorWarningColor: Color = Color(0xFF393A3D)

    /**
     * The date picker action, header and selected-day background, and the time picker action,
     * header and selector, all reuse the active border value.
     */
    override val datepickerActionDefaultColor: Color = Color(0xFF0077C5)

    override val datepickerArrowIconDefaultColor: Color = Color(0xFF8D9096)

    override val datepickerContainerDefaultBackgroundColor: Color = Color(0xFFFFFFFF)

    override val datepickerDateSelectedBackgroundColor: Color = Color(0xFF0077C5)

    override val datepickerDateSelectedColor: Color = Color(0xFFFFFFFF)

    override val datepickerDayDateDefaultColor: Color = Color(0xFFFFFFFF)

    override val datepickerDaysWeekDefaultColor: Color = Color(0xFF393A3D)

    override val datepickerHeaderDefaultBackgroundColor: Color = Color(0xFF0077C5)

    override val datepickerYearDefaultColor: Color = Color(0xFFFFFFFF)

    override val datepickerYearDefaultOpacity: Float = 100.0f

    override val helperTextDefaultColor: Color = Color(0xFF8D9096)

    /**
     * Font family, style and weight are plain strings and floats, so whatever reads them must map
     * them to Compose font types itself.
     */
    override val helperTextDefaultFont: String = "AvenirNextForINTUITVar"

    override val helperTextDefaultFontSize: Float = 14.0f

    override val helperTextDefaultFontStyle: String = "normal"

    override val helperTextDefaultFontWeight: Float = 500.0f

    override val helperTextDefaultLineHeight: Float = 20.0f

    /**
     * The error and warning helper colors match the error and warning border colors, while every
     * label color keeps one value across all states.
     */
    override val helperTextErrorColor: Color = Color(0xFFD52B1E)

    override val helperTextWarningColor: Color = Color(0xFFF95700)

    override val inputDefaultColor: Color = Color(0xFF393A3D)

    override val inputDefaultFont: String = "AvenirNextForINTUITVar"

    override val inputDefaultFontSize: Float = 16.0f

    override val inputDefaultFontStyle: String = "normal"

    override val inputDefaultFontWeight: Float = 500.0f

    override val inputDefaultLineHeight: Float = 24.0f

    override val labelActiveColor: Color = Color(0xFF6B6C72)

    override val labelDefaultColor: Color = Color(0xFF6B6C72)

    override val labelDefaultFont: String = "AvenirNextForINTUITVar"

    override val labelDefaultFontSize: Float = 16.0f

    override val labelDefaultFontStyle: String = "bold"

    override val labelDefaultFontWeight: Float = 700.0f

    override val labelDefaultLineHeight: Float = 24.0f

    override val labelErrorColor: Color = Color(0xFF6B6C72)

    /**
     * When the label floats, it shrinks from size 16.0f and line height 24.0f to 13.0f and 16.0f.
     */
    override val labelFloatingFontSize: Float = 13.0f

    override val labelFloatingLineHeight: Float = 16.0f

    override val labelWarningColor: Color = Color(0xFF6B6C72)

    override val placeholderDefaultColor: Color = Color(0xFF8D9096)

    override val textareaContainerDefaultHeight: Float = 103.0f

    override val textfieldIconDefaultColor: Color = Color(0xFF6B6C72)

    override val textfieldIconDefaultGlyphIcon: String = "chevron_down"

    override val textfieldIconDefaultHeight: Float = 24.0f

    override val textfieldIconDefaultWidth: Float = 24.0f

    override val timepickerActionDefaultColor: Color = Color(0xFF0077C5)

    override val timepickerHeaderDefaultBackgroundColor: Color = Color(0xFF0077C5)

    override val timepickerNumberDefaultBackgroundColor: Color = Color(0xFFECEEF1)

    override val timepickerNumberDefaultSelectorColor: Color = Color(0xFF0077C5)

    override val timepickerTimeDefaultColor: Color = Color(0xFFFFFFFF)

    override val timepickerTimeDefaultFontSize: Float = 60.0f
}
