/*
 * Shows one of two alerts chosen by the prompt type in the activity-scoped TaxReturnViewModel,
 * which must be set before the dialog is created. Confirming records a startup event and then asks
 * the same view model to clear the return.
 */
package com.intuit.turbotaxuniversal.bottomnav.shared

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnViewModel
import com.intuit.turbotaxuniversal.startup.StartupEvents

class TaxReturnSharedDialogFragment : TTUDialogFragment() {

    private lateinit var taxReturnViewModel: TaxReturnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the host activity makes this dialog share the prompt type and clear call with
        // other screens of that activity; activity!! throws if the fragment is not attached.
        taxReturnViewModel = ViewModelProviders.of(activity!!).get(TaxReturnViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The prompt type is read once, when the dialog is built, so a later change does not alter
        // a dialog already showing.
        when (taxReturnViewModel.dialogPromptType.value) {
            TaxReturnViewModel.PromptType.CLEAR_START_CONFIRMATION -> {
                return AlertDialog.Builder(activity!!)
                        .setTitle(R.string.clear_and_start_over_title)
                        .setMessage(R.string.clear_and_start_over_message)
                        .setPositiveButton(R.string.clear_and_start_over_ok) { _, _ ->
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.CLEAR_AND_START_OVER_CONFIRMED_EVENT, null)
                            taxReturnViewModel.makeTtoClearReturnCall()
                        }
                        .setNegativeButton(R.string.clear_and_start_over_cancel, null)
                        .create()
            }
            // Denial only informs: its single button has no listener and just dismisses.
            TaxReturnViewModel.PromptType.CLEAR_START_DENIAL ->{
                return AlertDialog.Builder(activity!!)
                        .setTitle(R.string.clear_and_start_over_denied_title)
                        .setMessage(R.string.clear_and_start_over_denied_message)
                        .setPositiveButton(R.string.clear_and_start_over_denied_ok, null)
                        .create()
            }
            else -> { }
        }
        // A null or any other prompt type falls through to an empty alert with no title, message
        // or buttons.
        return AlertDialog.Builder(activity!!).create()
    }
}
