/*
 * Builds a non-cancelable AppCompat alert whose positive button only dismisses it; an empty
 * message string leaves the message unset.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.app.Activity
import android.app.Dialog

import androidx.appcompat.app.AlertDialog

fun createAlertDialog(activity: Activity, title: Int, message: String, positiveButton: Int): Dialog {
    return AlertDialog.Builder(activity)
        .setTitle(title)
        .apply { if (message.isNotEmpty()) setMessage(message) }
        .setPositiveButton(positiveButton) { dialog, _ -> dialog.dismiss() }
        .setCancelable(false)
        .create()
}
