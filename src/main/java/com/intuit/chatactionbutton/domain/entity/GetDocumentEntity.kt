/*
 * Holds a document id with optional raw bytes; both fields stay mutable.
 */
package com.intuit.chatactionbutton.domain.entity

data class GetDocumentEntity(
    var docId: String?,
    var data: ByteArray? = null
)
