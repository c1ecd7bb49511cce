/*
 * Carries out what a tax-return dialog's buttons and cancellation do, chosen by dialog id. Each
 * handler dismisses the dialog through the private helper and then opens a browser URL, signs the
 * user out, or both. It uses whatever TaxReturnActivity the supplied function returns at that
 * moment. Ids that no when branch names are ignored.
 */
package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity

class TaxReturnDialogFragmentCallbackImpl(
    val getTaxReturnActivity: () -> TaxReturnActivity?,
) : DialogFragmentCallback {

    /**
     * This is read only once. If the function returns null when this object is built, appContext
     * stays null for good, and the branches that check it never launch anything.
     */
    private val appContext: Context? = getTaxReturnActivity()?.applicationContext

    override fun onPositiveButtonClick(dialogId: Int) {
        when (dialogId) {
            TTUDialogFragment.SIGNOUT_DIALOG,
            TTUDialogFragment.HANDLE_FFA_USER_DIALOG -> {
                // The dialog is dismissed first, and then the ffa_url page opens. This is the only
                // branch that signs out with false.
                dismissFragmentDialog(dialogId)
                val ffaUrl = appContext?.getString(R.string.ffa_url)
                if (ffaUrl != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ffaUrl))
                    // The intent starts from the application context, not an activity, and Android
                    // requires FLAG_ACTIVITY_NEW_TASK for that.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext?.startActivity(intent)
                }
                // Sign-out runs even if the URL or context was null, so the user leaves whether or
                // not the browser opened.
                getTaxReturnActivity()?.handleSignOut(false)
            }
            TTUDialogFragment.GPS_PRICE_ERROR_DIALOG,
            TTUDialogFragment.APP_PROCESS_KILLED_DIALOG,
            TTUDialogFragment.SSL_ERROR_DIALOG,
            TTUDialogFragment.TTO_CONFIG_FETCH_ERROR -> {
                dismissFragmentDialog(dialogId)
                getTaxReturnActivity()?.handleSignOut(true)
            }
            // Unlike the error branches, the redirect branches do not dismiss the dialog. They
            // only open the SSO endpoint URL.
            TTUDialogFragment.TTU_REDIRECT_ADD_STATE_TO_BROWSER_DIALOG -> {
                if (appContext != null) {
                    getTaxReturnActivity()?.let { activity ->
                        activity.openUrlInBrowser(
                            Configuration.myttSsoEndpointUrl,
                            false
                        )
                    }
                }
            }
            TTUDialogFragment.TTU_REDIRECT_AMEND_TO_BROWSER_DIALOG -> {
                if (appContext != null) {
                    getTaxReturnActivity()?.let { activity ->
                        activity.openUrlInBrowser(
                            Configuration.myttSsoEndpointUrl,
                            false
                        )
                    }
                }
            }
            // This branch is not gated on appContext, so it still runs when the context was
            // missing at construction.
            TTUDialogFragment.TTU_REDIRECT_EZE_EXTENSION_TO_BROWSER_DIALOG -> {
                // opens the Easy Extension page in the browser
                getTaxReturnActivity()?.let {
                    it.openUrlInBrowser(Configuration.tto.easyExtensionUrl, false)
                }
            }
            TTUDialogFragment.ACCESS_ERROR,
            TTUDialogFragment.SERVER_ERROR -> {
                dismissFragmentDialog(dialogId)
                getTaxReturnActivity()?.handleSignOut(true)
            }
        }
    }

    override fun onNegativeButtonClick(dialogId: Int) {
        when (dialogId) {
            // Only the SSL error dialog reacts here, ending the same way as its positive button.
            TTUDialogFragment.SSL_ERROR_DIALOG -> {
                dismissFragmentDialog(dialogId)
                getTaxReturnActivity()?.handleSignOut(true)
            }
        }
    }

    override fun onCancel(dialogId: Int) {
        when (dialogId) {
            TTUDialogFragment.SSL_ERROR_DIALOG -> {
                dismissFragmentDialog(dialogId)
                getTaxReturnActivity()?.handleSignOut(true)
            }
        }
    }

    private fun dismissFragmentDialog(id: Int) {
        val activity = getTaxReturnActivity()
        // Dismissal is skipped when no activity is returned or the activity is finishing, but
        // callers still go on to sign out.
        if (activity != null && !activity.isFinishing) {
            TTUDialogFragment.dismiss(id)
        }
    }

    /**
     * Every dialog id gets the same empty message.
     */
    override fun getMessage(dialogID: Int): String {
        return ""
    }
}
