/*
 * Log event named TRITON_DEEP_LINK_EVENT that hands its message and name to BaseLogEvent's
 * constructor.
 */
package com.intuit.fullservice.logging

data class TritonDeepLinkEvent(
    override var message: String? = "",
    override val eventName: String = "TRITON_DEEP_LINK_EVENT"
) : BaseLogEvent(
    message = message,
    eventName = eventName
)
