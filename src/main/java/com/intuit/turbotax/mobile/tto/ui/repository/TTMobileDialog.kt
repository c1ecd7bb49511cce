/*
 * Identifies a dialog: either one of two fixed native dialogs or a dialog wrapping a given web
 * widget.
 */
package com.intuit.turbotax.mobile.tto.ui.repository

import com.intuit.turbotax.platform.web.interfaces.WebWidget

sealed class TTMobileDialog {

    sealed class NativeDialog: TTMobileDialog() {
        object DocumentChecklistIntroduction: NativeDialog()
        object PushNotificationPrompt : NativeDialog()
    }

    data class WebWidgetDialog(val widget: WebWidget): TTMobileDialog()

}
