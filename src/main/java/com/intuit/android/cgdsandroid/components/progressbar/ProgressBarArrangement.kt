/*
 * Lists the two layout arrangements a ProgressBar can take.
 */
package com.intuit.android.cgdsandroid.components.progressbar

enum class ProgressBarArrangement {
    Vertical,
    Horizontal
}
