/*
 * Holds fixed icon size and icon color resource IDs for Compose icon button previews; nothing here
 * varies by state or size.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

internal object IconButtonPreviewData {
    val iconSize = R.dimen.size_12
    val iconColor = R.color.color_blue_02

    // Color/ Control/ Icon-button/ Icon-color
    val iconControlColor = R.color.color_gray_02
}
