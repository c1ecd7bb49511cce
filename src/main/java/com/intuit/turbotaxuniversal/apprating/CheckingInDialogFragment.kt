/*
 * Shows a two-button check-in dialog. Each button reports its label to the view model, removes
 * this dialog and asks the listener to open a follow-up dialog by numeric id. The view model is
 * built by a factory that is injected in onAttach, so injection must finish before onCreateDialog
 * first reads viewModel. Screen views are reported on resume and cancellations on cancel.
 */
package com.intuit.turbotaxuniversal.apprating

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.viewModels

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.FragmentDialogInterface
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.dagger.AppComponentProvider

import javax.inject.Inject

class CheckingInDialogFragment() : TTUDialogFragment() {
    @Inject
    lateinit var viewModelFactory: AppRatePromptViewModelFactory
    /**
     * The lazy delegate reads viewModelFactory on first access; reading it before onAttach injects
     * the factory would throw because the lateinit is unset.
     */
    private val viewModel: AppRateViewModel by viewModels { viewModelFactory }

    private var listener : FragmentDialogInterface? = null

    /**
     * With the no-argument constructor, listener stays null and the button handlers' safe calls
     * skip the follow-up dialog.
     */
    constructor(dialogListener: FragmentDialogInterface) : this() {
        listener = dialogListener
    }

    /**
     * Injection runs before super.onAttach so the factory is set before anything can reach
     * viewModel.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as AppComponentProvider)
            .appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.AppRateAlertDialog)

        val title = getString(R.string.checking_in_title)
        val positiveText = getString(R.string.checking_in_awesome_button)
        val negativeText = getString(R.string.checking_in_not_great_button)

        viewModel.screenTitle = title
        //Set up the dialog properties
        builder.setTitle(title)
        builder.setMessage(R.string.checking_in_message)

        // Numeric arguments are the ids of the follow-up dialogs
        builder.setPositiveButton(positiveText) { _, _ ->
            viewModel.onPositiveButtonClick(positiveText)
            removeDialog()
            listener?.showFragmentDialog(1104)
        }

        builder.setNegativeButton(negativeText) { _, _ ->
            viewModel.onNegativeButtonClick(negativeText)
            removeDialog()
            listener?.showFragmentDialog(1103)

        }

        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()
    }

    /**
     * Cancel covers back presses and outside taps, not button clicks, so dismissal is reported
     * only for those.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onScreenDismissed()
        super.onCancel(dialog)
    }

    // 1102 is the id of this dialog
    private fun removeDialog() {
        removeDialogFragment(1102)
    }

}
