/*
 * Supplies snackbar content as a composable lambda that passes each SnackbarData to
 * CustomSnackbar.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.intuit.android.datax.checklist.ui.composable.common.CustomSnackbar

internal val snackbarContent: @Composable (data: SnackbarData) -> Unit = { data ->
    CustomSnackbar(data)
}
