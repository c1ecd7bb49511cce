/*
 * Declares the upload contract: callers start an upload for a checklist item, watch its status
 * through a StateFlow, and acknowledge the result afterwards.
 */
package com.intuit.android.datax.checklist.widget.docservice

import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import com.intuit.android.datax.checklist.models.FileUploadStatus
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import kotlinx.coroutines.flow.StateFlow

interface DocServiceManager {
    /**
     * The status type is nullable, so collectors must handle null.
     */
    val uploadStatus: StateFlow<FileUploadStatus?>

    fun startUploadFile(checklistItem: ChecklistItem?, fileUploader: FileUploader)

    fun onUploadHandled()

    fun fileToBeUpload(uploadData: DocumentUploadData?)
}
