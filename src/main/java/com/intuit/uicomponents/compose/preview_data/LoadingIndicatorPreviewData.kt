/*
 * Holds fixed resource ids and numbers for the loading indicator preview: dot colors and
 * opacities, dot size ranges at center and edge, and animation durations.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

object LoadingIndicatorPreviewData {
    val dotColorPrimary = R.color.color_blue_03
    val dotColorSecondary = R.color.color_blue_03
    val dotColorPrimaryOpacity = R.integer.opacity_1_00
    val dotColorSecondaryOpacity = R.integer.opacity_0_70
    const val dotMinPxAtCenter = 17f
    const val dotMaxPxAtCenter = 25f
    const val dotMinPxAtEdge = 11f
    const val dotMaxPxAtEdge = 17f
    const val rotateDurationMillis = 1f
    const val expandDurationMillis = 1.5f
}
