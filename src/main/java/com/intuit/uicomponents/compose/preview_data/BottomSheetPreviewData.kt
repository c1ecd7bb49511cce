/*
 * Resource IDs for a bottom sheet's background, elevation and grabber margin, the same as the
 * dialog's.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

object BottomSheetPreviewData {
    val backgroundColor = R.color.color_white
    val elevation = R.dimen.elevation_floating
    val grabberMargin = R.dimen.spacing_xs
}
