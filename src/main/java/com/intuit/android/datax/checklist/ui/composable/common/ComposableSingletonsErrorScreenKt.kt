package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable

// Sample error screen content with a no-op report handler.
@Suppress("ClassNaming", "TopLevelPropertyNaming")
internal object `ComposableSingletons$ErrorScreenKt` {
    /**
     * The report callback is empty, so tapping the report control in this sample has no effect.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ChecklistErrorScreen(
            onErrorReportClicked = { },
        )
    }
}
