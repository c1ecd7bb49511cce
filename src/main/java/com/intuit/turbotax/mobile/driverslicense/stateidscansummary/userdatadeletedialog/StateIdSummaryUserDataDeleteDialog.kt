/*
 * Shows a confirmation alert for deleting State Id scan data and passes a confirmed choice to the
 * activity's shared view model. The delete type comes from the navigation arguments and selects
 * the wording. Pressing the positive button dismisses the dialog and then calls the view model's
 * delete with that same type. The dialog can only be closed through one of its two buttons.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.driverslicense.R
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.StateIdScanSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StateIdSummaryUserDataDeleteDialog : Hilt_StateIdSummaryUserDataDeleteDialog() {

    /**
     * Scoped to the host activity, so the delete reaches the view model instance that other
     * fragments of that activity also use.
     */
    private val stateIdScanSummaryViewModel: StateIdScanSummaryViewModel by activityViewModels()
    /**
     * Read lazily from the fragment arguments on first access, and this throws if deleteType is
     * missing or null.
     */
    val args: StateIdSummaryUserDataDeleteDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        var message = R.string.state_id_scan_summary_value_delete_alert_message
        var cancelButton = R.string.cancel_button
        var deleteButton = R.string.delete_button
        // Only ALL gets a title and the scan-again wording; every other type, including
        // BACK_PRIMARY and BACK_SPOUSE, keeps the plain delete message with no title.
        if (args.deleteType == DeleteType.ALL) {
            cancelButton = R.string.never_mind_button
            deleteButton = R.string.scan_again_button
            message = R.string.state_id_scan_summary_back_alert_message
            builder.setTitle(R.string.state_id_scan_summary_back_alert_title)
        }
        builder.setMessage(message)
            .setNegativeButton(cancelButton) { _, _ ->
            }
            .setPositiveButton(deleteButton) { dialog, _ ->
                dialog.dismiss()
                handleDeleteData(args.deleteType)
            }

        val dialog = builder.create()
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches are ignored.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun handleDeleteData(deleteType: DeleteType) {
        stateIdScanSummaryViewModel.delete(deleteType)
    }

}
