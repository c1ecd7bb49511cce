/*
 * Lists radio button preview styling as resource ids for selected, unselected and text colors,
 * typography, padding and disabled opacity.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

/**
 * RadioButton Preview Data Object
 */
object RadioButtonPreviewData {
    // Colors
    val selectedColor = R.color.color_blue_02
    val unselectedColor = R.color.color_gray_03
    val textColor = R.color.color_gray_01

    // Typography
    val fontFamily = R.string.font_family
    /**
     * These are the same size and line height ids that the switch label preview uses.
     */
    val fontSize = R.dimen.font_size_03
    val fontWeight = R.integer.font_weight_regular
    val lineHeight = R.dimen.line_height_02

    // Dimensions
    val radioPadding = R.dimen.spacing_xs

    // Opacity
    val disabledOpacity = R.integer.opacity_06
}
