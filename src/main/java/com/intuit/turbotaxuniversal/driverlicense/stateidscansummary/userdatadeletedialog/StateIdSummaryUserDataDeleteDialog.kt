/*
 * Shows a confirmation dialog that cannot be cancelled. Its wording depends on the delete type
 * passed as a navigation argument. On confirm, it passes that same type to the summary view
 * model's delete.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.dagger.DaggerDialogFragment
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel

class StateIdSummaryUserDataDeleteDialog : DaggerDialogFragment() {

    enum class Type {
        Primary, Spouse, PrimaryAll, SpouseAll, All, BackPrimary, BackSpouse
    }

    /**
     * Scoped to the hosting activity, so the dialog shares this instance with the activity's other
     * fragments instead of getting its own.
     */
    private val stateIdScanSummaryViewModel: StateIdScanSummaryViewModel by activityViewModels() { viewModelFactory }
    val args: StateIdSummaryUserDataDeleteDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var messageText = R.string.state_id_scan_summary_value_delete_alert_message
        var positiveButtonText = R.string.delete_button
        var negativeButtonText = R.string.cancel_button
        val builder = AlertDialog.Builder(activity)
        // Only All adds a title and swaps in the back-alert message with the Scan again and Never
        // mind buttons. Every other type, such as Spouse or BackPrimary, gets the generic delete
        // message with Delete and Cancel and no title.
        if (args.deleteType == Type.All) {
            builder.setTitle(R.string.state_id_scan_summary_back_alert_title)
            messageText = R.string.state_id_scan_summary_back_alert_message
            positiveButtonText = R.string.scan_again_button
            negativeButtonText = R.string.never_mind_button
        }
        builder.setMessage(messageText)
        // The listener is empty because AlertDialog closes itself on a button press, so Cancel
        // only closes the dialog.
        builder.setNegativeButton(negativeButtonText) { dialog, id -> }
        builder.setPositiveButton(positiveButtonText) { dialog, id ->
            dialog.dismiss()
            handleDeleteData(args.deleteType)
        }
        val dialog = builder.create()
        // The fragment flag and the dialog flags are set together, so the back key and taps
        // outside do not close it. Only the two buttons do.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun handleDeleteData(deleteType: Type) {
        stateIdScanSummaryViewModel.delete(deleteType)
    }
}
