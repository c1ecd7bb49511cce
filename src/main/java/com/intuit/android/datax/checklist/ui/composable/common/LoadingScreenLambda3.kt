/*
 * Defines a composable lambda that emits no UI when invoked.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable

@JvmField
val lambda3: (@Composable() () -> Unit) = {
}
