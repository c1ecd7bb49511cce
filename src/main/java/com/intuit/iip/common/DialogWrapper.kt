package com.intuit.iip.common

import android.app.ProgressDialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R

/**
 * Shows the SDK's alert and progress dialogs for a screen, from its [context]. At most one progress
 * dialog is shown at a time.
 */
class DialogWrapper(val context: Context) {

    @Suppress("DEPRECATION")
    private var progressDialog: ProgressDialog? = null

    /**
     * A cancelable builder with the given title and message, for callers that add their own buttons.
     */
    fun getDialogBuilder(title: String?, message: String?): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)

    /**
     * Shows a dialog with an OK button. A null message shows the default error text. [onDismiss]
     * runs however the dialog is closed (OK, back, outside tap).
     */
    fun showCancelableDialog(title: String?, message: String?, onDismiss: (() -> Unit)? = null) {
        getDialogBuilder(title, message ?: context.getString(R.string.intuit_identity_default_error))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismiss?.invoke() }
            .create()
            .show()
    }

    /**
     * Shows a dialog with a positive and, when [negativeButtonText] is given, a negative button;
     * each button runs its callback and closes the dialog. [cancelCallback] runs when the dialog is
     * canceled by back or an outside tap.
     */
    fun showDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        cancelCallback: (() -> Unit)? = null,
    ) {
        val builder = getDialogBuilder(title, message)
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                positiveCallback?.invoke()
            }
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText) { dialog, _ ->
                dialog.dismiss()
                negativeCallback?.invoke()
            }
        }
        builder.setOnCancelListener { cancelCallback?.invoke() }
        builder.create().show()
    }

    /**
     * Shows a non-cancelable progress dialog with the given message, replacing one already shown.
     */
    @Suppress("DEPRECATION")
    fun showProgressDialog(@StringRes messageResId: Int = R.string.intuit_identity_please_wait) {
        dismissProgressDialog()
        try {
            progressDialog = ProgressDialog(context).apply {
                setMessage(context.getString(messageResId))
                isIndeterminate = true
                setCancelable(false)
                show()
            }
        } catch (e: Exception) {
            // The window may already be gone (finishing activity); nothing is shown then.
            Logger.getInstance().log(e)
            progressDialog = null
        }
    }

    /**
     * Dismisses the progress dialog, if one is shown.
     */
    fun dismissProgressDialog() {
        val dialog = progressDialog ?: return
        progressDialog = null
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    /**
     * Shows the progress dialog while [inProgress] is true and dismisses it when it turns false,
     * for as long as [owner] is active.
     */
    fun showProgressWhen(owner: LifecycleOwner, inProgress: LiveData<Boolean>) {
        inProgress.observe(owner) { isInProgress ->
            if (isInProgress == true) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }
}
