package com.intuit.fullservice.utils.platform

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * While this is in the composition, a system back press calls onBackPressed instead of the
 * default back handling.
 */
@Composable
fun BackPressHandler(enabled: Boolean = true, onBackPressed: () -> Unit) {
    BackHandler(enabled = enabled, onBack = onBackPressed)
}
