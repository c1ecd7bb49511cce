/*
 * Log event named DOCUMENT_PREVIEW by default, carrying only an optional message.
 */
package com.intuit.fullservice.logging

data class DocumentPreviewLogEvent(
    override var message: String? = "",
    override val eventName: String = "DOCUMENT_PREVIEW"
) : BaseLogEvent(message, eventName)
