/*
 * Previews CgdsProgressBarBundle with two bars at progress 10 and 20, plus a group label,
 * additional info and StarIconLabel as primaryIcon.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

/**
 * The bars reach the bundle in list order with "label 1" first, because toImmutableList keeps the
 * order of the listOf elements.
 */
@Composable
@Preview
fun TwoBarsWithGroupLabel() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBars = listOf(
            ProgressBar(
                progress = 10,
                label = "label 1",
            ),
            ProgressBar(
                progress = 20,
                label = "label 2",
            )
        ).toImmutableList(),
        groupLabel = "Group Label",
        additionalInfo = "Additional Info",
        primaryIcon = { StarIconLabel() }
    )
}
