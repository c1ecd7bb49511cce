/*
 * Receives dialog button clicks and cancellations by dialog id, and supplies each dialog's message
 * text.
 */
package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment

interface DialogFragmentCallback {
    fun onPositiveButtonClick(dialogId: Int)
    fun onNegativeButtonClick(dialogId: Int)
    fun onCancel(dialogId: Int)
    fun getMessage(dialogID: Int): String
}
