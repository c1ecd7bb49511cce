/*
 * Shows a no-internet alert after auth that back presses cannot dismiss. Its OK button asks the
 * fragment-scoped view model to end the flow, and each build of the dialog also logs a shown event
 * through that view model.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.intuit.fullservice.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostAuthNetworkConnectionErrorDialogFragment : Hilt_PostAuthNetworkConnectionErrorDialogFragment() {
    private val viewModel: PostAuthNetworkConnectionErrorViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside cannot dismiss it, so OK is the only way out.
        isCancelable = false

        val dialog = AlertDialog.Builder(activity)
            .setTitle(com.intuit.turbotax.mobile.R.string.no_internet_connection_dialog_title)
            .setMessage(com.intuit.turbotax.mobile.R.string.no_internet_connection)
            .setPositiveButton(R.string.OK) { _, _ ->
                viewModel.onOkClicked()
            }
            .create()

        viewModel.logDialogShown()

        return dialog
    }
}
