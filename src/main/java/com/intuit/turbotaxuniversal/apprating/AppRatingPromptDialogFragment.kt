/*
 * Shows the rate-the-app alert and reports its lifecycle and button events to the prompt view
 * model. Dependencies are injected on attach, and the view model is created lazily from the
 * injected factory. onCreateDialog sets the view model's title before it builds the dialog.
 * Accepting records the review, removes the dialog and launches an external app through
 * LaunchAppUtil; declining or cancelling makes AppRating ignore the screen.
 */
package com.intuit.turbotaxuniversal.apprating

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.viewModels

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.dagger.AppComponentProvider
import com.intuit.turbotaxuniversal.logging.Logger

import javax.inject.Inject

/**
 * Dialogue fragment prompting the user to rate the app
 */
class AppRatingPromptDialogFragment: TTUDialogFragment() {

    @Inject
    lateinit var viewModelFactory: AppRatePromptViewModelFactory
    /**
     * Lazy, so it is first created in onCreateDialog, after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: AppRatePromptViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        (context.applicationContext as AppComponentProvider).appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = getString(R.string.app_rate_prompt_title)
        val positiveBtnText = getString(R.string.app_rate_prompt_accept)
        val negativeBtnText = getString(R.string.app_rate_prompt_decline)
        // Setting the title builds the view model's log prefix from the title and the current
        // screen id, so it must happen before onResume logs the view.
        viewModel.screenTitle = title
        val builder = AlertDialog.Builder(activity as Context, R.style.AppRateAlertDialog)
        builder.setTitle(title)
        builder.setMessage(R.string.app_rate_prompt_message)
        builder.setPositiveButton(positiveBtnText) { _, _ ->
            viewModel.onPositiveButtonClick(positiveBtnText)
            removeDialog()
            // Skipped when the fragment has no activity, in which case nothing is launched,
            // although the view model has already recorded the review.
            activity?.apply {
                Logger.i(
                    Logger.Type.ALL,
                    "AppRating",
                    "Launching Play Store Review"
                )
                val app = TurboTaxUniversalApp.getInstance()
                LaunchAppUtil.launchExternalApplication(this, "ttu", app.eventPublisher.get(), loggingDelegate = app.loggingDelegate.get())
            }
        }
        builder.setNegativeButton(negativeBtnText) { _, _ ->
            viewModel.onNegativeButtonClick(negativeBtnText)
            removeDialog()
        }
        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs another view.
        viewModel.onScreenViewed()
    }

    /**
     * Called for a back press or an outside touch, not for the buttons, which handle their own
     * AppRating updates; dismissing this way also ignores the screen.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onScreenDismissed()
        super.onCancel(dialog)
    }

    private fun removeDialog() {
        // request code of the app rating prompt dialog
        removeDialogFragment(1104)
    }
}
