/*
 * Maps each text status badge type to background and text color ids through two when expressions,
 * and holds the shared typography, radius and padding ids.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeIDSTextStatusBadgeType

object TextStatusBadgePreviewData {
    // BG color
    fun backgroundColorByType(type: ComposeIDSTextStatusBadgeType): Int {
        // SUCCESS, WARNING, CRITICAL, PENDING and DRAFT each get their own color, and any other
        // type falls through to color_blue_02.
        return when (type) {
            ComposeIDSTextStatusBadgeType.SUCCESS -> R.color.color_green_01
            ComposeIDSTextStatusBadgeType.WARNING -> R.color.color_orange_02
            ComposeIDSTextStatusBadgeType.CRITICAL -> R.color.color_red_02
            ComposeIDSTextStatusBadgeType.PENDING -> R.color.color_gray_02
            ComposeIDSTextStatusBadgeType.DRAFT -> R.color.color_gray_05
            else -> R.color.color_blue_02
        }
    }

    // Font color
    fun textColorByType(type: ComposeIDSTextStatusBadgeType): Int {
        return when (type) {
            // Only DRAFT switches its text to color_gray_02, paired with its color_gray_05
            // background from backgroundColorByType; every other type uses color_white.
            ComposeIDSTextStatusBadgeType.DRAFT -> R.color.color_gray_02
            else -> R.color.color_white
        }
    }

    // Typography
    val fontFamily = R.string.font_family
    val fontSize = R.dimen.font_size_00
    val fontWeight = R.integer.font_weight_medium
    val lineHeight = R.dimen.line_height_00

    // Shape
    val backgroundRadius = R.dimen.radius_04

    // Padding
    val textPaddingHorizontal = R.dimen.spacing_xxs
    val textPaddingVertical = R.dimen.spacing_none

}
