/*
 * Shows the startup bootstrap failure as a non-cancelable alert. It reads the failure from the
 * startup state manager, picks a no-connection or a configuration message, and logs the reason and
 * failed task each time the dialog is built. Pressing OK removes the fragment and sends
 * EVENT_BOOTSTRAP_FAILED to the startup state manager, which is skipped if that manager is null.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.bootstrap.BootstrapFailure
import com.intuit.turbotax.mobile.bootstrap.FailureReason
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.startup.StartupEvents

class BootStrapFailedDialog : TTUDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val instance = TurboTaxUniversalApp.getInstance()
        // Throws NullPointerException if the startup state manager has not been set yet.
        val status = instance.startUpStateManager!!.reasonForBootStartupFailure
        return getDialog(status)
    }

    fun getDialog(status: BootstrapFailure): Dialog {
        val builder = AlertDialog.Builder(activity)
        // Only NO_INTERNET_CONNECTION gets its own text; every other reason falls to the
        // configuration error strings.
        if (FailureReason.NO_INTERNET_CONNECTION == status.failureReason) {
            builder.setTitle(R.string.no_internet_connection_dialog_title)
            builder.setMessage(R.string.no_internet_connection)
        } else {
            builder.setTitle(R.string.config_error_title)
            builder.setMessage(R.string.config_error_msg)
        }
        builder.setPositiveButton(R.string.alert_ok) { _, _ ->
            removeDialogFragment(TTUDialogFragment.STARTUP_BOOTSTRAP_FAILED)
            val instance = TurboTaxUniversalApp.getInstance()
            instance.startUpStateManager?.goToNextStateOnEvent("EVENT_BOOTSTRAP_FAILED", null)
        }
        // Set on the fragment, so back presses and outside touches cannot dismiss it, and OK is
        // the only way out.
        isCancelable = false

        val instance = TurboTaxUniversalApp.getInstance()
        instance.eventRecordLogger.addEventRecord(
                StartupEvents.StartUpEventType.BOOTSTRAP_FAILED_DIALOG_SHOWN,
                System.currentTimeMillis(),
                null,
                "FailureReason=" + status.failureReason.name + ", TaskThatFailed=" + status.taskIdentifier)
        return builder.create()
    }
}
