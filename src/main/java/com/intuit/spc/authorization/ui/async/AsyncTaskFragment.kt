/*
 * Adds progress and alert dialogs to the config-holding fragment base. Only one progress dialog is
 * tracked: showing a new one first dismisses the tracked one, and errors while showing or
 * dismissing are logged rather than thrown. The alert helpers all start from getDialogBuilder,
 * which yields null once the fragment has no context, so they then show nothing.
 */
package com.intuit.spc.authorization.ui.async

import android.content.DialogInterface
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.ui.FragmentWithConfig
import com.intuit.spc.authorization.ui.common.ProgressDialogFragment

/**
 * This class is responsible for showing progress dialog and also
 * for showing error message.
 */
abstract class AsyncTaskFragment<T : Parcelable> : FragmentWithConfig<T>() {

    companion object {
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "FidoChallengeFragmentProgressDialogFragment"
    }

    private var progressDialogFragment: ProgressDialogFragment? = null

    protected fun showProgressDialog(@StringRes messageResId: Int = R.string.intuit_identity_please_wait) {
        // Dismissing first keeps repeated calls from stacking progress dialogs.
        dismissProgressDialog()
        try {
            // Showing needs an attached host, so a detached fragment shows nothing.
            if (activity != null) {
                progressDialogFragment = ProgressDialogFragment.newInstance(
                    -1,
                    messageResId
                )
                progressDialogFragment?.show(
                    childFragmentManager,
                    PROGRESS_DIALOG_FRAGMENT_TAG
                )
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    protected fun dismissProgressDialog() {
        try {
            // Allowing state loss lets this run after the host has saved its state, where a plain
            // dismiss would throw.
            progressDialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    /**
     * Dismiss dialog on OK click.
     */
    protected fun showCancelableDialog(title: String?, message: String?, onDismiss: (() -> Unit)? = null) {

        // The OK button only closes the dialog; onDismiss is called from the dismiss listener, so
        // it also runs when the cancelable dialog is closed by back press or an outside tap.
        FragmentWithConfig@ this.getDialogBuilder(title, message ?: getString(R.string.intuit_identity_default_error))?.let {
            it.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }?.setOnDismissListener { onDismiss?.invoke() }?.create()?.show()
        }
    }

    /**
     * Two button non cancelable so that actions are required of the user before
     * clicking out of the dialog box
     */
    protected fun showNonCancelableDialogWithTwoButtons(title: String, message: String?,
                                                        @StringRes positiveButtonLabelResId: Int,
                                                        @StringRes negativeButtonLabelResId: Int,
                                                        onPositiveButtonPressed: ((DialogInterface) -> Unit)? = null,
                                                        onNegativeButtonPressed: ((DialogInterface) -> Unit)? = null
    ) {

        this.getDialogBuilder(title, message ?: getString(R.string.intuit_identity_default_error))?.let {
            it.setPositiveButton(positiveButtonLabelResId) { dialogInterface, _ ->
                onPositiveButtonPressed?.invoke(dialogInterface)
            }
            it.setNegativeButton(negativeButtonLabelResId) { dialogInterface, _ ->
                onNegativeButtonPressed?.invoke(dialogInterface)
            }
            // Overrides the cancelable default from getDialogBuilder so the user must press one of
            // the two buttons.
            it.setCancelable(false)
            it.create()
            it.show()
        }
    }

    /**
     * Starts every dialog as cancelable; returns null when no context is attached.
     */
    protected fun getDialogBuilder(title: String?, message: String): AlertDialog.Builder? {
        return context
            ?.let { AlertDialog.Builder(it) }
            ?.setTitle(title)
            ?.setMessage(message)
            ?.setCancelable(true)
    }
}
