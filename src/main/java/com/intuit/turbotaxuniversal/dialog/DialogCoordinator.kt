/*
 * Builds and shows an AlertDialog from a DialogConfiguration, refusing a new one while a flag
 * shared by all instances says a dialog is up. show logs a breadcrumb, returns early if the flag
 * is set, then builds the dialog, attaches listeners, sets the flag and shows it. The dismiss
 * listener clears the flag, which is what lets the next show through.
 */
package com.intuit.turbotaxuniversal.dialog

import android.app.AlertDialog
import android.content.Context

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger

import javax.inject.Inject

class DialogCoordinator @Inject constructor(
    private val appMonitorAndCrashLogger: AppMonitorAndCrashLogger
) {

    /**
     * Stays uninitialized until the first show that gets past the flag check, which is why
     * dismissDialog checks isInitialized.
     */
    lateinit var alertDialog: AlertDialog

    fun show(context: Context, dialogConfiguration: DialogConfiguration) {
        // Logged before the flag check, so skipped requests still leave a breadcrumb.
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "DialogCoordinator show")

        // A caller on any instance is dropped, not queued, while the flag is set.
        if(isShowing) {
            return
        }

        alertDialog = createDialog(context, dialogConfiguration)
        setListeners()
        // Set here, without waiting for the show listener, so the flag is already true when show()
        // runs.
        isShowing = true
        alertDialog.show()
    }

    private fun setListeners() {
        // isShowing is also set in show() before the dialog is shown; the dismiss callback clears it.
        alertDialog.setOnShowListener {
            isShowing = true
        }
        alertDialog.setOnDismissListener {
            isShowing = false
        }
    }

    private fun createDialog(context: Context, dialogConfiguration: DialogConfiguration): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(dialogConfiguration.title)
        builder.setMessage(dialogConfiguration.message)

        builder.setPositiveButton(dialogConfiguration.positiveButtonConfiguration.text) { _, _ ->
            dialogConfiguration.positiveButtonConfiguration.clickListener()
        }

        // With no negative configuration the dialog has one button.
        if(dialogConfiguration.negativeButtonConfiguration != null) {
            builder.setNegativeButton(dialogConfiguration.negativeButtonConfiguration.text) { _, _ ->
                dialogConfiguration.negativeButtonConfiguration.clickListener()
            }
        }

        // When this is false, back presses and outside taps cannot close the dialog, so the
        // buttons are the only way out.
        builder.setCancelable(dialogConfiguration.cancellable)

        return builder.create()
    }

    fun dismissDialog() {
        // Skips a dialog that was never built, which would otherwise throw, and one already
        // dismissed.
        if (this::alertDialog.isInitialized && isShowing) {
            alertDialog.dismiss()
        }
    }

    companion object {
        // shared across instances so only one dialog is shown at a time
        var isShowing = false
    }
}
