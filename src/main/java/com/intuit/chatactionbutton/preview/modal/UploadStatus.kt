/*
 * Three upload states, each carrying a distinct Int value from 0 to 2.
 */
package com.intuit.chatactionbutton.preview.modal

enum class UploadStatus(val value: Int) {
    UPLOADING(0),
    UPLOADED(1),
    FAILED(2)

}
