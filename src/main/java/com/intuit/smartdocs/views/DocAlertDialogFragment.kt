/*
 * Shows a two-button alert dialog whose title, message and button labels travel in the fragment's
 * arguments, and reports the tapped button to a view model shared with the host activity.
 * newInstance packs the strings, onCreate reads them back and throws if a required one is missing,
 * and onCreateDialog builds the dialog from those fields. The framework calls onCreate before
 * onCreateDialog, which is why the non-null assertions there hold. onDismiss resets the shared
 * view model.
 */
package com.intuit.smartdocs.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.intuit.smartdocs.viewmodel.DocAlertCtaActions
import com.intuit.smartdocs.viewmodel.DocAlertDialogViewModel

class DocAlertDialogFragment(
    private val widgetId: String = "NA",
) : BaseDialogFragment(widgetId) {
    /**
     * Scoped to the host activity, so the instance outlives this dialog and is shared with other
     * fragments of that activity.
     */
    private val viewModel: DocAlertDialogViewModel by activityViewModels()
    private var title: String? = null
    private var message: String? = null
    private var primaryCta: String? = null
    private var secondaryCta: String? = null

    companion object {
        const val TAG = "docAlertDialogFragment"
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_PRIMARY_CTA = "primaryCta"
        const val ARG_SECONDARY_CTA = "secondaryCta"

        fun newInstance(
            widgetId: String,
            title: String? = null,
            message: String,
            primaryCta: String,
            secondaryCta: String
        ) = DocAlertDialogFragment(widgetId)
            .apply {
                // The framework restores the arguments bundle when it recreates the fragment, so
                // the strings survive recreation.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_PRIMARY_CTA, primaryCta)
                    putString(ARG_SECONDARY_CTA, secondaryCta)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString(ARG_TITLE)
            message = args.getString(ARG_MESSAGE)
            primaryCta = args.getString(ARG_PRIMARY_CTA)
            secondaryCta = args.getString(ARG_SECONDARY_CTA)
        }

        // Only the title may be null, and onCreateDialog then skips it.
        if (message == null || primaryCta == null || secondaryCta == null) {
            throw IllegalArgumentException("Message/PrimaryCTA/secondaryCTA cannot be null...")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .apply {
                title?.apply { setTitle(this) }
                setMessage(message!!)
                setPositiveButton(primaryCta!!) { _, _ ->
                    viewModel.onClickAction(DocAlertCtaActions.PRIMARY_CTA_CLICKED)
                }
                setNegativeButton(secondaryCta!!) { _, _ ->
                    viewModel.onClickAction(DocAlertCtaActions.SECONDARY_CTA_CLICKED)
                }

            }.create()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, whether by a button or by cancelling.
        viewModel.reset()
    }
}
