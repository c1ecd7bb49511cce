/*
 * Events about dialogs; Closed carries the closed dialog and an optional payload.
 */
package com.intuit.turbotax.mobile.tto.ui.repository

sealed class DialogEvent {
    abstract val dialog: TTMobileDialog
    abstract val payload: String?

    data class Closed(override val dialog: TTMobileDialog, override val payload: String?): DialogEvent()
}
