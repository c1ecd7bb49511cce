/*
 * Integer codes for a document upload's progress: uploading, uploaded, or failed.
 */
package com.intuit.chatactionbutton.data.local.util

enum class UploadStatus(val value: Int) {
    UPLOADING(0),
    UPLOADED(1),
    FAILED(2)
}
