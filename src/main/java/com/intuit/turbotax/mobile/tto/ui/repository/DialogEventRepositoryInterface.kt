/*
 * Contract for reporting closed dialogs and exposing them as a read-only shared flow.
 */
package com.intuit.turbotax.mobile.tto.ui.repository

import kotlinx.coroutines.flow.SharedFlow

interface DialogEventRepositoryInterface {
    val dialogEventFlow: SharedFlow<DialogEvent>

    fun onDialogClosed(dialog: TTMobileDialog, payload: String? = null)
}
