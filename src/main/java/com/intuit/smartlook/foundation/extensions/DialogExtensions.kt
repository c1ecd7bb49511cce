package com.intuit.smartlook.foundation.extensions

import android.app.Dialog

/**
 * Dismisses the dialog when it is showing; a dialog whose window is already gone (its activity
 * finished) is left alone instead of throwing.
 */
internal fun Dialog.safeDismiss() {
    if (!isShowing) return
    try {
        dismiss()
    } catch (e: IllegalArgumentException) {
        // The window was already detached from the window manager.
    }
}
