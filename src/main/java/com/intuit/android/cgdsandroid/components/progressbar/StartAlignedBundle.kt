/*
 * Previews CgdsProgressBarBundle with one bar at progress 40, a group label and additional info,
 * and no icon.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

/**
 * Alignment.Start follows layout direction, so in a right-to-left locale the start edge is the
 * right side.
 */
@Composable
@Preview
fun StartAlignedBundle() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBars = listOf(
            ProgressBar(
                progress = 40,
                label = "label 1",
            ),
        ).toImmutableList(),
        groupLabel = "Group Label",
        additionalInfo = "Additional Info",
        horizontalAlignment = Alignment.Start
    )
}
