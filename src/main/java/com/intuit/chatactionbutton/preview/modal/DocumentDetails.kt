/*
 * Describes one document; every field is nullable and defaults to null when omitted.
 */
package com.intuit.chatactionbutton.preview.modal

import android.net.Uri

data class DocumentDetails(
    val fileUri: Uri? = null,
    val fileName: String? = null,
    val fileType: String? = null,
    val docId: String? = null,
    val fileSize: String? = null,
)
