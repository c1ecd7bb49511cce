/*
 * Turns progress events into one progress dialog on the activity. A non-null event replaces
 * whatever dialog activity.progressDialog holds with a new cancelable one, and a null event
 * dismisses the held dialog. That activity field is the state shared between one event and the
 * next.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent

/**
 * Shows a cancelable progress dialog for a progress event, or dismisses the current one when the
 * event is null
 */
internal class TaxReturnActivityAlertObserver(
        private val activity: TaxReturnActivity
) : Observer<ShowProgressEvent?> {
    override fun onChanged(t: ShowProgressEvent?) {
        if (t != null) {
            // The old dialog is dismissed first, so repeated events never stack dialogs.
            activity.progressDialog?.dismiss()
            val progressDialog =
                    ProgressDialog.show(
                            activity,
                            activity.getString(t.title),
                            activity.getString(t.description),
                            true
                    )
            progressDialog.setCancelable(true)
            progressDialog.setCanceledOnTouchOutside(true)

            // A back press or outside touch hands control back to the event's own onCancel
            // callback.
            progressDialog.setOnCancelListener(
                    object : DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface?) {
                            t.onCancel.invoke()
                        }
                    }
            )
            progressDialog.show()
            // Kept on the activity so the next event, or a null one, can dismiss it.
            activity.progressDialog = progressDialog
        } else {
            activity.progressDialog?.dismiss()
        }
    }
}
