/*
 * Holds one document's local file location, type label and file name.
 */
package com.intuit.android.datax.checklist.widget.docservice

import android.net.Uri

data class DocumentUploadData(
    val fileUri: Uri,
    val documentType: String,
    val fileName: String
)
