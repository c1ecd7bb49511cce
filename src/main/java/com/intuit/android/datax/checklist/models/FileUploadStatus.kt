/*
 * Closed set of upload states: idle, ready with its upload data, uploading, then either success
 * carrying a document id or error carrying the cause.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.widget.docservice.DocumentUploadData

sealed class FileUploadStatus {
    object Idle : FileUploadStatus()
    data class ReadyToUpload(val uploadData: DocumentUploadData) : FileUploadStatus()
    object Uploading : FileUploadStatus()
    data class Success(val docId: String) : FileUploadStatus()
    data class Error(val exception: Throwable) : FileUploadStatus()
}
