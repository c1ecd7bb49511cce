/*
 * PDF download log event, named DOWNLOAD_PDF by default, that can carry an EventTimer passed to
 * BaseLogEvent.
 */
package com.intuit.fullservice.logging

data class PdfDownloadLogEvent (
    override var message: String? = "",
    override val eventName: String = "DOWNLOAD_PDF",
    override val eventTimer: EventTimer ?= null
) : BaseLogEvent(message = message, eventName = eventName, eventTimer = eventTimer)
