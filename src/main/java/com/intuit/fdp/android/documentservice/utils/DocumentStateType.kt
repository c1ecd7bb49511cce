/*
 * Names the four kinds of document action a DocumentState describes.
 */
package com.intuit.fdp.android.documentservice.utils

enum class DocumentStateType {
    UPLOAD_ACTION,
    DELETE_ACTION,
    DOWNLOAD_ACTION,
    EDIT_ACTION
}
