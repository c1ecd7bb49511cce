/*
 * Reacts to the share-folder validation result. On true, the view model refreshes with the
 * validation the observer was built with. On false, a failure snackbar is shown on the document
 * list.
 */
package com.intuit.smartdocs.widgets

import androidx.lifecycle.Observer
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.smartdocs.R
import com.intuit.uicomponents.IDSSnackbar

internal class ShareFolderExpertObserver(
    private val widget: DocumentListWidget,
    private val rtiValidation: RtiValidation
) : Observer<Boolean> {
    override fun onChanged(rtiSuccess: Boolean) {
        if (rtiSuccess) {
            widget.viewModel.refresh(rtiValidation)
        } else {
            IDSSnackbar().make(
                widget.binding.smartdocsDocList,
                widget.getString(R.string.error_rti_fail),
                5000
            ).show()
        }
    }
}
