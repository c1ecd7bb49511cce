/*
 * Models snackbar content as idle, a literal message, or a string resource with format arguments;
 * the shown subclasses all keep the default null action and no-op dismiss.
 */
package com.intuit.android.datax.checklist.ui.navigation.models

import com.intuit.android.datax.checklist.R

sealed class SnackbarState (
    val actionPerform: Pair<String, () -> Unit>? = null,
    val onDismissed: () -> Unit = {},
) {
    object Idle : SnackbarState()
    data class StringMessage(
        val message: String
    ): SnackbarState()

    object NewItemAdded: StringResourceMessage(R.string.snackbar_new_item_added)
    object MoveItemErrorDisplay: StringResourceMessage(R.string.snackbar_move_error)
    data class DeleteItemDisplay(val deletedItem: String): StringResourceMessage(R.string.snackbar_delete, arrayOf(deletedItem))
    data class MoveItemDisplay(val fromItem: String, val toItem: String): StringResourceMessage(R.string.snackbar_move, arrayOf(fromItem, toItem))
    data class RenameItemDisplay(val newName: String): StringResourceMessage(R.string.snackbar_rename, arrayOf(newName))

    // Subclasses pass their constructor values as formatArgs in order, e.g. MoveItemDisplay gives
    // fromItem then toItem; argument-free messages leave it null.
    open class StringResourceMessage(val id: Int, val formatArgs: Array<out Any>? = null): SnackbarState()
}
