/*
 * Identifies the document to preview by its id string alone.
 */
package com.intuit.android.datax.checklist.models

data class DocumentPreview(val documentId: String)
