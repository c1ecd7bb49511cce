/*
 * Turns an Alert into a dialog or a toast on the receiving activity, resolving each optional
 * dialog field to a platform default or leaving it out.
 */
@file:JvmName("ActivityKt")

package com.intuit.turbotax.platform.common.extension

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast

/**
 * Shows the alert on this activity: a dialog for [Alert.DialogAlert], a toast for [Alert.ToastAlert].
 */
fun Activity.showAlert(alert: Alert) {
    when (alert) {
        is Alert.DialogAlert -> {
            // A null message leaves the dialog without one. A null button text falls back to the
            // platform OK or Cancel string.
            AlertDialog.Builder(this)
                .setTitle(alert.title)
                .apply { alert.message?.let { setMessage(it) } }
                .setPositiveButton(alert.positiveButtonText ?: android.R.string.ok) { dialog, _ ->
                    alert.positiveListener?.invoke(dialog) ?: dialog.dismiss()
                }
                .apply {
                    // Without a negative listener no negative button is added, even when
                    // negativeButtonText is set.
                    alert.negativeListener?.let { listener ->
                        setNegativeButton(alert.negativeButtonText ?: android.R.string.cancel) { dialog, _ ->
                            listener.invoke(dialog)
                            // The negative button always dismisses after its listener. The
                            // positive handler calls dismiss() itself only when there is no
                            // positive listener, because invoke returns Unit and is never null.
                            dialog.dismiss()
                        }
                    }
                }
                .create()
                .show()
        }
        is Alert.ToastAlert -> Toast.makeText(this, alert.message, alert.duration).show()
    }
}
