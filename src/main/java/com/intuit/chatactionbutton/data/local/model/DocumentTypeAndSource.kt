/*
 * Nullable holder pairing a document's type with its source, both defaulting to null.
 */
package com.intuit.chatactionbutton.data.local.model

data class DocumentTypeAndSource(
    val type: String? = null,
    val source: String? = null
)
