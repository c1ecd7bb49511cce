/*
 * Lists the statuses a document operation reports across its upload, delete, download and edit
 * stages.
 */
package com.intuit.fdp.android.documentservice.utils

enum class DocumentApiStatus {
    UPLOAD_STARTED,
    UPLOAD_PROGRESSING,
    UPLOAD_UPLOADED,
    UPLOAD_ERROR,
    UPLOAD_CANCELLED,
    DELETE_STARTED,
    DELETE_ERROR,
    DELETE_DONE,
    DELETE_CANCELLED,
    DOWNLOAD_STARTED,
    EDIT_STARTED,
    EDIT_DONE,
    EDIT_ERROR
}
