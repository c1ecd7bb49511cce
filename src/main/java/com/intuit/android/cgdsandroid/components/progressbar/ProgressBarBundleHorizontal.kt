/*
 * Previews CgdsProgressBarBundle with one bar at progress 20 set to
 * ProgressBarArrangement.Horizontal. Arrangement is set on each ProgressBar, not on the bundle,
 * and every bundle argument keeps its default.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

@Composable
@Preview
fun ProgressBarBundleHorizontal() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBars = listOf(
            ProgressBar(
                progress = 20,
                label = "label 1",
                arrangement = ProgressBarArrangement.Horizontal,
            ),
        ).toImmutableList(),
    )
}
