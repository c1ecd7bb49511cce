/*
 * Shows an Alert as a cancelable platform dialog; the button falls back to the system OK label,
 * and a null listener leaves only the dialog's own dismissal.
 */
package com.intuit.turbotaxuniversal.utils

import android.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.showAlert(alert: Alert) {
    AlertDialog.Builder(this)
        .setTitle(alert.title)
        .apply { alert.message?.let { setMessage(it) } }
        .setPositiveButton(alert.positiveButtonMessage ?: android.R.string.ok) { dialog, _ ->
            alert.onPositiveButtonClickListener?.invoke(dialog)
        }
        .create()
        .show()
}
