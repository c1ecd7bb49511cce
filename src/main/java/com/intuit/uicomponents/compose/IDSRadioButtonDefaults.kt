/*
 * Builds a RadioButtonColors that picks one of four fixed colors from the enabled and selected
 * flags.
 */
package com.intuit.uicomponents.compose

import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Radio button colors of the IDS radio button: one color per selected/unselected and
 * enabled/disabled combination.
 */
internal object IDSRadioButtonDefaults {
    @Composable
    fun colors(
        selectedColor: Color,
        unselectedColor: Color,
        disabledSelectedColor: Color,
        disabledUnselectedColor: Color,
    ): RadioButtonColors = object : RadioButtonColors {
        @Composable
        override fun radioColor(enabled: Boolean, selected: Boolean) = androidx.compose.runtime.rememberUpdatedState(
            when {
                // Branches are tried in order, so enabled=false and selected=true falls through to
                // disabledSelectedColor.
                enabled && selected -> selectedColor
                enabled -> unselectedColor
                selected -> disabledSelectedColor
                else -> disabledUnselectedColor
            }
        )
    }
}
