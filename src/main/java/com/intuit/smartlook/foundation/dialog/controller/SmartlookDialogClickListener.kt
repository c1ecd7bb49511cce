/*
 * Listener for a dialog's positive and negative button clicks; both default to no-ops.
 */
package com.intuit.smartlook.foundation.dialog.controller

interface SmartlookDialogClickListener {
    fun onPositiveButtonClicked() {}
    fun onNegativeButtonClicked() {}
}
