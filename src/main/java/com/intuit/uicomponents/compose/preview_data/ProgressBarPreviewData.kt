/*
 * Supplies progress bar preview values: background and fill color ids, a height id, and two
 * animation durations.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

object ProgressBarPreviewData {
    val backgroundColor = R.color.color_gray_05
    val fillDefaultColor = R.color.color_blue_03
    val height = R.dimen.size_dot_05
    const val loadDuration = 1f
    const val completeDuration = .35f
}
