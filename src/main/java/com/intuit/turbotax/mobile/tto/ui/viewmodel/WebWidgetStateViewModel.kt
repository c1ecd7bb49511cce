/*
 * Relays web widget state between the UI and two repositories: widget events come out of the
 * widget repository unchanged, and closed widget dialogs go into the dialog event repository.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Exposes web widget events and reports closed widget dialogs.
 */
class WebWidgetStateViewModel @Inject constructor(
    webWidgetRepository: WebWidgetRepositoryInterface,
    private val dialogEventRepository: DialogEventRepositoryInterface
) : ViewModel() {
    /**
     * The repository's own shared flow, exposed directly, so every collector sees the same events.
     */
    val webWidgetEvents: SharedFlow<WebWidgetEvent> = webWidgetRepository.webWidgetEventFlow
    /**
     * Wraps the widget as a WebWidgetDialog; the payload passes through untouched.
     */
    fun onDialogClosed(widget: WebWidget, payload: String) {
        dialogEventRepository.onDialogClosed(TTMobileDialog.WebWidgetDialog(widget), payload)
    }
}
