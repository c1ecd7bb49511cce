/*
 * Holds fixed resource IDs for Compose link previews: blue text and icon, a square icon with
 * padding, and regular-weight typography.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

internal object LinkPreviewData {
    val linkTextColor = R.color.color_blue_02
    val iconColor = R.color.color_blue_02
    val iconHeight = R.dimen.size_6
    val iconWidth = R.dimen.size_6
    val iconPadding = R.dimen.size_1

    //Typography
    val fontFamily = R.string.font_family
    val fontWeight = R.integer.font_weight_regular
    val fontSize = R.dimen.font_size_03
    val lineHeight = R.dimen.line_height_02
    /**
     * Unlike the other values here, this is a plain string, not a resource ID.
     */
    const val textDecoration = "none"
}
