/*
 * Immutable value pair of a document's id and its type string.
 */
package com.intuit.fullservice.appshell.models

data class DocumentPreview(
    val documentId: String,
    val documentType: String
)
