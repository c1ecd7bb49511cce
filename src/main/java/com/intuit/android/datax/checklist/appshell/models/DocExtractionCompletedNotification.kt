/*
 * Carries the type and identifier of a document whose extraction has finished.
 */
package com.intuit.android.datax.checklist.appshell.models

data class DocExtractionCompletedNotification (
    val documentType: String,
    val documentId: String
)
