/*
 * Preview composables that render the rename screen with fixed sample names and no-op save and
 * dismiss callbacks. One preview has no error, one has an error, and one shows only the buttons.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.runtime.Composable

import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ErrorState
import com.intuit.android.datax.checklist.ui.viewmodel.RenameItemUI

val renameOldNamePreview: @Composable () -> Unit = {
    RenameItemScreen(
        renameItemUI = RenameItemUI(
            customDisplayName = "old name",
            onSaveClicked = {},
            onDismiss = {}
        )
    )
}

/**
 * The error message is a string resource id, so this preview shows the could_not_rename text from
 * resources.
 */
val renameErrorPreview: @Composable () -> Unit = {
    RenameItemScreen(
        renameItemUI = RenameItemUI(
            customDisplayName = "test",
            onSaveClicked = {},
            onDismiss = {},
            errorState = ErrorState(message = R.string.could_not_rename)
        )
    )
}

val renameButtonsPreview: @Composable () -> Unit = { RenameButtons(onSaveClicked = {}, onDismiss = {}) }
