/*
 * Lists the user actions raised on the document preview screen as a sealed set, so a when over
 * them can cover every case.
 */
package com.intuit.chatactionbutton.preview.event

import android.content.Context

sealed class DocumentPreviewActionEvents {
    /**
     * The events without data are plain classes, not objects, so two instances compare by
     * identity, while the data-class events compare by their fields.
     */
    class OnCloseButtonClick : DocumentPreviewActionEvents()
    class OnAddNoteViewClick : DocumentPreviewActionEvents()
    class OnDialogPositiveButtonClicked(val fileName: String) : DocumentPreviewActionEvents()
    class OnDialogNegativeButtonClicked : DocumentPreviewActionEvents()
    class OnAddMoreMedia : DocumentPreviewActionEvents()
    /**
     * Because this is a data class, its equality also compares the Context.
     */
    data class OnSendButtonClick(val notes: String,val context: Context) : DocumentPreviewActionEvents()
    data class OnRotateButtonClick(val index: Int) : DocumentPreviewActionEvents()
    data class OnThumbnailItemClick(val index: Int) : DocumentPreviewActionEvents()
    class OnRenameButtonClick : DocumentPreviewActionEvents()
    class OnRenameCancelButtonClick : DocumentPreviewActionEvents()
    data class OnRenameDoneButtonClick(val fileName: String) : DocumentPreviewActionEvents()
    data class OnDeleteButtonClick(val index: Int) : DocumentPreviewActionEvents()
}
