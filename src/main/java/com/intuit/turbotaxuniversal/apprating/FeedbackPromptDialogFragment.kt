/*
 * Shows a two-button alert asking whether the user wants to give feedback, and sends each button
 * press, screen view and cancel to a FeedbackPromptViewModel built by an injected factory.
 * Accepting opens a FeedbackFormDialogFragment; declining only closes the prompt.
 */
package com.intuit.turbotaxuniversal.apprating

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.dagger.AppComponentProvider
import javax.inject.Inject

class FeedbackPromptDialogFragment : TTUDialogFragment() {

    @Inject
    lateinit var viewModelFactory: AppRatePromptViewModelFactory

    private val viewModel: FeedbackPromptViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Injection must run here, before onCreateDialog first reads the viewModel delegate, because
     * that delegate uses viewModelFactory and reading a lateinit before it is assigned throws.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as AppComponentProvider).appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = getString(R.string.feedback_prompt_title)
        val positiveBtnText = getString(R.string.app_rate_prompt_accept)
        val negativeBtnText = getString(R.string.feedback_prompt_decline)
        // Set on the view model before the dialog is shown, so it is already in place when
        // onResume calls onScreenViewed.
        viewModel.screenTitle = title

        val builder = AlertDialog.Builder(activity, R.style.AppRateAlertDialog)
            .setTitle(title)
            .setMessage(R.string.feedback_prompt_message)
            .setPositiveButton(positiveBtnText) { _, _ ->
                viewModel.onPositiveButtonClick(positiveBtnText)
                removeDialogFragment(1103)

                // activity is null once the fragment is detached, and in that case the form is
                // simply not shown.
                activity?.let {
                    FeedbackFormDialogFragment().show(
                        it.supportFragmentManager,
                        "FeedbackPromptDialogFragment"
                    )
                }
            }
            .setNegativeButton(negativeBtnText) { _, _ ->
                viewModel.onNegativeButtonClick(negativeBtnText)
                removeDialogFragment(1103)
            }

        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()
    }

    /**
     * Runs on back press or a touch outside the dialog, not for the two buttons, because those
     * dismiss the dialog rather than cancel it.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onScreenDismissed()
        super.onCancel(dialog)
    }
}
