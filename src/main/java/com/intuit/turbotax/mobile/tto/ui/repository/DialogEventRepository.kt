/*
 * Publishes dialog-closed events on a hot shared flow. Each emit runs in the repository's own
 * coroutine scope, so callers of onDialogClosed never suspend.
 */
package com.intuit.turbotax.mobile.tto.ui.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DialogEventRepository (private val scope: CoroutineScope): DialogEventRepositoryInterface {

    constructor(): this(CoroutineScope(Dispatchers.Default + SupervisorJob()))

    /**
     * With no replay or buffer, events emitted while nobody collects are lost.
     */
    override val dialogEventFlow = MutableSharedFlow<DialogEvent>()

    override fun onDialogClosed(dialog: TTMobileDialog, payload: String?) {
        scope.launch {
            dialogEventFlow.emit(DialogEvent.Closed(dialog, payload))
        }
    }
}
