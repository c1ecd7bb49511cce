/*
 * Logging event with eventName "DOCUMENT_UPLOAD" and an empty message by default.
 */
package com.intuit.android.datax.checklist.models

data class DocumentUploadEvent(
    override var message: String? = "",

    override val eventName: String = "DOCUMENT_UPLOAD"
) : LoggingEvent(message, eventName)
