/*
 * Shows a confirmation modal for a section tile that arrives through navigation arguments. It
 * reports the view to its own view model, then builds a design-system modal with a title, lock
 * icon, message and two buttons. Every exit (cancel, unlock, dismiss button, back) navigates up
 * first and then reports the tile's section to that view model. Only unlock also tells the
 * activity-scoped TaxHomeViewModel. The fragment observes its own lifecycle so that stopping pops
 * back to the tax home screen.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.android.cgDesignSystemsAndroid.components.modal.CGDSModal
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.UnlockPromptDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlockPromptDialogFragment : Hilt_UnlockPromptDialogFragment(), DefaultLifecycleObserver {

    /**
     * tileModel.section is passed to every call on viewModel below.
     */
    private val args: UnlockPromptDialogFragmentArgs by navArgs()
    private val viewModel: UnlockPromptDialogViewModel by viewModels()

    // Scoped to the hosting activity
    private val taxHomeViewModel: TaxHomeViewModel by activityViewModels()

    /**
     * Registering in init attaches the observer before any lifecycle event, so onStop below runs
     * when this fragment stops.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * On stop, such as when the app goes to the background, the back stack is popped down to
     * taxHomeFragment, which is kept because inclusive is false. This removes the dialog from the
     * stack.
     */
    override fun onStop(owner: LifecycleOwner) {
        findNavController().popBackStack(R.id.taxHomeFragment, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog runs again whenever the dialog is rebuilt, so the view is reported each
        // time, including after a configuration change.
        viewModel.onViewed(args.tileModel.section)

        return Dialog(requireContext()).apply {
            // The design-system views are themed through this wrapper, while the title and body
            // TextViews use the unthemed context.
            val ctw = ContextThemeWrapper(requireContext(), R.style.ComponentTheme_TurboTheme_Foundation)

            val modal = CGDSModal(ctw).apply {
                title = TextView(requireContext()).apply { text = getString(R.string.unlock_dialog_title) }

                headerImage = CGDSIcon("cgds_lock", CGDSIconSize.XLARGE, context = ctw)

                body = TextView(requireContext()).apply {
                    text = getString(R.string.unlock_dialog_message)
                }

                val btnCancel = CGDSButton(
                    ctw,
                    CGDSButton.Style.Purpose.Standard,
                    priority = CGDSButton.Style.Priority.Primary,
                ).apply {
                    text = getString(R.string.unlock_dialog_action_negative)
                    setOnClickListener { onNegativeAction() }
                }

                val btnUnlock = CGDSButton(
                    context,
                    CGDSButton.Style.Purpose.Standard,
                    priority = CGDSButton.Style.Priority.Secondary,
                ).apply {
                    text = getString(R.string.unlock_dialog_action_positive)
                    setOnClickListener { onPositiveAction() }
                }

                // List order sets the button order, with cancel, the primary button, first.
                buttonsList = listOf(btnCancel, btnUnlock)
                showBackButton = false
                // The dismiss button and back press both go to onDismiss, so they are reported
                // apart from the cancel button.
                onDismissButtonPressed = { onDismiss() }
                onBackPressed = { onDismiss() }
            }

            setContentView(modal)
        }
    }

    private fun onNegativeAction() {
        findNavController().navigateUp()
        viewModel.onActionCancel(args.tileModel.section)
    }

    private fun onPositiveAction() {
        findNavController().navigateUp()
        viewModel.onActionUnlock(args.tileModel.section)
        // Only this path hands the whole tile model to the activity-scoped view model, which
        // outlives this dialog.
        taxHomeViewModel.onSectionUnlockConfirmed(tileModel = args.tileModel)
    }

    private fun onDismiss() {
        findNavController().navigateUp()
        viewModel.onDismiss(args.tileModel.section)
    }
}
