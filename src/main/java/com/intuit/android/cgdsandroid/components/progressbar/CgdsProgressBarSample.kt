/*
 * Previews the standalone CgdsProgressBar with progress 2 against a totalProgress of 4.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun CgdsProgressBarSample() {
    CgdsProgressBar(
        progress = 2,
        totalProgress = 4
    )
}
