/*
 * Reacts to the outcome of an RTI validation poll: true refreshes the widget's view model with
 * this validation, and false shows an error snackbar.
 */
package com.intuit.smartdocs.widgets

import androidx.lifecycle.Observer
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.smartdocs.R
import com.intuit.uicomponents.IDSSnackbar

internal class RtiValidationObserver(
    private val widget: DocumentListWidget,
    private val rtiValidation: RtiValidation
) : Observer<Boolean> {
    override fun onChanged(poll: Boolean) {
        if (poll) {
            widget.viewModel.refresh(rtiValidation)
        } else {
            // The snackbar is anchored to the document list view.
            IDSSnackbar().make(
                widget.binding.smartdocsDocList,
                widget.getString(R.string.error_rti_fail),
                5000
            ).show()
        }
    }
}
