package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.toImmutableList

/**
 * Preview with two bars (values 10 and 20) plus group label, additional info text and a trailing
 * star icon.
 */
@Composable
@Preview
fun TwoBarsWithGroupLabel() {
    // Test case for CgdsProgressBarBundle
    CgdsProgressBarBundle(
        progressBarList = listOf(
            ProgressBar(
                value = 10,
                label = "label 1",
            ),
            ProgressBar(
                value = 20,
                label = "label 2",
            )
        ).toImmutableList(),
        groupLabel = "Group Label",
        additionalInfoText = "Additional Info",
        trailingIcon = { StarIconLabel() }
    )
}
