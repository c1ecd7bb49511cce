/*
 * Builds a billing alert that the user cannot dismiss. Its only button launches an external
 * application, then removes the fragment by a fixed id. The injected publisher and logger must be
 * set before onCreateDialog runs, because building the dialog logs through one and the button
 * reads both. An unset lateinit field throws UninitializedPropertyAccessException.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import javax.inject.Inject

class BillingGooglePlayDisconnected : TTUDialogFragment() {

    @Inject
    lateinit var eventPublisher: SegmentAnalyticsInterface

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast of a null activity to a non-null Activity throws, so the fragment must be
        // attached when the dialog is created.
        val builder = AlertDialog.Builder(activity as Activity)
        builder.setTitle(R.string.billing_google_play_disconnected_title)
        builder.setMessage(R.string.billing_google_play_disconnected_msg)
        // The click handler reads activity again through let. If the fragment is detached, the
        // launch is skipped, but removeDialogFragment still runs.
        builder.setPositiveButton(R.string.billing_google_play_disconnected_go_to_play_store,
            DialogInterface.OnClickListener { dialog, which ->
                activity?.let { LaunchAppUtil.launchExternalApplication(it, "ttu", eventPublisher, loggingDelegate = loggingDelegate) }
                removeDialogFragment(1105)
            }
        )
        // There is no negative button and cancel is turned off. Back presses and outside taps
        // therefore leave the dialog open until the positive button is pressed.
        isCancelable = false

        // This runs on every call to onCreateDialog, so recreating the dialog writes another info
        // entry.
        loggingDelegate.log(
            LogLevelType.info,
            "IAB_FAILED_DIALOG_SHOWN",
            mapOf()
        )

        return builder.create()
    }
}
