/*
 * Lists switch preview styling as resource ids: thumb and track colors for checked and unchecked
 * states, label color and spacing, typography and disabled alpha.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

/**
 * Switch Preview Data Object
 */
object SwitchPreviewData {
    // Colors
    val checkedThumbColor = R.color.color_blue_02
    /**
     * The checked thumb and the checked track share color_blue_02.
     */
    val checkedTrackColor = R.color.color_blue_02
    val uncheckedThumbColor = R.color.color_white
    val uncheckedTrackColor = R.color.color_gray_04
    val labelColor = R.color.color_gray_01

    // Dimensions
    val labelSpace = R.dimen.size_2

    // Typography
    val fontFamily = R.string.font_family
    val fontSize = R.dimen.font_size_03
    val fontWeight = R.integer.font_weight_medium
    val lineHeight = R.dimen.line_height_02

    // Opacity
    val disableAlpha = R.integer.opacity_06
}
