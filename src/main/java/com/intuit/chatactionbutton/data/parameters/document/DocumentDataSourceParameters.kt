package com.intuit.chatactionbutton.data.parameters.document

/**
 * This data class is used to pass the document id of a document
 *
 * @property docID Document ID of the file
 */
data class DocumentDataSourceParameters (
    val docID: String
)
