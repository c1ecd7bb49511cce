/*
 * Holds a composable lambda shaped as snackbar content, which hands each SnackbarData to
 * CustomSnackBar together with a fixed drawable.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.ui.CustomSnackBar

/**
 * Snackbar content showing the delete error badge.
 */
internal object SnackBarViewLambdas {
    val lambda1: @Composable (SnackbarData) -> Unit = { snackbarData ->
        CustomSnackBar(
            snackBarData = snackbarData,
            imageResource = R.drawable.ic_preview_delete_error_badge
        )
    }
}
