/*
 * Previews CgdsProgressBarBundle with one bar at progress 20 labelled "label 1" and the
 * StarIconLarge star as the primaryIcon slot. Every other bundle argument keeps its default.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

@Composable
@Preview
fun BundleWithStarIcon() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBars = listOf(
            ProgressBar(
                progress = 20,
                label = "label 1",
            ),
        ).toImmutableList(),
        primaryIcon = { StarIconLarge() }
    )
}
