/*
 * Groups the numeric badge's preview styling as resource ids: colors, typography, corner radii,
 * paddings and the size used when the badge is empty.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

object NumericBadgePreviewData {
    // Color
    val badgeBackgroundColor = R.color.color_red_02
    val fontColor = R.color.color_white

    // Typography
    val fontFamily = R.string.font_family
    val fontSize = R.dimen.font_size_00
    val fontWeight = R.integer.font_weight_medium
    val lineHeight = R.dimen.line_height_00

    // Shape
    val backgroundRadius = R.dimen.radius_9999
    /**
     * Empty badges use a radius id separate from the regular background's.
     */
    val backgroundEmptyRadius = R.dimen.radius_06

    // Padding
    val verticalPadding = R.dimen.spacing_none
    val verticalLargePadding = R.dimen.spacing_xxxs
    val horizontalPadding = R.dimen.spacing_xxs
    val horizontalLargePadding = R.dimen.spacing_xss

    // Size
    val emptySize = R.dimen.spacing_xs
}
