/*
 * Holds the rename dialog's state: prefilled name, save and dismiss callbacks, and an optional
 * error.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import com.intuit.android.datax.checklist.models.ErrorState

data class RenameItemUI(
    val customDisplayName: String,
    val onSaveClicked: (customName: String) -> Unit,
    val onDismiss: () -> Unit,
    val errorState: ErrorState? = null
)
