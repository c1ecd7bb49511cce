/*
 * Previews the smallest bundle call here: only progressBars is passed, holding one bar at progress
 * 20. Group label, additional info, icon and alignment all keep their defaults.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

@Composable
@Preview
fun SingleBarBundle() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBars = listOf(
            ProgressBar(
                progress = 20,
                label = "label 1",
            ),
        ).toImmutableList(),
    )
}
