/*
 * Holds what a confirmation dialog shows and does: texts and icon are Android resource ids, the
 * subject is a plain string, and two callbacks handle the action and dismissal. The companion
 * factory fills these for deleting a file.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.R

data class DialogUI(
    val titleText: Int,
    val subjectText: String,
    val icon: Int,
    val contentDescription: Int,
    val errorText: Int,
    val actionButtonText: Int,
    val cancelButtonText: Int,
    val isErrorState: Boolean,
    val onActionButtonClicked: () -> Unit,
    val onDismiss: () -> Unit
) {
    companion object {
        fun toDeleteDialogUI(
            itemFileName: String,
            isErrorState: Boolean,
            onActionButtonClicked: () -> Unit,
            onDismiss: () -> Unit
        ): DialogUI {
            // Only the file name, error flag and callbacks vary; all other fields are fixed for
            // deletion.
            return DialogUI(
                titleText = R.string.permanently_delete,
                subjectText = itemFileName,
                icon = R.drawable.ic_confirm_delete,
                contentDescription = R.string.confirm_delete,
                errorText = R.string.could_not_delete,
                actionButtonText = if (isErrorState) {
                    R.string.try_again
                } else {
                    R.string.yes_delete
                },
                cancelButtonText = R.string.cancel,
                isErrorState = isErrorState,
                onActionButtonClicked = onActionButtonClicked,
                onDismiss = onDismiss
            )
        }
    }
}
