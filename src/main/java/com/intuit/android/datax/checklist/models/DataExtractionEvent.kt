/*
 * Logging event with eventName "DOCUMENT_EXTRACTION" and an empty message by default.
 */
package com.intuit.android.datax.checklist.models

data class DataExtractionEvent(
    override var message: String? = "",

    override val eventName: String = "DOCUMENT_EXTRACTION"
) : LoggingEvent(message, eventName)
