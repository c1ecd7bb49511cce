/*
 * Holds the inputs for a labelled progress bar and its layout arrangement.
 */
package com.intuit.android.cgdsandroid.components.progressbar

data class ProgressBar(
    val label: String = "",
    val progress: Int,
    val totalProgress: Int = 100,
    val arrangement: ProgressBarArrangement = ProgressBarArrangement.Vertical
)
