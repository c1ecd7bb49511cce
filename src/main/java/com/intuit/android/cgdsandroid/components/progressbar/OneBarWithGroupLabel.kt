/*
 * Previews CgdsProgressBarBundle with one bar at progress 10, along with the bundle-level
 * groupLabel and additionalInfo texts and StarIconLabelInfo as primaryIcon.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

/**
 * The icon is passed as a composable lambda, so the bundle decides where it is composed.
 */
@Composable
@Preview
fun OneBarWithGroupLabel() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBars = listOf(
            ProgressBar(
                progress = 10,
                label = "label 1",
            ),
        ).toImmutableList(),
        groupLabel = "Group Label",
        additionalInfo = "Additional Info",
        primaryIcon = { StarIconLabelInfo() },
    )
}
