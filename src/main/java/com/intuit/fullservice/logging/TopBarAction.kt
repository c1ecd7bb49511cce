/*
 * Log event named TOP_BAR_ACTION that passes both fields to BaseLogEvent unchanged.
 */
package com.intuit.fullservice.logging

data class TopBarAction(
    override var message: String? = "",
    override val eventName: String = "TOP_BAR_ACTION"
) : BaseLogEvent(
    message = message,
    eventName = eventName
)
