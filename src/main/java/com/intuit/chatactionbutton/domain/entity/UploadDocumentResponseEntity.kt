/*
 * Holds the result of an upload: the upload id and the document id, both non-null.
 */
package com.intuit.chatactionbutton.domain.entity

data class UploadDocumentResponseEntity(
    val uploadId: String,
    val documentID: String
)
