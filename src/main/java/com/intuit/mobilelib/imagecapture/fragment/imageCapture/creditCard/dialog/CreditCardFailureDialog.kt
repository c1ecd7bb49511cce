package com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.intuit.mobilelib.imagecapture.R

/**
 * Shown when no card could be read in time: the user either enters the card by hand or scans
 * again. Entering by hand closes the dialog; scanning again leaves closing to its listener.
 */
class CreditCardFailureDialog(context: Context) : AlertDialog(context) {

    private var manuallyBtnListener: (() -> Unit)? = null
    private var scanAgainBtnListener: (() -> Unit)? = null

    init {
        setMessage(context.getString(R.string.scan_time_out_message))
        setCancelable(false)
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.scan_timeout_alert_dialog_ok)
        ) { dialog, _ ->
            manuallyBtnListener?.invoke()
            dialog.dismiss()
        }
        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.scan_timeout_alert_dialog_cancel)
        ) { _, _ ->
            scanAgainBtnListener?.invoke()
        }
    }

    fun setManuallyBtnListener(listener: () -> Unit) {
        manuallyBtnListener = listener
    }

    fun setScanAgainBtnListener(listener: () -> Unit) {
        scanAgainBtnListener = listener
    }
}
