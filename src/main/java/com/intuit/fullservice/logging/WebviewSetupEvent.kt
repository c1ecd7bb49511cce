/*
 * Log event named WEBVIEW_SETUP_EVENT that hands its message and name to BaseLogEvent's
 * constructor.
 */
package com.intuit.fullservice.logging

data class WebviewSetupEvent(
    override var message: String? = "",
    override val eventName: String = "WEBVIEW_SETUP_EVENT"
) : BaseLogEvent(
    message = message,
    eventName = eventName
)
