/*
 * Watches the folder-name input in the widget's modal dialog and keeps the dialog's positive
 * button enabled and fully opaque only while the name field holds text.
 */
package com.intuit.smartdocs.widgets

import android.content.DialogInterface
import android.text.TextUtils
import com.intuit.smartdocs.databinding.FoldercreateAlertdialogInputBinding
import com.intuit.uicomponents.IDSTextInputBase

class FolderNameTextWatcher(
    private val folderActionsBinding: FoldercreateAlertdialogInputBinding,
    private val widget: DocumentListWidget
) : IDSTextInputBase.IDSTextWatcher {
    override fun onTextChanged(s: String) {
        // Reads the binding's current text rather than s, and a single space counts as non-empty
        // here.
        if (TextUtils.isEmpty(folderActionsBinding.inputFolderName.inputText.toString())) {
            widget.modalDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .isEnabled = false
            // Half alpha pairs with disabling so the button also looks inactive.
            widget.modalDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .alpha = 0.5f
        } else {
            widget.modalDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .isEnabled = true
            widget.modalDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .alpha = 1.0f
        }
    }
}
