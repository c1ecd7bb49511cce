/*
 * Shows SurfaceLoadingScreen with its flag set to true and lambda1's option menu as its content.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable

@JvmField
val lambda2: (@Composable() () -> Unit) = {
    SurfaceLoadingScreen(true, lambda1)
}
