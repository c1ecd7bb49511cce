/*
 * Shows a post-sign-in error alert that the user can only leave with OK, and reports that it was
 * shown. onCreateDialog builds the alert, reads the error type from the fragment arguments, has
 * the view model log the matching event and leaves a crash-log breadcrumb. Pressing OK hands
 * control to the view model, which ends the flow through navigation. A second breadcrumb on
 * destroy lets crash logs bracket the dialog's lifetime.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.intuit.triton.R
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/***
 * To launch this dialog, need to pass the ERROR_DIALOG_TYPE_KEY as a argument type ERROR_DIALOG_TYPE_KEY
 * This information will be used to determine the log event that will be logged to the Analytics delegate
 *
 */
@AndroidEntryPoint
class PostAuthErrorDialogFragment : Hilt_PostAuthErrorDialogFragment() {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes along with the
     * dialog.
     */
    private val postAuthErrorViewModel: PostAuthErrorViewModel by viewModels()

    companion object {
        // The arguments bundle must hold an ErrorType under this key for a specific event to be
        // logged.
        const val ERROR_DIALOG_TYPE_KEY = "ERROR_TYPE_DIALOG_KEY"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps no longer dismiss the dialog, so OK is the user's way out.
        isCancelable = false
        val dialog = AlertDialog.Builder(activity)
            .setTitle(com.intuit.turbotax.mobile.R.string.sign_in_bailout_title)
            .setMessage(com.intuit.turbotax.mobile.R.string.sign_in_bailout_msg)
            .setPositiveButton(com.intuit.triton.R.string.alert_ok) { _, _ ->
                postAuthErrorViewModel.onOkClicked()
            }
            .create()
        // A missing argument or a value of another type becomes null, which logDialogShown still
        // logs as a bailout.
        val errorDialogKeyType =
            arguments?.get(ERROR_DIALOG_TYPE_KEY) as? PostAuthErrorViewModel.ErrorType
        postAuthErrorViewModel.logDialogShown(errorDialogKeyType)
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "PostAuthErrorDialogFragment onCreateDialog")

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "PostAuthErrorDialogFragment onDestroy")
    }
}
