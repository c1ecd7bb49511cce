/*
 * Routes a button click from the document alert dialog. The primary button starts a batch delete
 * on the widget, and the secondary button closes the dialog. Either choice stops further
 * observation for the widget's view lifecycle.
 */
package com.intuit.smartdocs.widgets

import androidx.lifecycle.Observer
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.viewmodel.DocAlertCtaActions
import com.intuit.smartdocs.views.DocAlertDialogFragment

internal class DocAlertActionObserver(
    private val widget: DocumentListWidget,
    private val fragment: DocAlertDialogFragment
) :
    Observer<DocAlertCtaActions> {
    override fun onChanged(actions: DocAlertCtaActions) {
        when (actions) {
            DocAlertCtaActions.PRIMARY_CTA_CLICKED -> {
                // Removing every observer that the view lifecycle owner holds on the action data
                // also detaches this one, so a later emission cannot start the delete again.
                widget.handleBatchDelete()
                widget.docListDialogViewModel._actionLiveData.removeObservers((widget).viewLifecycleOwner)
            }

            DocAlertCtaActions.SECONDARY_CTA_CLICKED -> {
                fragment.dismiss()
                widget.docListDialogViewModel._actionLiveData.removeObservers((widget).viewLifecycleOwner)
            }

            else -> {
                LoggerHelper.logWarn("Invalid action..")
            }
        }
    }
}
