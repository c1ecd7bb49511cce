/*
 * Base for fragments that run background work behind one non-cancelable progress dialog, found by
 * a fixed tag in the parent fragment manager. onCreate retains the instance and removes leftover
 * dialogs, displayProgressDialog replaces any existing dialog with a fresh one targeting this
 * fragment, and dismissProgressDialog removes it and then calls the subclass hook to re-enable
 * controls. performSignInAgain pops the parent back stack and hands off to the host activity.
 */
package com.intuit.spc.authorization.ui

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.intuit.identity.Logger
import com.intuit.iip.common.util.safePopParentBackStack
import com.intuit.spc.authorization.ui.common.ProgressDialogFragment

internal abstract class AsyncBackgroundTaskFragment : BaseAuthorizationClientActivityFragment() {
    companion object {
        const val ARG_CHALLENGE_TYPE = "ARG_CHALLENGE_TYPE"
        /**
         * Shared by all three lookups, so at most one dialog per parent fragment manager is
         * tracked.
         */
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "AsyncBackgroundTaskFragmentProgressDialog"
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true

        // Take this opportunity to get rid of orphaned progress dialogs
        try {
            // A dialog is dismissed only if it has arguments and the restore flag is false or
            // absent, because getBoolean defaults to false; dialogs without arguments are kept.
            val progressDialogFragment = parentFragmentManager
                .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as ProgressDialogFragment?
            if (progressDialogFragment?.arguments != null &&
                !(progressDialogFragment.requireArguments().getBoolean("ARG_NOT_FROM_APPKILL_RESTORE"))
            ) {
                dismissProgressDialog()
            }
        } catch (e: IllegalStateException) {
            Logger.getInstance().log(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Clears the target reference when the inherited check reports no attached target.
        if (!isTargetFragmentNotNullAndAttached) {
            setTargetFragment(null, -1)
        }
    }

    protected abstract fun setButtonsAndLinksEnabled()

    /**
     * Display a full-screen modal progress dialog fragment.
     *
     * @param resId ID of the string resource containing the message to display to the end user.
     */
    protected fun displayProgressDialog(@StringRes resId: Int) {
        try {
            // Clean up any weirdly orphaned progress dialogs
            val activeProgressDialogFragment = parentFragmentManager
                .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as ProgressDialogFragment?
            activeProgressDialogFragment?.apply {
                // Dismissed and then removed explicitly, with state loss allowed, so the tag
                // lookup no longer finds it.
                dismiss()
                this@AsyncBackgroundTaskFragment.parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

            val progressDialogFragment = ProgressDialogFragment.newInstance(-1, resId)
            progressDialogFragment.setTargetFragment(this@AsyncBackgroundTaskFragment, 0)
            progressDialogFragment.isCancelable = false
            try {
                progressDialogFragment.show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
            } catch (e: IllegalStateException) {
                // This path also calls setButtonsAndLinksEnabled, so controls are restored when
                // the dialog cannot be shown.
                dismissProgressDialog()
                Logger.getInstance()
                    .logWarn("Unable to present progress dialog for '${getString(resId)}'")
            }
        } catch (e: IllegalStateException) {
            Logger.getInstance().log(e)
        }
    }

    protected fun dismissProgressDialog() {
        try {
            val progressDialogFragment = parentFragmentManager
                .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as ProgressDialogFragment?
            progressDialogFragment?.dismissAllowingStateLoss()
            // Runs even when no dialog was found, so subclasses must tolerate repeated calls.
            setButtonsAndLinksEnabled()
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    @CallSuper
    protected fun performSignInAgain(signInAgainReason: String?, isError: Boolean) {
        // Safely pop back into root fragment before transitioning back to sign in activation
        safePopParentBackStack()

        // A null or empty reason is replaced by a fixed default message.
        val reason = when {
            signInAgainReason.isNullOrEmpty() -> {
                "signInAgain() from AsyncBackgroundTaskFragment"
            }
            else -> {
                signInAgainReason
            }
        }

        (activity as AuthorizationClientActivityInteraction).signInAgain(reason, isError)
    }
}
