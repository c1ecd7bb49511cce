/*
 * Modal dialog click handler that dismisses the dialog whichever button was pressed, ignoring a
 * null dialog.
 */
package com.intuit.smartdocs.widgets

import android.content.DialogInterface
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

internal class UploadDocumentsWidgetErrorDialogListener : IDSModalDialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: IDSModalDialogInterface.CTAButtonType?) {
        dialog?.dismiss()
    }
}
